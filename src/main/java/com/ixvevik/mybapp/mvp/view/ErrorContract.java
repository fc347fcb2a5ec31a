package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 邮箱与提示信息回调接口
 */

public interface ErrorContract {
    /**
     * The email and the message arrive through separate String callbacks.
     */
    void onRecordSuccess(String email);
    void onRecordError(String message);
}
