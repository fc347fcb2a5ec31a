/*
 * Updates the user's name through TelephoneMailModel, which holds this presenter as its listener.
 * A success goes to upUserNameSuccess on the view, and a failure goes to the view's onError.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.ui.model.TelephoneMailModel;
import com.ixvevik.mybapp.ui.view.TelephoneMailContract;

public class TelephoneMailActivityPresenter extends BasePresenter<TelephoneMailContract.ITelephoneMailView>
        implements TelephoneMailContract.TelephoneMailLister {
    private final TelephoneMailContract.ITelephoneMailModel telephoneMailModel = new TelephoneMailModel(this);

    /**
     * The name is passed on unchanged; the presenter does no checks.
     */
    public void updateUserName(String userName) {
        telephoneMailModel.updateUserName(userName);
    }

    @Override
    public void upUserNameSuccess() {
        getView().upUserNameSuccess();
    }

    @Override
    public void upUserNameFailed(String msg) {
        getView().onError(msg);
    }
}
