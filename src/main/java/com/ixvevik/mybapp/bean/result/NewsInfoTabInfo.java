/*
 * Holds a tab's id and title as two strings with plain accessors; both start null, and the id is
 * kept as text, not a number.
 */
package com.ixvevik.mybapp.bean.result;

public class NewsInfoTabInfo {
    private String id;
    private String newsTypeTitle;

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
