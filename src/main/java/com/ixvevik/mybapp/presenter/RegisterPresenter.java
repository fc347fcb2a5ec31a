/*
 * Builds an api-package LoginPresenter model around this instance and passes the login credentials
 * and two int flags straight to it. A check error reaches showUpdateError if a view is attached,
 * and finishCheck calls finishUpdate.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.LoginPresenter;
import com.ixvevik.mybapp.mvp.view.PagingView;
import com.ixvevik.mybapp.mvp.view.UpdateCheckView;
import com.ixvevik.mybapp.mvp.view.UpdateView;

/**
 * Sends login requests to the model and relays UpdateCheckView callbacks to the attached
 * UpdateView.
 */
public class RegisterPresenter extends BasePresenter<UpdateView> implements UpdateCheckView {
    private final PagingView model;

    public RegisterPresenter() {
        model = new LoginPresenter(this);
    }

    @Override
    public void showCheckError(String message) {
        if (getView() == null) {
            return;
        }
        getView().showUpdateError(message);
    }

    /**
     * isPassword and accountType are forwarded as given; this class does not check their values.
     */
    public void login(String userName, String pwd, int isPassword, int accountType) {
        model.login(userName, pwd, isPassword, accountType);
    }

    @Override
    public void finishCheck() {
        getView().finishUpdate();
    }
}
