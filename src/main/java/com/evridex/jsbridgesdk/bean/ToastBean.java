/*
 * Holds the text and duration flag of a toast message; toastType starts at 0 until set, and the
 * setter accepts any int without a range check.
 */
package com.evridex.jsbridgesdk.bean;

public class ToastBean {

    /**
     * toast文字
     */
    private String message;
    /**
     * 0 为短时间，1为长时间
     */
    private int toastType;

    public String getMessage() {
        return message;
    }

    public int getToastType() {
        return toastType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToastType(int toastType) {
        this.toastType = toastType;
    }
}
