/*
 * Holds a collection selection's date, place and grouping details as eight String fields, each
 * with a plain getter and setter and no other logic. Every field, including the date and the
 * ratio, starts null and is stored and returned unchanged, with no parsing or checks.
 */
package com.ixvevik.mybapp.bean.result;

public class GetCollectSelectInfo {
    private String collectDate;
    private String collectGroup;
    private String collectPoint;
    private String collectType;
    private String collectUnit;
    /**
     * communityCode and communityName are set separately; nothing here checks that the name
     * belongs to the code.
     */
    private String communityCode;
    private String communityName;
    /**
     * mixedRatio is text, so a value such as 1:10 is kept as written and never turned into a
     * number here.
     */
    private String mixedRatio;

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

    public String getMixedRatio() {
        return mixedRatio;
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

    public void setMixedRatio(String mixedRatio) {
        this.mixedRatio = mixedRatio;
    }
}
