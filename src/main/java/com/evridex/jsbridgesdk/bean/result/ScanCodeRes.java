/*
 * Result holder for a scanned string plus a code that starts at 0, so an instance with only
 * scanCodeRes set still reports code 0.
 */
package com.evridex.jsbridgesdk.bean.result;

public class ScanCodeRes {
    private Integer code = 0;
    private String scanCodeRes;

    public Integer getCode() {
        return code;
    }

    public String getScanCodeRes() {
        return scanCodeRes;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setScanCodeRes(String scanCodeRes) {
        this.scanCodeRes = scanCodeRes;
    }
}
