package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

/**
 * 功能 新增人员逻辑接口
 */

public interface AddPersonnelView extends BaseView {

    /**
     * Same methods as SimpleCallback, plus BaseView as a supertype.
     */
    void onAddSuccess();

    void showFailureMessage(String errMsg);
}
