/*
 * Logs the current user out by calling the logout endpoint and reporting the outcome to the
 * SettingLister. The request carries no parameters or body here, and success is a response code of
 * "200". Server refusals and transport errors both go to the same onError callback with a message.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.ui.view.SettingViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;

public class SettingModel implements SettingViewContract.ISettingModel {
    private SettingViewContract.SettingLister settingLister;

    public SettingModel(SettingViewContract.SettingLister settingLister) {
        this.settingLister = settingLister;
    }

    @Override
    public void logout() {
        HttpUtils.get()
                .url("https://service.example/api/" + "userInfo/logout")
                .build()
                .execute(new ResponseCallBack<Response>(Response.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        settingLister.onError(e.getMessage());
                    }

                    // The callback uses the raw Response type, so onResponse gets an untyped
                    // Response and only its code and message are read.
                    @Override
                    public void onResponse(Response response, int i) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // No data from the reply is used; the lister gets only a signal.
                            settingLister.resultLogoutSuccess();
                        } else {
                            settingLister.onError(response.getMsg());
                        }
                    }
                });
    }
}
