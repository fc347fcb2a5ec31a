/*
 * Result holder with two strings, picPath and result, both null until set; neither setter checks
 * or changes its argument.
 */
package com.evridex.jsbridgesdk.bean.result;

public class UpdateImgRes {

    private String picPath;
    private String result;

    public String getPicPath() {
        return picPath;
    }

    public String getResult() {
        return result;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
