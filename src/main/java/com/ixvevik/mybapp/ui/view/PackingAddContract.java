/*
 * Contract for binding a pack code from a tubeIds string: bindPackCode ends in a success with no
 * payload or a failure message, and the lister and view mirror both callbacks.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

/**
 * 新增打包
 */
public interface PackingAddContract {

    interface IPackingAddModel {

        void bindPackCode(String tubeIds);
    }

    interface IPackingAddLister {
        void bindPackCodeSuccess();

        void bindPackCodeFailed(String msg);
    }

    interface IPackingAddView extends BaseView {
        void bindPackCodeSuccess();
        void bindPackCodeFailed(String msg);
    }
}
