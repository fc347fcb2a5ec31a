/*
 * Queries collection points by seven filter strings sent as GET query parameters and passes the
 * resulting list to CollectPointView. The callback gets a class array naming List and
 * CollectionPointQueryInfo, matching its generic type List<CollectionPointQueryInfo>. Success and
 * failure each map to one view method.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.CollectionPointQueryInfo;
import com.ixvevik.mybapp.mvp.view.CollectPointView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

public class CollectPointApi {

    private CollectPointView view;

    public CollectPointApi(CollectPointView view) {
        this.view = view;
    }

    /**
     * Each argument goes out as a query parameter with the same name, in the order the addParams
     * calls list them.
     */
    public void getCollectPoint(String collectGroup, String collectPoint, String collectType, String collectUnit, String communityCode, String communityName, String mixedRatio) {
        RequestBuilders.createGetBuilder().url("https://backend.example/klmyapp-rest/office/getCollectPoint").addParams("collectGroup", collectGroup).addParams("collectPoint", collectPoint).addParams("collectType", collectType).addParams("collectUnit", collectUnit).addParams("communityCode", communityCode).addParams("communityName", communityName).addParams("mixedRatio", mixedRatio).build().execute(new ResponseCallBack<List<CollectionPointQueryInfo>>(new Class[]{List.class, CollectionPointQueryInfo.class}) {
            @Override
            public void onResponse(Response<List<CollectionPointQueryInfo>> response, int id) {
                // On "200" the data list is handed over as is, with no null or empty check. Any
                // other code sends the server message to showPointError.
                if (TextUtils.equals(response.getCode(), "200")) {
                    CollectPointApi.this.view.showCollectionPoints(response.getData());
                } else {
                    CollectPointApi.this.view.showPointError(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                // A failed request reaches the same error method as a rejected one, but carries
                // the exception message instead.
                CollectPointApi.this.view.showPointError(ex.getMessage());
            }
        });
    }
}
