/*
 * Asks the server to end the current session and relays the outcome to a LoadCallbackView. A "200"
 * code calls onComplete, while any other code, or a transport failure, passes a message to
 * onError.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.mvp.view.ConfirmActionView;
import com.ixvevik.mybapp.mvp.view.LoadCallbackView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

public class LogoutPresenter implements ConfirmActionView {

    private LoadCallbackView view;

    public LogoutPresenter(LoadCallbackView view) {
        this.view = view;
    }

    @Override
    public void logout() {
        RequestBuilders.createGetBuilder().url("https://api.example/app-rest/userInfo/logout")
                .build().execute(new ResponseCallBack<Response>(Response.class) {
            @Override
            public void onResponse(Response response, int id) {
                // Success is decided only by the string code "200"; the response data is not read.
                if (TextUtils.equals(response.getCode(), "200")) {
                    view.onComplete();
                } else {
                    view.onError(response.getMsg());
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Exception.getMessage can return null, and that null is passed to the view
                // unchanged.
                view.onError(e.getMessage());

            }
        });
    }
}
