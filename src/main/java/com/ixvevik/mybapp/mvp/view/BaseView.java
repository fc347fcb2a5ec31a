package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;

/**
 * 功能 无额外回调的View接口
 */

public interface BaseView extends IView {
}
