/*
 * Wraps a single packNo string behind a plain getter and setter.
 */
package com.ixvevik.mybapp.bean.result;

public class PackingInfo {
    private String packNo;

    public String getPackNo() {
        return packNo;
    }

    public void setPackNo(String packNo) {
        this.packNo = packNo;
    }
}
