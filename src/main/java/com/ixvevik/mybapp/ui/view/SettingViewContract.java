/*
 * Contract for logging out: the model declares logout, the lister takes resultLogoutSuccess or
 * onError, and the view takes only the success callback.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

/**
 * 设置功能
 */
public interface SettingViewContract {

    interface ISettingModel {

        void logout( );

    }

    interface SettingLister {

        void resultLogoutSuccess();

        void onError(String error);
    }

    interface ISettingView extends BaseView {

        void resultLogoutSuccess();

    }
}
