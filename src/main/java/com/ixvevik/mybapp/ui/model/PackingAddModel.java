/*
 * Posts a caller-built JSON body that binds a pack code, and reports the result to the listener
 * given at construction. Success carries no data because only the response code is checked, while
 * failure passes the exception or server message.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.ui.view.PackingAddContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class PackingAddModel implements PackingAddContract.IPackingAddModel {

    private PackingAddContract.IPackingAddLister mLister;

    public PackingAddModel(PackingAddContract.IPackingAddLister lister) {
        this.mLister = lister;
    }

    /**
     * params must already be serialized JSON text. It is sent unchanged as the request body with a
     * UTF-8 JSON media type.
     */
    @Override
    public void bindPackCode(String params) {
        HttpUtils.postString().mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url("https://api.example/app-rest/office/bindPackCode")
                .content(params)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        mLister.bindPackCodeFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        // The String payload of the response is never read. A "200" code alone
                        // decides success.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            mLister.bindPackCodeSuccess();
                        } else {
                            mLister.bindPackCodeFailed(response.getMsg());
                        }
                    }
                });
    }

}
