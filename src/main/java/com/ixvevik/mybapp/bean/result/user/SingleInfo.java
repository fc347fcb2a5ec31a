/*
 * Pairs an error message with an isOut flag. The flag defaults to false and the message to null.
 */
package com.ixvevik.mybapp.bean.result.user;

public class SingleInfo {

    private String errMsg;

    private boolean isOut;

    public String getErrMsg() {
        return errMsg;
    }

    public boolean isOut() {
        return isOut;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setOut(boolean out) {
        isOut = out;
    }
}
