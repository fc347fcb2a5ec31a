/*
 * Queries collection points using seven filter values sent as GET query parameters, then passes
 * the result to the listener. A "200" code delivers response.getData() unchanged as a list of
 * CollectionPointQueryInfo. Other codes deliver the server message, and a transport error delivers
 * the exception message.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.CollectionPointQueryInfo;
import com.ixvevik.mybapp.ui.view.CollectionPointQueryContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

public class CollectionPointQueryModel {
    private CollectionPointQueryContract.ICollectionPointQueryLister lister;

    public CollectionPointQueryModel(CollectionPointQueryContract.ICollectionPointQueryLister lister) {
        this.lister = lister;
    }

    /**
     * 收水点码-查询
     */
    public void getCollectPoint(String collectGroup, String collectPoint, String collectType,
                                      String collectUnit, String communityCode, String communityName, String mixedRatio) {
        // The seven arguments map one to one onto parameters with the same names, added in the
        // order of the method signature.
        HttpUtils
                .get()
                .url("https://app-backend.example/app-rest/office/getCollectPoint")
                .addParams("collectGroup", collectGroup)
                .addParams("collectPoint", collectPoint)
                .addParams("collectType", collectType)
                .addParams("collectUnit", collectUnit)
                .addParams("communityCode", communityCode)
                .addParams("communityName", communityName)
                .addParams("mixedRatio", mixedRatio)
                .build()
                //3.发送请求，且处理响应
                .execute(new ResponseCallBack<List<CollectionPointQueryInfo>>(new Class[]{List.class, CollectionPointQueryInfo.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        lister.getCollectPointFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<CollectionPointQueryInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            lister.getCollectPointSuccess(response.getData());
                        } else {
                            lister.getCollectPointFailed(response.getMsg());
                        }
                    }
                });

    }
}
