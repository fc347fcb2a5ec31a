/*
 * Holds a news kind's id and title as two strings; the two-argument constructor sets both, while
 * the no-argument one leaves both null for the setters to fill.
 */
package com.ixvevik.mybapp.bean.result;

public class RecommendNewsKindInfo {
    private String id;
    private String newsTypeTitle;

    public RecommendNewsKindInfo(String id, String newsTypeTitle) {
        this.id = id;
        this.newsTypeTitle = newsTypeTitle;
    }

    public RecommendNewsKindInfo() {
    }

    public String getId() {
        return id;
    }

    public String getNewsTypeTitle() {
        return newsTypeTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewsTypeTitle(String newsTypeTitle) {
        this.newsTypeTitle = newsTypeTitle;
    }
}
