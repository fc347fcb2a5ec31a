package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 验证码逻辑层回调接口
 */

public interface PhoneCodeView {
    /**
     * Same methods as LogOutView, which extends BaseView; this one does not.
     */
    void onCodeSuccess(String message);
    void onCodeError(String message);
}
