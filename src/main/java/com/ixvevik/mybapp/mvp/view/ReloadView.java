/*
 * View told, through one callback, that a location upload finished.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

/**
 * 功能 重新加载界面接口
 */

public interface ReloadView extends BaseView {
    void onLocationUploaded();
}
