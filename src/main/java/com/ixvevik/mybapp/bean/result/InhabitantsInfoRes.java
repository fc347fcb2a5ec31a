/*
 * Holds one resident's details: name, card number and type, phone, address, the area, street,
 * community and village names, and work address and status. All eleven fields are Strings with
 * plain getters and setters, and no field is checked or derived from another.
 */
package com.ixvevik.mybapp.bean.result;

public class InhabitantsInfoRes {
    private String userName;
    private String cardNo;
    /**
     * cardType is kept beside cardNo as text; nothing here checks that a number suits its type.
     */
    private String cardType;
    private String phoneNo;
    private String address;
    /**
     * Unlike AreaInfo, which keeps a code beside each name, these area, street, community and
     * village levels hold names only.
     */
    private String areaName;
    private String streetName;
    private String communityName;
    private String villageName;
    /**
     * workAddress is separate from address, and each is null until set.
     */
    private String workAddress;
    /**
     * workStatus is a String, so any status values are compared as text.
     */
    private String workStatus;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }
}
