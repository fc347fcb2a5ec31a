/*
 * Posts a contact-person record as a raw JSON string with a UTF-8 JSON media type. The listener
 * learns of success only when the response code is "200"; otherwise it gets the server message or
 * the exception message.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.ui.view.NucleicAcidQueryAddPersonnelContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class NucleicAcidQueryAddPersonnelModel implements NucleicAcidQueryAddPersonnelContract.IAddPersonnelModel {

    private final NucleicAcidQueryAddPersonnelContract.IAddPersonnelLister lister;

    public NucleicAcidQueryAddPersonnelModel(NucleicAcidQueryAddPersonnelContract.IAddPersonnelLister lister) {
        this.lister = lister;
    }

    @Override
    public void addPersonnel(String json) {
        // The json argument is sent unchanged as the request body, so the caller must already have
        // serialized it in the shape the endpoint expects.
        HttpUtils.postString().url("https://api.example/app-rest/office/addContactUser")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json).build().execute(new ResponseCallBack<String>(String.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base callback handles the error first, then the listener receives the
                // exception message.
                super.onError(call, e, id);
                lister.onAddPersonnelFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<String> response, int id) {
                // The String data in the reply is ignored; only the code decides the outcome.
                if (TextUtils.equals(response.getCode(), "200")) {
                    lister.onAddPersonnelSuccess();
                } else {
                    lister.onAddPersonnelFailed(response.getMsg());
                }
            }
        });
    }
}
