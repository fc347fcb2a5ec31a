/*
 * Posts a JSON string to the apply-collect-code endpoint and turns the result into one of two
 * calls on the CollectCodeView held from construction. A code of "200" means success. Otherwise
 * the server message, or the exception message on a failed call, goes to showApplyError.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.mvp.view.CollectCodeView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;
import okhttp3.MediaType;

public class CollectCodeApi {

    private CollectCodeView view;

    public CollectCodeApi(CollectCodeView view) {
        this.view = view;
    }

    public void applyCollectCode(String data) {
        RequestBuilders.createPostStringBuilder().url("https://backend.example/klmyapp-rest/office/applyCollectCode").content(data).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new ResponseCallBack<String>(String.class) {
            @Override
            public void onResponse(Response response, int id) {
                // Only the code and message are read here; the response payload is not used.
                if (TextUtils.equals(response.getCode(), "200")) {
                    CollectCodeApi.this.view.showApplySuccess();
                } else {
                    CollectCodeApi.this.view.showApplyError(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                // The superclass handler runs before the view is told of the failure.
                super.onError(call, ex, id);
                CollectCodeApi.this.view.showApplyError(ex.getMessage());
            }
        });
    }
}
