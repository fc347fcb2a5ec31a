/*
 * Describes an app version by three strings, versionNum, description and appAddress, plus a
 * forceUpdate flag, each with a getter and setter.
 */
package com.ixvevik.mybapp.bean.result;

public class VersionInfo {
    private String versionNum;
    private String description;
    private String appAddress;
    /**
     * A primitive boolean, so it reads false until set; its getter is named getForceUpdate rather
     * than isForceUpdate.
     */
    private boolean forceUpdate;

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppAddress() {
        return appAddress;
    }

    public void setAppAddress(String appAddress) {
        this.appAddress = appAddress;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
