/*
 * Logs the user out through a LogoutPresenter held as a ConfirmActionView. Completion makes the
 * attached RefreshableView refresh, and a failure passes its message to the view's onError.
 * Neither callback checks for an attached view.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.LogoutPresenter;
import com.ixvevik.mybapp.mvp.view.ConfirmActionView;
import com.ixvevik.mybapp.mvp.view.LoadCallbackView;
import com.ixvevik.mybapp.mvp.view.RefreshableView;

public class SettingView extends BasePresenter<RefreshableView> implements LoadCallbackView {
    private final ConfirmActionView helper = new LogoutPresenter(this);

    @Override
    public void onComplete() {
        getView().refresh();
    }

    @Override
    public void onError(String message) {
        getView().onError(message);
    }

    public void logout() {
        // Starts the logout through ConfirmActionView.logout().
        helper.logout();
    }
}
