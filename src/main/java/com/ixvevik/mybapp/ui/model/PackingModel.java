package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.PackingInfo;
import com.ixvevik.mybapp.ui.view.PackingContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Wraps two requests for the listener supplied at construction. One loads a list of PackingInfo
 * records with no parameters. The other posts a JSON body to release a pack code. The release call
 * carries a caller-supplied index that comes back only on success, so the caller can tell which
 * entry the result refers to. Both report transport errors and non-"200" codes through their
 * Failed callbacks with a message.
 */
public class PackingModel {

    private PackingContract.IPackingLister mLister;

    public PackingModel(PackingContract.IPackingLister lister) {
        this.mLister = lister;
    }

    /**
     * The GET sends no query parameters, so each call asks the server for the same unfiltered
     * list.
     */
    public void getHszxmByPage() {
        HttpUtils.get()
                .url("https://api.example/app-rest/office/getHszxmByPage")
                .build()
                .execute(new ResponseCallBack<List<PackingInfo>>(new Class[]{List.class, PackingInfo.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLister.getHszxmByPageFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<PackingInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            mLister.getHszxmByPageSuccess(response.getData());
                        } else {
                            mLister.getHszxmByPageFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * index is not sent to the server. It is held by the callback and returned to
     * relievePackCodeSuccess, so a caller that passes position 4 gets 4 back when the release
     * succeeds.
     */
    public void relievePackCode(String params, int index) {
        HttpUtils.postString().mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params)
                .url("https://api.example/app-rest/office/relievePackCode")
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLister.relievePackCodeFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            mLister.relievePackCodeSuccess(index);
                        } else {
                            // The failure callbacks receive only the message, not the index, so
                            // the caller cannot tell from this path which entry failed.
                            mLister.relievePackCodeFailed(response.getMsg());
                        }
                    }
                });
    }

}
