/*
 * Describes a place on three levels, area, street and community, each with a code and a name, plus
 * two extra upper-case fields, SSSQ and XQMC. Each field is a String with a direct getter and
 * setter.
 */
package com.ixvevik.mybapp.bean.result;

public class AreaInfo {
    /**
     * Codes and names are kept side by side, with no check that a code matches its name or that
     * the street and community belong to the area.
     */
    private String areaCode;
    private String areaName;
    private String streetCode;
    private String streetName;
    private String communityCode;
    private String communityName;
    /**
     * SSSQ and XQMC keep upper-case names with accessors getSSSQ/setSSSQ and getXQMC/setXQMC;
     * renaming them changes the bean property names that any reflection-based mapper derives from
     * those accessors.
     */
    private String SSSQ;
    private String XQMC;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getSSSQ() {
        return SSSQ;
    }

    public void setSSSQ(String SSSQ) {
        this.SSSQ = SSSQ;
    }

    public String getXQMC() {
        return XQMC;
    }

    public void setXQMC(String XQMC) {
        this.XQMC = XQMC;
    }
}
