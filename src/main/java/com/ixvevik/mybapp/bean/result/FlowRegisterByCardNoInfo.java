/*
 * Holds a user name, phone number, collect date and collect point as four nullable Strings with
 * plain accessors.
 */
package com.ixvevik.mybapp.bean.result;

public class FlowRegisterByCardNoInfo {
    private String userName;
    private String phoneNo;
    /**
     * collectDate is text; nothing here parses it or checks its format, so sorting by it follows
     * string order.
     */
    private String collectDate;
    private String collectPoint;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getCollectDate() {
        return collectDate;
    }

    public void setCollectDate(String collectDate) {
        this.collectDate = collectDate;
    }

    public String getCollectPoint() {
        return collectPoint;
    }

    public void setCollectPoint(String collectPoint) {
        this.collectPoint = collectPoint;
    }
}
