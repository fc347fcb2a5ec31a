package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;

/**
 * 功能 刷新接口
 */

public interface RefreshView extends IView {

    /**
     * Carries no data; the call itself is the whole signal.
     */
    void onRefreshed();
}
