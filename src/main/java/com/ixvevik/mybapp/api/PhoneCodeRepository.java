/*
 * Requests a verification code for a phone number and reports the outcome to a PhoneCodeView. Both
 * methods place phone and type as path segments of the same endpoint, and the second also adds a
 * flag query parameter. Success passes the response data to onCodeSuccess. A server failure
 * without a message falls back to a fixed Chinese text, so the view has something to show.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.mvp.view.PhoneCodeView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

public class PhoneCodeRepository {
    private PhoneCodeView view;

    public PhoneCodeRepository(PhoneCodeView view) {
        this.view = view;
    }

    /**
     * With phone "555" and type "1", the path ends in getPhoneCode/555/1; both values are
     * concatenated as given.
     */
    public void requestPhoneCode(String phone, String type) {
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/userLoginOrRegister/getPhoneCode" + "/" + phone + "/" + type)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onResponse(Response<String> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.onCodeSuccess(response.getData());
                        } else {
                            // TextUtils.isEmpty is true for both null and "", so either case is
                            // replaced by the fixed fallback text.
                            view.onCodeError(TextUtils.isEmpty(response.getMsg()) ? "验证码获取失败" : response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Request failures skip the fallback, so the view may receive a null
                        // message here.
                        view.onCodeError(e.getMessage());
                    }
                });
    }

    /**
     * This matches requestPhoneCode except for the flag parameter added through addParams; the
     * response handling is the same.
     */
    public void requestPhoneCodeWithFlag(String phone, String type, String flag) {
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/userLoginOrRegister/getPhoneCode" + "/" + phone + "/" + type)
                .addParams("flag", flag)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onResponse(Response<String> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.onCodeSuccess(response.getData());
                        } else {
                            view.onCodeError(TextUtils.isEmpty(response.getMsg()) ? "验证码获取失败" : response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onCodeError(e.getMessage());
                    }
                });
    }
}
