/*
 * Bean describing an app version record: download location, two package names, size, type, creator
 * and creation time, description, frequency, push status, update type, version code and number.
 * All sixteen fields are Strings with a plain getter and setter each, and none has a default, so
 * an unset field reads as null.
 */
package com.ixvevik.mybapp.bean.result;

public class VersionInfoRes {

    private String apkDownloadUrl;
    /**
     * apkPackageName and packageName are separate fields; setting one leaves the other unchanged.
     */
    private String apkPackageName;
    private String apkSize;
    private String appType;
    private String createBy;
    /**
     * createTime is kept as raw text; this class does no date parsing.
     */
    private String createTime;
    private String description;
    private String frequency;
    private String id;
    private String packageName;
    private String phoneType;
    private String pushStatus;
    /**
     * updatePersonCount and apkSize are stored as text, so arithmetic on them needs parsing first.
     */
    private String updatePersonCount;
    private String updateType;
    /**
     * versionCode is a String, so numeric comparison must parse it first. Compared as strings,
     * "10" sorts before "9", which would make a newer code look older.
     */
    private String versionCode;
    private String versionNum;

    public String getApkDownloadUrl() {
        return apkDownloadUrl;
    }

    public String getApkPackageName() {
        return apkPackageName;
    }

    public String getApkSize() {
        return apkSize;
    }

    public String getAppType() {
        return appType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public String getUpdatePersonCount() {
        return updatePersonCount;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setApkDownloadUrl(String apkDownloadUrl) {
        this.apkDownloadUrl = apkDownloadUrl;
    }

    public void setApkPackageName(String apkPackageName) {
        this.apkPackageName = apkPackageName;
    }

    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setUpdatePersonCount(String updatePersonCount) {
        this.updatePersonCount = updatePersonCount;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }
}
