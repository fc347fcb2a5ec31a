/*
 * View that is told when a refresh finishes and when to reload.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

/**
 * 功能 刷新接口
 */

public interface RefreshView extends BaseView {

    void onRefreshed();

    void reload();
}
