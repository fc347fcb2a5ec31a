/*
 * Sends phone code requests through a PhoneCodeRepository and passes the outcome message on to a
 * LogOutView. The repository holds this presenter as its PhoneCodeView, so either submit method
 * ends in onCodeSuccess or onCodeError. Each of these does nothing when the listener is null.
 */
package com.ixvevik.mybapp.mvp.presenter;

import com.ixvevik.mybapp.api.PhoneCodeRepository;
import com.ixvevik.mybapp.mvp.view.LogOutView;
import com.ixvevik.mybapp.mvp.view.PhoneCodeView;

public class CodePresenter implements PhoneCodeView {
    private final PhoneCodeRepository helper = new PhoneCodeRepository(this);
    private final LogOutView listener;

    public CodePresenter(LogOutView listener) {
        this.listener = listener;
    }

    public void submitCode(String phone, String type) {
        helper.requestPhoneCode(phone, type);
    }

    @Override
    public void onCodeSuccess(String message) {
        // With a null listener the success message is dropped, not delivered.
        if (listener == null) {
            return;
        }
        listener.onCodeSuccess(message);
    }

    @Override
    public void onCodeError(String message) {
        if (listener == null) {
            return;
        }
        listener.onCodeError(message);
    }

    /**
     * Same request as submitCode, with an extra flag argument passed through unchanged.
     */
    public void submitCodeWithType(String phone, String type, String flag) {
        helper.requestPhoneCodeWithFlag(phone, type, flag);
    }
}
