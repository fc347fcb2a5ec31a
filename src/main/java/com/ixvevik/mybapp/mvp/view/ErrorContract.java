package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 邮箱与提示信息回调接口
 */

public interface ErrorContract {
    /**
     * The success and error messages arrive through separate String callbacks.
     */
    void onRecordSuccess(String message);
    void onRecordError(String message);
}
