package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;

/**
 * 功能 完成回调的界面接口
 */

public interface CountView extends IView {
    /**
     * Carries no data; the call alone marks completion.
     */
    void onCompleted();
}
