package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;

/**
 * 功能 加载结果与提示的界面接口
 */

public interface ResourceView extends IView {
    void onResourceLoaded();

    /**
     * Text goes here; onResourceLoaded carries no data.
     */
    void onResourceTip(String tip);
}
