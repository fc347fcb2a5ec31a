/*
 * Checks a phone number and verification code with the server and reports the result to the
 * VerifyPhoneCodeLister given at construction. Each verifyPhoneCode call issues one GET, and its
 * callback later calls either verifyPhoneCodeSuccess or verifyPhoneCodeFailed.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.ui.view.VerifyPhoneCodeViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;

/**
 * 验证手机号和验证码的Model
 */
public class VerifyPhoneCodeModel implements VerifyPhoneCodeViewContract.IVerifyPhoneCodeModel {
    private VerifyPhoneCodeViewContract.VerifyPhoneCodeLister phoneCodeLister;

    public VerifyPhoneCodeModel(VerifyPhoneCodeViewContract.VerifyPhoneCodeLister phoneCodeLister) {
        this.phoneCodeLister = phoneCodeLister;
    }

    @Override
    public void verifyPhoneCode(String phoneNumber, String code, String type) {
        // Number, code and type become slash-joined path segments exactly as given; for example
        // 123, 456 and reg give .../validationPhoneCode/123/456/reg.
        String url = "https://app-server.example/app-rest/userLoginOrRegister/validationPhoneCode/" + phoneNumber + "/" + code + "/" + type;
        HttpUtils.get()
                .url(url)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        phoneCodeLister.verifyPhoneCodeFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        // Code "200" passes the response data on as the success message, and
                        // anything else reports the server message.
                        if (TextUtils.equals(response.getCode(),"200"))
                            phoneCodeLister.verifyPhoneCodeSuccess(response.getData());
                        else
                            phoneCodeLister.verifyPhoneCodeFailed(response.getMsg());
                    }
                });
    }
}
