/*
 * Holds an image string, a URL and a list of types for a recognition request, with plain getters
 * and setters and no checks.
 */
package com.evridex.jsbridgesdk.bean;

import java.util.List;

public class RecognizeBean {
    private String image;
    /**
     * Raw List, so element types are not checked; a reader must cast each element itself.
     */
    private List type_list;
    private String url;

    public String getImage() {
        return image;
    }

    public List getType_list() {
        return type_list;
    }

    public String getUrl() {
        return url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType_list(List type_list) {
        this.type_list = type_list;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
