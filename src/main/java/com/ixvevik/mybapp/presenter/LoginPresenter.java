/*
 * Passes log-off requests with a password and reason to a LogOffPresenter model built around this
 * presenter. Its DetailView callbacks are mapped onto the ConfirmView: errors go to onError, and a
 * refresh request triggers confirm.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.LogOffPresenter;
import com.ixvevik.mybapp.mvp.view.ConfirmView;
import com.ixvevik.mybapp.mvp.view.DetailView;
import com.ixvevik.mybapp.mvp.view.ResultDialogView;

public class LoginPresenter extends BasePresenter<ConfirmView> implements DetailView {
    private final ResultDialogView model;

    public LoginPresenter() {
        model = new LogOffPresenter(this);
    }

    @Override
    public void showDetailError(String message) {
        getView().onError(message);
    }

    public void logOff(String password, String reason) {
        model.logOff(password, reason);
    }

    @Override
    public void refreshDetail() {
        getView().confirm();
    }
}
