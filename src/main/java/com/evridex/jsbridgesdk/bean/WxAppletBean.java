/*
 * Holds wxMiniId and path as two plain strings, both null until set, with no checks on either
 * value.
 */
package com.evridex.jsbridgesdk.bean;

public class WxAppletBean {

    private String wxMiniId;
    private String path;

    public String getPath() {
        return path;
    }

    public String getWxMiniId() {
        return wxMiniId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setWxMiniId(String wxMiniId) {
        this.wxMiniId = wxMiniId;
    }
}
