/*
 * Holds one collection record returned by a query as eleven string fields, read and written
 * through plain accessors. No field is checked, converted or defaulted, so each reads null until
 * set. Many of its names also appear on CyRegisterScanCodeInfo.CyRegisterScanCodeInfoDetail, but
 * the two types share no supertype, so values must be copied field by field to move between them.
 */
package com.ixvevik.mybapp.bean.result;

/**
 * 采集点采集信息查询
 */

public class CollectionPointQueryInfo {
    private String collectDate;
    private String collectGroup;
    private String collectPoint;
    private String collectType;
    private String collectUnit;
    private String communityCode;
    private String communityName;
    /**
     * The identifier is text, so equality must use equals rather than ==, which compares
     * references.
     */
    private String id;
    /**
     * The ratio and the two counts below are strings; to compute with them, parse first and handle
     * null or non-numeric text, since Integer.parseInt throws NumberFormatException on both.
     */
    private String mixedRatio;
    private String personNum;
    private String tubeNum;

    public String getCollectDate() {
        return collectDate;
    }

    public String getCollectGroup() {
        return collectGroup;
    }

    public String getCollectPoint() {
        return collectPoint;
    }

    public String getCollectType() {
        return collectType;
    }

    public String getCollectUnit() {
        return collectUnit;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getId() {
        return id;
    }

    public String getMixedRatio() {
        return mixedRatio;
    }

    public String getPersonNum() {
        return personNum;
    }

    public String getTubeNum() {
        return tubeNum;
    }

    public void setCollectDate(String collectDate) {
        this.collectDate = collectDate;
    }

    public void setCollectGroup(String collectGroup) {
        this.collectGroup = collectGroup;
    }

    public void setCollectPoint(String collectPoint) {
        this.collectPoint = collectPoint;
    }

    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public void setCollectUnit(String collectUnit) {
        this.collectUnit = collectUnit;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMixedRatio(String mixedRatio) {
        this.mixedRatio = mixedRatio;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public void setTubeNum(String tubeNum) {
        this.tubeNum = tubeNum;
    }
}
