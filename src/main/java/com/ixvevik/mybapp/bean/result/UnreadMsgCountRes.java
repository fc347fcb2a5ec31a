/*
 * Holds two unread message counts, one for business and one for system messages. Both are boxed
 * Integers, so either can be null when absent, and unboxing it would throw.
 */
package com.ixvevik.mybapp.bean.result;

public class UnreadMsgCountRes {

    private Integer businessCount;
    private Integer systemCount;

    public Integer getBusinessCount() {
        return businessCount;
    }

    public Integer getSystemCount() {
        return systemCount;
    }

    public void setBusinessCount(Integer businessCount) {
        this.businessCount = businessCount;
    }

    public void setSystemCount(Integer systemCount) {
        this.systemCount = systemCount;
    }
}
