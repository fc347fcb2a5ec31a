/*
 * Holds a message kind's id and title as two strings with plain accessors; both start null until
 * set.
 */
package com.ixvevik.mybapp.bean.result;

public class ReminderTabInfo {
    private String id;
    private String msgKindTitle;

    public String getId() {
        return id;
    }

    public String getMsgKindTitle() {
        return msgKindTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgKindTitle(String msgKindTitle) {
        this.msgKindTitle = msgKindTitle;
    }
}
