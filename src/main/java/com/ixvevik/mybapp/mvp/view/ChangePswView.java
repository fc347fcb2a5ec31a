package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

/**
 * 功能 修改密码界面接口
 */

public interface ChangePswView extends BaseView {
    /**
     * Declares no error callback of its own beyond what BaseView provides.
     */
    void onChangePasswordSuccess();

}
