package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;

/**
 * 功能 采集码申请界面接口
 */

public interface CollectionCodeApplyView extends IView {
    /**
     * Same methods as CollectCodeView, plus IView as a supertype.
     */
    void onCodeUrl(String url);
    void onApplyDone();
}
