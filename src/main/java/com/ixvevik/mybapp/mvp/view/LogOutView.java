package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;

/**
 * 功能 验证码相关界面接口
 */

public interface LogOutView extends IView {
    /**
     * Same methods as PhoneCodeView, plus IView as a supertype.
     */
    void onCode(String code);
    void onCodeTip(String tip);
}
