/*
 * Serves a packing screen with two operations reporting to the same PackingView: one loads the
 * packing list, the other posts a JSON body to release a pack code. Each operation has its own
 * pair of view methods. This lets the view tell which request answered even when both are in
 * flight.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.PackingInfo;
import com.ixvevik.mybapp.mvp.view.PackingView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class PackingApi {

    private PackingView view;

    public PackingApi(PackingView view) {
        this.view = view;
    }

    /**
     * No parameters are sent, so the server alone decides which records come back.
     */
    public void getPackingList() {
        RequestBuilders.createGetBuilder().url("https://backend.example/klmyapp-rest/office/getHszxmByPage").build().execute(new ResponseCallBack<List<PackingInfo>>(new Class[]{List.class, PackingInfo.class}) {
            @Override
            public void onResponse(Response<List<PackingInfo>> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    PackingApi.this.view.showPackingList(response.getData());
                } else {
                    PackingApi.this.view.showPackingError(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                PackingApi.this.view.showPackingError(ex.getMessage());
            }
        });
    }

    /**
     * position is final because the anonymous callback captures it. It is echoed back unchanged on
     * success, so a call with position 3 ends in showPackingCount(3) and the view knows which row
     * the request concerned.
     */
    public void relievePackCode(String bodyParams, final int position) {
        RequestBuilders.createPostStringBuilder().mediaType(MediaType.parse("application/json; charset=utf-8")).content(bodyParams).url("https://backend.example/klmyapp-rest/office/relievePackCode").build().execute(new ResponseCallBack<String>(String.class) {
            @Override
            public void onResponse(Response<String> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    PackingApi.this.view.showPackingCount(position);
                } else {
                    // Failures of the release call use showPackingMessage, kept apart from
                    // showPackingError, which belongs to the list load.
                    PackingApi.this.view.showPackingMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                PackingApi.this.view.showPackingMessage(ex.getMessage());
            }
        });
    }
}
