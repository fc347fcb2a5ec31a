/*
 * Fetches collection info for one user id. A parsed NucleicAcidTestInfo goes to
 * getCollectInfoSuccess when the response code is "200". A transport error or any other code sends
 * its message to getCollectInfoFailed on the listener given at construction.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;
import com.ixvevik.mybapp.ui.view.NucleicAcidTestContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;

public class NucleicAcidTestModel {

    private final NucleicAcidTestContract.INucleicAcidTestLister mLister;

    public NucleicAcidTestModel(NucleicAcidTestContract.INucleicAcidTestLister lister) {
        mLister = lister;
    }

    /**
     * The user id is concatenated into the query string rather than added with addParams. A null
     * userId therefore becomes the text "null" in the URL.
     */
    public void getCollectInfo(String userId) {
        HttpUtils.get()
                .url("https://api.example/app-rest/office/getCollectInfo?userId=" + userId)
                .build()
                .execute(new ResponseCallBack<NucleicAcidTestInfo>(NucleicAcidTestInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLister.getCollectInfoFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<NucleicAcidTestInfo> response, int id) {
                        // Only an exact "200" code counts as success; a null code fails the
                        // comparison.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            mLister.getCollectInfoSuccess(response.getData());
                        } else {
                            mLister.getCollectInfoFailed(response.getMsg());
                        }
                    }
                });
    }
}
