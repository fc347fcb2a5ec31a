/*
 * Represents an entry in an app list: id, name, icon, link, package domain and Android download
 * URL, three Integer settings, and two flags, select and title. The extra constructors build light
 * entries that set only a name and the title flag, optionally with an icon. Full entries are
 * filled through the setters.
 */
package com.ixvevik.mybapp.bean.result;

public class CommonlyAppItem {
    private String id;
    private String appName;
    private String icon;
    private String linkUrl;
    private String packageDomain;
    private String downloadUrlAndroid;
    /**
     * systemType, guestAccess and locationOrNot are Integers, so they can be null when absent;
     * unboxing any of them while null throws NullPointerException.
     */
    private Integer systemType;
    private Integer guestAccess;
    private Integer locationOrNot;
    /**
     * select and title are primitive booleans defaulting to false, read through isSelect and
     * isTitle.
     */
    private boolean select;
    private boolean title;

    public CommonlyAppItem() {
    }

    /**
     * Sets only appName and title; every other field keeps its default, so such an entry has no
     * id, icon or link.
     */
    public CommonlyAppItem(String appName, boolean title) {
        this.appName = appName;
        this.title = title;
    }

    /**
     * Works like the two-argument form but also stores icon.
     */
    public CommonlyAppItem(String appName, boolean title, String icon) {
        this.appName = appName;
        this.title = title;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getPackageDomain() {
        return packageDomain;
    }

    public void setPackageDomain(String packageDomain) {
        this.packageDomain = packageDomain;
    }

    public String getDownloadUrlAndroid() {
        return downloadUrlAndroid;
    }

    public void setDownloadUrlAndroid(String downloadUrlAndroid) {
        this.downloadUrlAndroid = downloadUrlAndroid;
    }

    public Integer getSystemType() {
        return systemType;
    }

    public void setSystemType(Integer systemType) {
        this.systemType = systemType;
    }

    public Integer getGuestAccess() {
        return guestAccess;
    }

    public void setGuestAccess(Integer guestAccess) {
        this.guestAccess = guestAccess;
    }

    public Integer getLocationOrNot() {
        return locationOrNot;
    }

    public void setLocationOrNot(Integer locationOrNot) {
        this.locationOrNot = locationOrNot;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }
}
