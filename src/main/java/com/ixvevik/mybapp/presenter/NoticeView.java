/*
 * Updates the user name through a UserNamePresenter held as a UserNameContract and reports the
 * outcome to the attached RefreshView. Success becomes onRefreshed, and failure becomes onError
 * with the message.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.UserNamePresenter;
import com.ixvevik.mybapp.mvp.view.UserNameContract;
import com.ixvevik.mybapp.mvp.view.RefreshView;
import com.ixvevik.mybapp.mvp.view.UserNameView;

public class NoticeView extends BasePresenter<RefreshView> implements UserNameView {
    private final UserNameContract helper = new UserNamePresenter(this);

    @Override
    public void showUpdateError(String message) {
        getView().onError(message);
    }

    @Override
    public void showUpdateSuccess() {
        getView().onRefreshed();
    }

    public void updateUserName(String name) {
        // name is sent as given, with no empty check here.
        helper.updateUserName(name);
    }
}
