/*
 * Holds an image URL and a footer text for a welcome screen.
 */
package com.ixvevik.mybapp.bean.result;

import java.io.Serializable;

/**
 * Implements Serializable so it can go through Java serialization; both fields are Strings, which
 * are serializable too.
 */
public class AppWelcomeInfo implements Serializable {
    private String imgUrl;
    private String footText;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getFootText() {
        return footText;
    }

    public void setFootText(String footText) {
        this.footText = footText;
    }
}
