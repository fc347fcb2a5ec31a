/*
 * Requests the collection QR code content for a community and collection date, and returns it to
 * the registered lister as a string. Each call makes one GET request. With response code "200" the
 * raw data string goes to the success callback; otherwise the server message or exception message
 * goes to the failure callback.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.ui.view.ResidentsInfoRegisterCodeContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;

public class ResidentsInfoRegisterCodeModel {
    private ResidentsInfoRegisterCodeContract.IResidentsInfoRegisterCodeLister lister;

    public ResidentsInfoRegisterCodeModel(ResidentsInfoRegisterCodeContract.IResidentsInfoRegisterCodeLister lister) {
        this.lister = lister;
    }

    /**
     * Both arguments are added as query parameters; a null value reaches addParams unchecked.
     */
    public void getCjmQRCode(String communityCode, String collectDate) {
        HttpUtils.get()
                .url("https://service.example/api/" + "office/getCjmJson")
                .addParams("communityCode", communityCode)
                .addParams("collectDate", collectDate)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        lister.getCjmQRCodeFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // The data string is passed through unchanged; this model does no
                            // parsing of it.
                            lister.getCjmQRCodeSuccess(response.getData());
                        } else {
                            lister.getCjmQRCodeFailed(response.getMsg());
                        }
                    }
                });

    }
}
