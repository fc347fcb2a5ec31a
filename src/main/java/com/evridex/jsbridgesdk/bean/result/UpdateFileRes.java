package com.evridex.jsbridgesdk.bean.result;

/**
 * UpdateUtils reads upload answers into this; a relative visitURL is appended to the upload
 * origin.
 */
public class UpdateFileRes {

    private String visitURL;

    public String getVisitURL() {
        return visitURL;
    }

    public void setVisitURL(String visitURL) {
        this.visitURL = visitURL;
    }
}
