/*
 * Fetches the detail record of one pack by its pack number and passes the parsed PackingDetailInfo
 * to the listener given at construction. A response code of "200" calls getPackInfoDetailSuccess
 * with the data, and anything else, including transport failures, calls getPackInfoDetailFailed
 * with a message.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.PackingDetailInfo;
import com.ixvevik.mybapp.ui.view.PackingDetailContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;

public class PackingDetailModel implements PackingDetailContract.IPackingDetailModel {

    private PackingDetailContract.IPackingDetailLister mLister;

    public PackingDetailModel(PackingDetailContract.IPackingDetailLister lister) {
        this.mLister = lister;
    }

    /**
     * packNo is sent through addParams as a query parameter rather than being pasted into the URL
     * text.
     */
    @Override
    public void getPackInfoDetail(String packNo) {
        HttpUtils.get()
                .url("https://api.example/app-rest/office/getPackInfoDetail")
                .addParams("packNo", packNo)
                .build()
                .execute(new ResponseCallBack<PackingDetailInfo>(PackingDetailInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLister.getPackInfoDetailFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<PackingDetailInfo> response, int id) {
                        // The success path passes on whatever the data field holds. A "200"
                        // response with no data can still deliver null to the listener.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            mLister.getPackInfoDetailSuccess(response.getData());
                        } else {
                            mLister.getPackInfoDetailFailed(response.getMsg());
                        }
                    }
                });
    }
}
