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

    public void getCollectPoint(String casterGroup, String collectionPoint, String castType, String collector, String communityCode, String communityName, String mixRate) {
        RequestBuilders.createGetBuilder().url("https://backend.example/klmyapp-rest/office/getCollectPoint").addParams("collectGroup", casterGroup).addParams("collectPoint", collectionPoint).addParams("collectType", castType).addParams("collectUnit", collector).addParams("communityCode", communityCode).addParams("communityName", communityName).addParams("mixedRatio", mixRate).build().execute(new ResponseCallBack<List<CollectionPointQueryInfo>>(new Class[]{List.class, CollectionPointQueryInfo.class}) {
            @Override
            public void onResponse(Response<List<CollectionPointQueryInfo>> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    CollectPointApi.this.view.showCollectionPoints(response.getData());
                } else {
                    CollectPointApi.this.view.showPointError(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                CollectPointApi.this.view.showPointError(ex.getMessage());
            }
        });
    }
}
