/*
 * Fetches the HscydjInfo records for one card number with a GET request and hands the list to
 * HscydjView. A reply code of "200" delivers the list. Every other code, and any exception, is
 * routed to showHscydjError.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.HscydjInfo;
import com.ixvevik.mybapp.mvp.view.HscydjView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

public class HscydjApi {

    private HscydjView view;

    public HscydjApi(HscydjView view) {
        this.view = view;
    }

    public void getHscydjByPerson(String cardNo) {
        // The card number is appended directly to the query string instead of going through
        // addParams, so the caller's string goes into the URL unchanged.
        RequestBuilders.createGetBuilder().url("https://backend.example/klmyapp-rest/office/getHscydjByPerson?cardNo=" + cardNo).build().execute(new ResponseCallBack<List<HscydjInfo>>(new Class[]{List.class, HscydjInfo.class}) {
            @Override
            public void onResponse(Response<List<HscydjInfo>> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    HscydjApi.this.view.showHscydjList(response.getData());
                } else {
                    HscydjApi.this.view.showHscydjError(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                HscydjApi.this.view.showHscydjError(ex.getMessage());
            }
        });
    }
}
