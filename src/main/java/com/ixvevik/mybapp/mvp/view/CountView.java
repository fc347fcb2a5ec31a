/*
 * View with one callback, fired once an avatar has been saved.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

/**
 * 功能 完成回调的界面接口
 */

public interface CountView extends BaseView {
    void showAvatarSaved();
}
