/*
 * Holds one message's details: id, title, content, source and creation time, a read status, a
 * second content field, push time, read count, and warm remind title, resource and status. All
 * fields except readStatus are Strings, and the class only stores and returns values.
 */
package com.ixvevik.mybapp.bean.result;

public class MsgDetailsRes {
    private String msgId;
    private String msgTitle;
    private String msgContent;
    private String msgSource;
    private String createdTime;
    /**
     * readStatus is a primitive int, so when never set it reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    private int readStatus;
    /**
     * content is separate from msgContent; the two are stored independently, and nothing here
     * keeps them the same.
     */
    private String content;
    private String pushTime;
    /**
     * readCount is a String and must be parsed before arithmetic, while readStatus is an int; the
     * two are not linked here.
     */
    private String readCount;
    private String warmRemindTitle;
    private String warmRemindResource;
    /**
     * warmRemindStatus is text, unlike the int readStatus, so status checks on it must compare
     * strings.
     */
    private String warmRemindStatus;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgSource() {
        return msgSource;
    }

    public void setMsgSource(String msgSource) {
        this.msgSource = msgSource;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public String getWarmRemindTitle() {
        return warmRemindTitle;
    }

    public void setWarmRemindTitle(String warmRemindTitle) {
        this.warmRemindTitle = warmRemindTitle;
    }

    public String getWarmRemindResource() {
        return warmRemindResource;
    }

    public void setWarmRemindResource(String warmRemindResource) {
        this.warmRemindResource = warmRemindResource;
    }

    public String getWarmRemindStatus() {
        return warmRemindStatus;
    }

    public void setWarmRemindStatus(String warmRemindStatus) {
        this.warmRemindStatus = warmRemindStatus;
    }
}
