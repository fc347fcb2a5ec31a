/*
 * Checks an SMS code with the server for a given phone, code and type, and reports the outcome to
 * an ErrorContract through onRecordSuccess or onRecordError.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.mvp.view.ErrorContract;
import com.ixvevik.mybapp.mvp.view.PhoneCodeValidateView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

/**
 * 手机号验证码验证Presenter(登录或注册)
 * 页面逻辑处理
 */
public class PhoneCodeValidatePresenter implements PhoneCodeValidateView {

    private ErrorContract view;

    public PhoneCodeValidatePresenter(ErrorContract view) {
        this.view = view;
    }


    @Override
    public void validatePhoneCode(String phone, String code, String type) {
        // The three values are joined into the path in the order phone, code, type, for example
        // .../validationPhoneCode/{phone}/{code}/UpdateMobile for a number change.
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/userLoginOrRegister/validationPhoneCode/" + phone + "/" + code + "/" + type)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onResponse(Response<String> response, int i) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // On "200" the reply's data string is passed as the success argument;
                            // other codes pass msg.
                            view.onRecordSuccess(response.getData());
                        } else {
                            view.onRecordError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        // After the base onError runs, transport failures are reported through the
                        // same onRecordError as a rejected code.
                        view.onRecordError(e.getMessage());
                    }
                });
    }
}
