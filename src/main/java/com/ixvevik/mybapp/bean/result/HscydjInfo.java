/*
 * Holds a record with card number, user name, child tube code, collect point, collect unit, and
 * created and updated times, all as Strings with plain accessors.
 */
package com.ixvevik.mybapp.bean.result;

public class HscydjInfo {
    /**
     * Each field starts null, and setters store their argument unchanged, so a null or empty value
     * from the source passes straight through to readers.
     */
    private String cardNo;
    private String userName;
    private String childTubeCode;
    private String collectPoint;
    private String collectUnit;
    /**
     * createdTime and updatedTime are kept as text; nothing here parses them or checks that the
     * update follows creation.
     */
    private String createdTime;
    private String updatedTime;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getChildTubeCode() {
        return childTubeCode;
    }

    public void setChildTubeCode(String childTubeCode) {
        this.childTubeCode = childTubeCode;
    }

    public String getCollectPoint() {
        return collectPoint;
    }

    public void setCollectPoint(String collectPoint) {
        this.collectPoint = collectPoint;
    }

    public String getCollectUnit() {
        return collectUnit;
    }

    public void setCollectUnit(String collectUnit) {
        this.collectUnit = collectUnit;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
