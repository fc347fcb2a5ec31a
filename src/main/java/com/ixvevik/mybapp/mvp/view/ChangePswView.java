package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;

/**
 * 功能 修改密码界面接口
 */

public interface ChangePswView extends IView {
    /**
     * Declares no error callback of its own beyond what IView provides.
     */
    void onPasswordChanged();

}
