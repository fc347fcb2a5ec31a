package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 无额外回调的View接口
 */

public interface BaseView extends com.evridex.component.base.BaseView {
}
