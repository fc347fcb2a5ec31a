/*
 * Result holder for a code and a file path; unlike ScanCodeRes and UpdateImgsRes, code has no
 * default and stays null until set.
 */
package com.evridex.jsbridgesdk.bean.result;

public class DownloadFileRes {
    private Integer code;
    private String filePath;

    public Integer getCode() {
        return code;
    }

    public String getFilePath() {
        return filePath;
    }


    public void setCode(Integer code) {
        this.code = code;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
