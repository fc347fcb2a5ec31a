/*
 * View receiving a load outcome: success, or a failure tip.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

/**
 * 功能 加载结果与提示的界面接口
 */

public interface ResourceView extends BaseView {
    void showSuccess();

    void showFailure(String tip);
}
