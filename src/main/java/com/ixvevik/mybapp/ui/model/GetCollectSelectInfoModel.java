/*
 * Fetches one list of GetCollectSelectInfo items and passes it to the listener given at
 * construction. Only a response code of "200" counts as success. Transport errors and any other
 * code both reach getCollectSelectInfoFailed with a message, and the base onError is never called.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.GetCollectSelectInfo;
import com.ixvevik.mybapp.ui.view.GetCollectSelectInfoContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

public class GetCollectSelectInfoModel implements GetCollectSelectInfoContract.IGetCollectSelectInfoModel {
    private GetCollectSelectInfoContract.IGetCollectSelectInfoLister lister;

    public GetCollectSelectInfoModel(GetCollectSelectInfoContract.IGetCollectSelectInfoLister getCollectSelectInfoLister) {
        this.lister = getCollectSelectInfoLister;
    }

    @Override
    public void getCollectSelectInfo() {
        String url="https://portal.example/app-rest/office/getCollectSelectInfo";
        // The List.class and element class pair lets the callback build the typed list despite
        // generic erasure.
        HttpUtils.get().url(url).build().execute(new ResponseCallBack<List<GetCollectSelectInfo>>(List.class,GetCollectSelectInfo.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                // An exception with no message passes null to the listener, since getMessage() may
                // return null.
                lister.getCollectSelectInfoFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<GetCollectSelectInfo>> response, int i) {
                if (TextUtils.equals(response.getCode(),"200")) {
                    // The data is forwarded unchecked, so a null or empty list reaches the success
                    // callback.
                    lister.getCollectSelectInfoSuccess(response.getData());
                }else {
                    lister.getCollectSelectInfoFailed(response.getMsg());
                }
            }
        });
    }
}
