/*
 * Carries one download URL as a string, null until setDownloadUrl is called.
 */
package com.evridex.jsbridgesdk.bean;

public class DownloadFileBean {

    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
