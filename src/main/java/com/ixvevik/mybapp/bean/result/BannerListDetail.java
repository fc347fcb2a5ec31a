/*
 * Holds one banner entry: an image, a link, a news id and a relation channel.
 */
package com.ixvevik.mybapp.bean.result;

public class BannerListDetail {
    private String img;
    private String imgLink;
    private String newsId;
    /**
     * relationChannel is an Integer, so it can be null; the no-argument constructor leaves it
     * null.
     */
    private Integer relationChannel;

    public BannerListDetail() {
    }

    /**
     * Sets only relationChannel; img, imgLink and newsId remain null until their setters are
     * called.
     */
    public BannerListDetail(Integer relationChannel) {
        this.relationChannel = relationChannel;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgLink() {
        return imgLink;
    }

    public void setImgLink(String imgLink) {
        this.imgLink = imgLink;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public Integer getRelationChannel() {
        return relationChannel;
    }

    public void setRelationChannel(Integer relationChannel) {
        this.relationChannel = relationChannel;
    }
}
