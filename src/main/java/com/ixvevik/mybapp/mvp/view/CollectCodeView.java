package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 采集码逻辑层回调接口
 */

public interface CollectCodeView {
    /**
     * Same methods as CollectionCodeApplyView, but without BaseView as a supertype.
     */
    void showApplyError(String message);
    void showApplySuccess();
}
