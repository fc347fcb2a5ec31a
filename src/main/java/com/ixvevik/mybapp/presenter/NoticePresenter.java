/*
 * Sends a JSON payload to a ContactAddPresenter model to add a contact and reports the outcome to
 * the AddPersonnelView through the SimpleCallback methods.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.ContactAddPresenter;
import com.ixvevik.mybapp.mvp.view.AddPersonnelView;
import com.ixvevik.mybapp.mvp.view.ContactAddView;
import com.ixvevik.mybapp.mvp.view.SimpleCallback;

public class NoticePresenter extends BasePresenter<AddPersonnelView> implements SimpleCallback {
    private ContactAddView model;

    public NoticePresenter() {
        model = new ContactAddPresenter(this);
    }

    @Override
    public void showError(String message) {
        // A result that arrives while getView() returns null is discarded without reaching any
        // view.
        if (getView() == null) {
            return;
        }
        getView().showFailureMessage(message);
    }

    public void addPersonnel(String json) {
        model.addContactUser(json);
    }

    @Override
    public void onSuccess() {
        if (getView() == null) {
            return;
        }
        getView().onAddSuccess();
    }
}
