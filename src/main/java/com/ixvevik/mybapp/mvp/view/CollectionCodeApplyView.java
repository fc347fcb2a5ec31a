package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

/**
 * 功能 采集码申请界面接口
 */

public interface CollectionCodeApplyView extends BaseView {
    /**
     * Same methods as CollectCodeView, plus BaseView as a supertype.
     */
    void onWarn(String message);
    void onApplySuccess();
}
