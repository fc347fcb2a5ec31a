package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 手机号与提示信息回调接口
 */

public interface ErrorView {
    /**
     * Two String callbacks; the mobile number and the message arrive separately.
     */
    void onRecordSuccess(String presetMobile);
    void onRecordError(String layMessage);
}
