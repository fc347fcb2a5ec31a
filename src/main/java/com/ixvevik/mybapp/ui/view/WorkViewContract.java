/*
 * Work screen contract; its model, lister and view interfaces declare no methods of their own.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

/**
 * 工作页面
 */
public interface WorkViewContract {

    interface IWorkModel {

    }

    interface WorkLister {

    }

    interface IWorkView extends BaseView {

    }
}
