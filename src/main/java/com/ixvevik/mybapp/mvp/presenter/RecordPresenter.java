/*
 * Validates a phone code through a PhoneCodeValidatePresenter and passes the success or error
 * message to an ErrorView. The helper is built in the constructor after listener is set, and it
 * reports back through the ErrorContract methods here.
 */
package com.ixvevik.mybapp.mvp.presenter;

import com.ixvevik.mybapp.api.PhoneCodeValidatePresenter;
import com.ixvevik.mybapp.mvp.view.ErrorView;
import com.ixvevik.mybapp.mvp.view.PhoneCodeValidateView;
import com.ixvevik.mybapp.mvp.view.ErrorContract;

public class RecordPresenter implements ErrorContract {
    private ErrorView listener;
    private PhoneCodeValidateView helper;

    public RecordPresenter(ErrorView listener) {
        this.listener = listener;
        helper = new PhoneCodeValidatePresenter(this);
    }

    public void validatePhoneCode(String phone, String code, String type) {
        helper.validatePhoneCode(phone, code, type);
    }

    @Override
    public void onRecordSuccess(String message) {
        // The listener is called directly, so the constructor needs a non-null ErrorView.
        listener.onRecordSuccess(message);
    }

    @Override
    public void onRecordError(String message) {
        listener.onRecordError(message);
    }
}
