/*
 * Binds a pack code by POSTing a caller-built JSON string to bindPackCode and turns the reply into
 * an AlertView call.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.mvp.view.AlertView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * PackCode绑定Presenter
 * 页面逻辑处理
 */
public class PackCodePresenter {

    private AlertView view;

    public PackCodePresenter(AlertView view) {
        this.view = view;
    }

    public void bindPackCode(String json) {
        // The JSON body is sent as given, with an application/json UTF-8 media type.
        RequestBuilders.createPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url("https://server.example/klmyapp-rest/office/bindPackCode")
                .content(json)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onResponse(Response<String> response, int i) {
                        // A "200" reply dismisses the alert; any other code shows the server msg
                        // in it.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.dismissAlert();
                        } else {
                            view.showAlert(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Transport failures show the exception message in the same alert, without
                        // calling the base onError.
                        view.showAlert(e.getMessage());
                    }
                });
    }
}
