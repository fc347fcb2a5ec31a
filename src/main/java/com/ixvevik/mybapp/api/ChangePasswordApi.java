/*
 * Implements the password-change contract with one GET request whose path carries phone, password
 * and user type as segments. The isReset flag picks between two endpoints, and both share one
 * callback that reports to the BaseView2 given at construction. A reply code of "200" leads to
 * onSuccess; anything else leads to onError.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.ChangePswInfo;
import com.ixvevik.mybapp.mvp.view.BaseView2;
import com.ixvevik.mybapp.mvp.view.ChangePasswordContract;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

public class ChangePasswordApi implements ChangePasswordContract {

    private BaseView2 view;

    public ChangePasswordApi(BaseView2 view) {
        this.view = view;
    }

    @Override
    public void changePassword(boolean isReset, String phone, String password, Integer userType) {
        // isReset true resets a forgotten password, false updates the current one
        RequestBuilders.createGetBuilder().url(isReset ? "https://backend.example/klmyapp-rest/userLoginOrRegister/resetPassword/" + phone + "/" + password + "/" + userType : "https://backend.example/klmyapp-rest/userInfo/updatePassword/" + phone + "/" + password + "/" + userType).build().execute(new ResponseCallBack<ChangePswInfo>(ChangePswInfo.class) {
            @Override
            public void onResponse(Response<ChangePswInfo> response, int id) {
                // Any code other than "200", including a missing one, sends the server's message
                // to the view.
                if (TextUtils.equals(response.getCode(), "200")) {
                    ChangePasswordApi.this.view.onSuccess();
                } else {
                    ChangePasswordApi.this.view.onError(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                // The parent handler runs first, then the view gets the exception message, which
                // may be null.
                super.onError(call, ex, id);
                ChangePasswordApi.this.view.onError(ex.getMessage());
            }
        });
    }
}
