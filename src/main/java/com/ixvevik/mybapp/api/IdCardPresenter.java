/*
 * Handles real-name checking and phone codes for a registration screen. verifyIdCard checks the
 * name and ID number locally, then asks the server to verify them. sendCode and verifyCode pass
 * straight through to the code helper and the validator, both built with this presenter as their
 * argument. The overridden on* methods route each helper result to a different RegisterView2
 * method.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.mvp.presenter.CodePresenter;
import com.ixvevik.mybapp.mvp.presenter.RecordPresenter;
import com.ixvevik.mybapp.mvp.view.BindingView;
import com.ixvevik.mybapp.mvp.view.ErrorView;
import com.ixvevik.mybapp.mvp.view.LogOutView;
import com.ixvevik.mybapp.mvp.view.RegisterView2;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

/**
 * 实名认证Presenter
 * 页面逻辑处理
 */

public class IdCardPresenter implements BindingView, ErrorView, LogOutView {
    private final CodePresenter smsCodeSender;
    private final RecordPresenter phoneCodeValidator;
    private final RegisterView2 view;


    public IdCardPresenter(RegisterView2 view) {
        this.view = view;
        this.phoneCodeValidator = new RecordPresenter(this);
        this.smsCodeSender = new CodePresenter(this);
    }

    @Override
    public void sendCode(String phone) {
        // The phone is not checked here, and the type is always "UpdateMobile".
        smsCodeSender.submitCode(phone, "UpdateMobile");
    }

    @Override
    public void verifyIdCard(String name, String id) {
        if (TextUtils.isEmpty(name)) {
            view.showTubeError("请输入真实姓名");
            return;
        }
        // IDs shorter than 15 characters are rejected, so 14 characters fail while 15 or 18 reach
        // the server. Each failed check returns before any request is made.
        if (TextUtils.isEmpty(id) || id.length() < 15) {
            view.showTubeError("请输入正确的身份证号");
            return;
        }
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/userInfo/verificationIdCard/" + name + "/" + id)
                .build()
                .execute(new ResponseCallBack<Object>(Object.class) {
                    @Override
                    public void onResponse(Response<Object> response, int i) {
                        // A "200" reply clears the form through resetForm; otherwise the server
                        // msg is shown.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.resetForm();
                        } else {
                            view.showTubeError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        view.showTubeError(e.getMessage());
                    }
                });
    }

    @Override
    public void onCodeError(String message) {
        view.showSampleError(message);
    }

    @Override
    public void onRecordSuccess(String url) {
        view.finishRegister();
    }

    @Override
    public void onRecordError(String message) {
        view.showCardError(message);
    }

    /**
     * A successful send is reported through showRegisterError with the message it receives.
     */
    @Override
    public void onCodeSuccess(String message) {
        view.showRegisterError(message);
    }

    @Override
    public void verifyCode(String phone, String code, String type) {
        // The type comes from the caller, unlike the fixed type in sendCode.
        phoneCodeValidator.validatePhoneCode(phone, code, type);
    }

    @Override
    public void onError(String message) {

    }
}
