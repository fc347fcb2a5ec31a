/*
 * Holds one sampling record as nine strings: userName, cardNo, cardType, phoneNo, childTubeCode,
 * collectGroup, collectPoint, collectUnit and mixedRatio. Every field has a plain getter and
 * setter with no checks, so any of them reads null until it is set.
 */
package com.ixvevik.mybapp.bean.result;

public class SamplingInfoResp {
    private String userName;
    private String cardNo;
    /**
     * cardType is free text here, not an enum, so whatever value is set comes back unchanged.
     */
    private String cardType;
    private String phoneNo;
    private String childTubeCode;
    private String collectGroup;
    private String collectPoint;
    private String collectUnit;
    /**
     * mixedRatio is kept as one string; no parts are split out or checked, so a caller needing the
     * numbers must parse it.
     */
    private String mixedRatio;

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

    public String getChildTubeCode() {
        return childTubeCode;
    }

    public void setChildTubeCode(String childTubeCode) {
        this.childTubeCode = childTubeCode;
    }

    public String getCollectGroup() {
        return collectGroup;
    }

    public void setCollectGroup(String collectGroup) {
        this.collectGroup = collectGroup;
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

    public String getMixedRatio() {
        return mixedRatio;
    }

    public void setMixedRatio(String mixedRatio) {
        this.mixedRatio = mixedRatio;
    }
}
