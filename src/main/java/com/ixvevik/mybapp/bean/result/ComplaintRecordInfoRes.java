/*
 * Holds one complaint record: numeric id, title, content, status, app name, opinion, picture info,
 * and creation and update times. It implements Serializable and has only plain accessors.
 */
package com.ixvevik.mybapp.bean.result;

import java.io.Serializable;

public class ComplaintRecordInfoRes implements Serializable {
    /**
     * id is an Integer, so it is null until set, and unboxing it then throws; the other fields are
     * Strings.
     */
    private Integer id;
    private String title;
    private String content;
    private String status;
    private String appName;
    private String opinion;
    /**
     * picInfo is a single String, so several pictures must be encoded in it by whoever fills it.
     */
    private String picInfo;
    /**
     * createTime and updateTime are Strings; nothing here checks that the update comes after
     * creation.
     */
    private String createTime;
    private String updateTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getPicInfo() {
        return picInfo;
    }

    public void setPicInfo(String picInfo) {
        this.picInfo = picInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
