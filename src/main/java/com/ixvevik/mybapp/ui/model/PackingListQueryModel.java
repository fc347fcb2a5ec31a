/*
 * Queries pack records filtered by area, community, collection point, collection group and pack
 * date. The parsed list goes to the listener supplied at construction. A "200" response code sends
 * the list to getPackInfoByPageSuccess, and a transport error or any other code sends a message to
 * getPackInfoByPageFailed.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.PackingListQueryInfo;
import com.ixvevik.mybapp.ui.view.PackingListQueryContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

public class PackingListQueryModel {

    private PackingListQueryContract.IPackingListQueryLister mLister;

    public PackingListQueryModel(PackingListQueryContract.IPackingListQueryLister lister) {
        this.mLister = lister;
    }

    /**
     * Each of the five filters becomes its own query parameter, in the order shown. No page number
     * or page size is sent, so the paging the server applies is decided on its side.
     */
    public void getPackInfoByPage(String areaCode, String communityCode, String collectPoint, String collectGroup, String packDate) {
        HttpUtils.get()
                .url("https://api.example/app-rest/office/getPackInfoByPage")
                .addParams("areaCode", areaCode)
                .addParams("communityCode", communityCode)
                .addParams("collectPoint", collectPoint)
                .addParams("collectGroup", collectGroup)
                .addParams("packDate", packDate)
                .build()
                .execute(new ResponseCallBack<List<PackingListQueryInfo>>(new Class[]{List.class, PackingListQueryInfo.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLister.getPackInfoByPageFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<PackingListQueryInfo>> response, int id) {
                        // The list is forwarded without inspection, so an empty list still counts
                        // as success.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            mLister.getPackInfoByPageSuccess(response.getData());
                        } else {
                            mLister.getPackInfoByPageFailed(response.getMsg());
                        }
                    }
                });
    }

}
