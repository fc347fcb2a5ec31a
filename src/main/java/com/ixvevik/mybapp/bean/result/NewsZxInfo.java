/*
 * Holds one news entry as six strings, id, newsTitle, newsPicture, newsResource, publishTime and
 * readCount, each read and written through a plain getter and setter with no checks.
 */
package com.ixvevik.mybapp.bean.result;

public class NewsZxInfo {
    private String id;
    private String newsTitle;
    private String newsPicture;
    private String newsResource;
    private String publishTime;
    /**
     * readCount is text, not a number, so a caller that sums or compares counts must parse it
     * first; a count that was never set stays null.
     */
    private String readCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsPicture() {
        return newsPicture;
    }

    public void setNewsPicture(String newsPicture) {
        this.newsPicture = newsPicture;
    }

    public String getNewsResource() {
        return newsResource;
    }

    public void setNewsResource(String newsResource) {
        this.newsResource = newsResource;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }
}
