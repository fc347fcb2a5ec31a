/*
 * Posts a caller-built JSON body that binds a sampling tube code, and reports the outcome to the
 * listener supplied at construction. bindTubeCodeSuccess takes no arguments, so the caller learns
 * only that the server answered with code "200". Transport errors and other codes go to
 * bindTubeCodeFailed with a message.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.ui.view.PackingAddSamplingTubeContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class PackingAddSamplingTubeModel implements PackingAddSamplingTubeContract.IPackingAddSamplingTubeModel {

    private PackingAddSamplingTubeContract.IPackingAddSamplingTubeLister mLister;

    public PackingAddSamplingTubeModel(PackingAddSamplingTubeContract.IPackingAddSamplingTubeLister lister) {
        this.mLister = lister;
    }

    /**
     * The body is the params string exactly as passed, labelled as UTF-8 JSON, so the caller does
     * all serialization.
     */
    @Override
    public void bindTubeCode(String params) {
        HttpUtils.postString().mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url("https://api.example/app-rest/office/bindTubeCode")
                .content(params)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        mLister.bindTubeCodeFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        // Only the code is checked here. Any data in the String response is
                        // dropped.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            mLister.bindTubeCodeSuccess();
                        } else {
                            mLister.bindTubeCodeFailed(response.getMsg());
                        }
                    }
                });
    }
}
