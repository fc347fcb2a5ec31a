/*
 * Handles phone and identity checks through VerifyPhoneModel: it requests a code for a phone
 * number, checks that code with an action type, and checks a real name against an ID card number.
 * The model holds this presenter as its listener. Each request has its own success callback on the
 * view, while all three errors go to the view's onError.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.ui.model.VerifyPhoneModel;
import com.ixvevik.mybapp.ui.view.VerifyPhoneViewContract;

public class VerifyPhoneActivityPresenter extends BasePresenter<VerifyPhoneViewContract.IVerifyPhoneView>
        implements VerifyPhoneViewContract.VerifyPhoneViewLister {
    private final VerifyPhoneViewContract.IVerifyPhoneViewModel mVerifyPhoneModel = new VerifyPhoneModel(this);

    public void getCode(String phoneNumber) {
        mVerifyPhoneModel.getCode(phoneNumber);
    }

    public void verifyCode(String phoneNumber, String code, String actionType) {
        mVerifyPhoneModel.verifyCode(phoneNumber, code, actionType);
    }

    public void verifyCard(String realName, String idCard) {
        mVerifyPhoneModel.verifyCard(realName, idCard);
    }

    @Override
    public void getCodeSuccess(String number) {
        getView().getCodeSuccess(number);
    }

    @Override
    public void getCodeError(String msg) {
        getView().onError(msg);
    }

    @Override
    public void verifyCodeSuccess() {
        getView().verifyCodeSuccess();
    }

    @Override
    public void verifyCodeError(String msg) {
        getView().onError(msg);
    }

    @Override
    public void verifyCardSuccess() {
        getView().verifyCardSuccess();
    }

    @Override
    public void verifyCardError(String msg) {
        getView().onError(msg);
    }
}
