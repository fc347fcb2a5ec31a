/*
 * Sends login credentials to LoginModel and reports success or failure to the view through the
 * listener methods.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.ui.model.LoginModel;
import com.ixvevik.mybapp.ui.view.LoginViewContract;

public class LoginActivityPresenter extends BasePresenter<LoginViewContract.ILoginView>
        implements LoginViewContract.LoginLister {

    private final LoginViewContract.ILoginModel loginModel = new LoginModel(this);

    /**
     * flag and type are ints that the presenter forwards without checking their values.
     */
    public void login(String account, String pwd, int flag, int type) {
        loginModel.login(account, pwd, flag, type);
    }

    @Override
    public void loginSuccess() {
        // Unlike loginFailed, this call has no null guard, so a view must be attached when it
        // runs.
        getView().loginSuccess();
    }

    @Override
    public void loginFailed(String result) {
        // A failure that arrives with no view attached is dropped.
        if (getView() == null) {
            return;
        }
        getView().loginFailed(result);
    }
}
