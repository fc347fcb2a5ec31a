/*
 * Holds the fields of a request body that pairs a person's identity details with a position: name,
 * ID card number, phone, user and app type, and latitude, longitude and address. Each is a String
 * with a plain getter and setter, and nothing is checked.
 */
package com.ixvevik.mybapp.bean.requst;

public class LocationInfoReq {
    /**
     * All fields start null, and each setter stores its argument as given, so empty strings and
     * nulls pass through unchanged.
     */
    private String appType;
    private String realName;
    private String idCard;
    private String phone;
    private String userType;
    /**
     * Latitude and longitude are Strings, not numbers, so no parsing or range check happens here;
     * callers must format and validate coordinates themselves.
     */
    private String latitude;
    private String longitude;
    private String address;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
