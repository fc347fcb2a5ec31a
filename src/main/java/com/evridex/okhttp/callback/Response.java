/*
 * Generic holder for the backend's JSON envelope, with a getter and setter per field so a JSON
 * mapper can fill it; data carries the payload of type T.
 */
package com.evridex.okhttp.callback;

/**
 * The backend's JSON envelope: {"code":"200","msg":...,"data":...,"success":"1","errMsg":...}.
 */
public class Response<T> {
    /**
     * code and success are kept as strings, so compare them as text, for example "200" rather than
     * 200.
     */
    private String code;
    private String msg;
    private T data;
    private String success;
    private String errMsg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
