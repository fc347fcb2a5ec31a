/*
 * Holds a login reply as three strings, code, errMsg and beagleToken; this class does not inspect
 * code, so deciding success and reading the token is up to callers.
 */
package com.ixvevik.mybapp.bean.result.user;

public class LoginInfo {
    private String code;
    private String errMsg;
    private String beagleToken;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getBeagleToken() {
        return beagleToken;
    }

    public void setBeagleToken(String beagleToken) {
        this.beagleToken = beagleToken;
    }
}
