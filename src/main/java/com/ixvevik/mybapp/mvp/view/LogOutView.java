package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

/**
 * 功能 验证码相关界面接口
 */

public interface LogOutView extends BaseView {
    /**
     * Same methods as PhoneCodeView, plus BaseView as a supertype.
     */
    void onCodeSuccess(String message);
    void onCodeError(String message);
}
