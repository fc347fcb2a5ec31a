/*
 * Holds a single warmRemindTitle String, null until set, with a plain getter and setter.
 */
package com.ixvevik.mybapp.bean.result;

public class KindlyDetailsInfo {
    private String warmRemindTitle;

    public String getWarmRemindTitle() {
        return warmRemindTitle;
    }

    public void setWarmRemindTitle(String warmRemindTitle) {
        this.warmRemindTitle = warmRemindTitle;
    }
}
