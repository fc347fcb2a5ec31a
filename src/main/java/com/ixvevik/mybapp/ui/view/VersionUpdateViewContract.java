/*
 * Version update contract; its model, lister and view interfaces declare no methods, so the view
 * has only what BaseView gives it.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

/**
 * 版本更新
 */
public interface VersionUpdateViewContract {

    interface IVersionUpdateModel {

    }

    interface VersionUpdateLister {

    }

    interface IVersionUpdateView extends BaseView {

    }
}
