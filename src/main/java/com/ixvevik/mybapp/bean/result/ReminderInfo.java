/*
 * Holds one reminder as four strings, id, content, pushTime and warmRemindTitle, each with a plain
 * getter and setter and no validation.
 */
package com.ixvevik.mybapp.bean.result;

public class ReminderInfo {
    private String id;
    private String content;
    /**
     * pushTime stays a raw string; nothing here parses it, so ordering or formatting by time is
     * left to the caller.
     */
    private String pushTime;
    private String warmRemindTitle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getWarmRemindTitle() {
        return warmRemindTitle;
    }

    public void setWarmRemindTitle(String warmRemindTitle) {
        this.warmRemindTitle = warmRemindTitle;
    }
}
