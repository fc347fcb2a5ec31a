package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;

/**
 * 功能 新增人员逻辑接口
 */

public interface AddPersonnelView extends IView {

    /**
     * Same methods as SimpleCallback, plus IView as a supertype.
     */
    void onAdded();

    void onAddError(String errMsg);
}
