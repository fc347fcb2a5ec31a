package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;

/**
 * 功能 重新加载界面接口
 */

public interface ReloadView extends IView {
    /**
     * Carries no data; the call itself is the whole signal.
     */
    void onReload();
}
