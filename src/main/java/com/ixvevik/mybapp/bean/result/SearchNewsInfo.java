/*
 * Holds one search hit as a title and an articleUrl string, each read and written through a plain
 * getter and setter.
 */
package com.ixvevik.mybapp.bean.result;

public class SearchNewsInfo {
    private String title;
    private String articleUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }
}
