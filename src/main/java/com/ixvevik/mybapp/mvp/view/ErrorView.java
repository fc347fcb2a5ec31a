package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 手机号与提示信息回调接口
 */

public interface ErrorView {
    /**
     * Two String callbacks; the success and error messages arrive separately.
     */
    void onRecordSuccess(String message);
    void onRecordError(String message);
}
