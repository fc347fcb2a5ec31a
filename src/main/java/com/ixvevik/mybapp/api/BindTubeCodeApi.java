/*
 * Sends a JSON body to the bind-tube-code endpoint and reports the outcome to the InitView given
 * at construction. A reply whose code string equals "200" triggers initialize(). Any other code,
 * or a transport failure, goes to showInitError with the server message or the exception message.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.mvp.view.InitView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;
import okhttp3.MediaType;

public class BindTubeCodeApi {

    private InitView view;

    public BindTubeCodeApi(InitView initView) {
        this.view = initView;
    }

    public void bindTubeCode(String bodyParams) {
        RequestBuilders.createPostStringBuilder().mediaType(MediaType.parse("application/json; charset=utf-8")).url("https://backend.example/klmyapp-rest/office/bindTubeCode").content(bodyParams).build().execute(new ResponseCallBack<String>(String.class) {
            @Override
            public void onResponse(Response<String> response, int id) {
                // TextUtils.equals is null-safe, so a reply with no code falls into the error
                // branch instead of throwing.
                if (TextUtils.equals(response.getCode(), "200")) {
                    BindTubeCodeApi.this.view.initialize();
                } else {
                    BindTubeCodeApi.this.view.showInitError(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                BindTubeCodeApi.this.view.showInitError(ex.getMessage());
            }
        });
    }
}
