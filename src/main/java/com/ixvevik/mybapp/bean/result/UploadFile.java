/*
 * Wraps a single visitURL string behind a plain getter and setter.
 */
package com.ixvevik.mybapp.bean.result;

public class UploadFile {
    private String visitURL;

    public String getVisitURL() {
        return visitURL;
    }

    public void setVisitURL(String visitURL) {
        this.visitURL = visitURL;
    }
}
