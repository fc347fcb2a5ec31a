package com.evridex.jsbridgesdk.bean.result;

/**
 * Carries a result string and an Integer code that starts at 0, not null, so getCode gives 0 until
 * set.
 */
public class RecognizeImgRes {

    private Integer code = 0;
    private String result;

    public Integer getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
