/*
 * Contract for updateUserName: the lister receives a success with no payload or a failure message,
 * while the view declares only the success callback.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

/**
 * 修改手机号邮箱
 */
public interface TelephoneMailContract {

    interface ITelephoneMailModel {
        void updateUserName(String userName);
    }

    interface TelephoneMailLister {
        void upUserNameSuccess();

        void upUserNameFailed(String msg);
    }

    interface ITelephoneMailView extends BaseView {
        void upUserNameSuccess();
    }
}
