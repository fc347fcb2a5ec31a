/*
 * Searches pack records by area, community, collection point, group and date through a GET
 * request, and hands the resulting list to PackingQueryView. Each argument becomes a query
 * parameter of the same name. A code of "200" delivers the list; any other code, or a failed
 * request, sends a message to showPackingQueryError.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.PackingListQueryInfo;
import com.ixvevik.mybapp.mvp.view.PackingQueryView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

public class PackingListApi {

    private PackingQueryView view;

    public PackingListApi(PackingQueryView view) {
        this.view = view;
    }

    /**
     * Arguments are forwarded exactly as given; this method does no validation or defaulting of
     * empty values, so how blank filters behave is up to the server.
     */
    public void getPackingListByPage(String areaCode, String communityCode, String collectPoint, String collectGroup, String packDate) {
        RequestBuilders.createGetBuilder().url("https://backend.example/klmyapp-rest/office/getPackInfoByPage").addParams("areaCode", areaCode).addParams("communityCode", communityCode).addParams("collectPoint", collectPoint).addParams("collectGroup", collectGroup).addParams("packDate", packDate).build().execute(new ResponseCallBack<List<PackingListQueryInfo>>(new Class[]{List.class, PackingListQueryInfo.class}) {
            @Override
            public void onResponse(Response<List<PackingListQueryInfo>> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    PackingListApi.this.view.showPackingQueryList(response.getData());
                } else {
                    PackingListApi.this.view.showPackingQueryError(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                // The exception message may be null and is passed on as is.
                PackingListApi.this.view.showPackingQueryError(ex.getMessage());
            }
        });
    }
}
