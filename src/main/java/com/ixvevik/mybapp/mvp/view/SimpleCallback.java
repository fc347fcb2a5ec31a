package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 新增结果回调接口
 */

public interface SimpleCallback {
    /**
     * Same methods as AddPersonnelView, which extends BaseView; this one does not.
     */
    void onSuccess();

    void showError(String errMsg);
}
