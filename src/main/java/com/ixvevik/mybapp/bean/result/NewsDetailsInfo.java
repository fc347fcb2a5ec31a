/*
 * Carries one news item as three strings, title, pic1 and articlePath, each stored and returned
 * unchanged by a plain setter and getter, with no null or format checks.
 */
package com.ixvevik.mybapp.bean.result;

public class NewsDetailsInfo {
    private String title;
    private String pic1;
    private String articlePath;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getArticlePath() {
        return articlePath;
    }

    public void setArticlePath(String articlePath) {
        this.articlePath = articlePath;
    }
}
