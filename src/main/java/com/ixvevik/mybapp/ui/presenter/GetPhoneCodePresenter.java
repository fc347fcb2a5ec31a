/*
 * Requests a phone code through GetPhoneCodeModel and forwards the outcome to the
 * IGetPhoneCodeView. The model is created with this presenter as its listener. VerifyPhoneModel
 * uses this class with the type "UpdateMobile".
 */
package com.ixvevik.mybapp.ui.presenter;

import com.ixvevik.mybapp.ui.model.GetPhoneCodeModel;
import com.ixvevik.mybapp.ui.view.GetPhoneCodeContract;

/**
 * 获取验证码
 */
public class GetPhoneCodePresenter implements GetPhoneCodeContract.GetPhoneCodeLister {

    private final GetPhoneCodeModel model;
    private final GetPhoneCodeContract.IGetPhoneCodeView view;

    public GetPhoneCodePresenter(GetPhoneCodeContract.IGetPhoneCodeView view) {
        model = new GetPhoneCodeModel(this);
        this.view = view;
    }

    public void getPhoneCode(String phone, String type) {
        // The phone and type strings reach the model unchanged.
        model.getPhoneCode(phone, type);
    }

    @Override
    public void getPhoneCodeFailed(String msg) {
        // Replies meant for a null view are dropped.
        if (view == null) return;
        view.getPhoneCodeFailed(msg);
    }

    @Override
    public void getPhoneCodeSuccess(String phoneCode) {
        if (view == null) return;
        view.getPhoneCodeSuccess(phoneCode);
    }
}
