/*
 * Checks a phone code through VerifyPhoneCodeModel and forwards the result to the
 * IVerifyPhoneCodeView passed in. The model is created with this presenter as its listener, so its
 * replies arrive at verifyPhoneCodeSuccess and verifyPhoneCodeFailed.
 */
package com.ixvevik.mybapp.ui.presenter;

import com.ixvevik.mybapp.ui.model.VerifyPhoneCodeModel;
import com.ixvevik.mybapp.ui.view.VerifyPhoneCodeViewContract;

public class VerifyPhoneCodePresenter implements VerifyPhoneCodeViewContract.VerifyPhoneCodeLister {
    private VerifyPhoneCodeViewContract.IVerifyPhoneCodeView mPhoneCodeView;
    private VerifyPhoneCodeViewContract.IVerifyPhoneCodeModel iVerifyPhoneCodeModel;

    public VerifyPhoneCodePresenter(VerifyPhoneCodeViewContract.IVerifyPhoneCodeView phoneCodeView) {
        mPhoneCodeView = phoneCodeView;
        iVerifyPhoneCodeModel = new VerifyPhoneCodeModel(this);
    }

    public void verifyPhoneCode(String phoneNumber, String code, String type) {
        iVerifyPhoneCodeModel.verifyPhoneCode(phoneNumber, code, type);
    }

    @Override
    public void verifyPhoneCodeSuccess(String msg) {
        // Unlike the other presenters, no null check guards the view here, so a view must be
        // supplied before any reply arrives.
        mPhoneCodeView.verifyPhoneCodeSuccess(msg);
    }

    @Override
    public void verifyPhoneCodeFailed(String msg) {
        mPhoneCodeView.verifyPhoneCodeFailed(msg);
    }
}
