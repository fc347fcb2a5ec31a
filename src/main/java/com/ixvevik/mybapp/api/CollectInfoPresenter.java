/*
 * Fetches the nucleic-acid collection info for one user with a single GET, then hands the parsed
 * NucleicAcidTestInfo or an error message to the view.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;
import com.ixvevik.mybapp.mvp.view.NucleicAcidTestView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

/**
 * 核酸检测Presenter
 * 页面逻辑处理
 */
public class CollectInfoPresenter {

    private final NucleicAcidTestView view;

    public CollectInfoPresenter(NucleicAcidTestView view) {
        this.view = view;
    }

    /**
     * userId is appended to the query string unchanged. On a "200" reply, getData() goes to
     * showNucleicAcidTest without a null check. Any other code passes msg to showNucleicAcidError.
     */
    public void loadCollectInfo(String userId) {
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/office/getCollectInfo?userId=" + userId)
                .build()
                .execute(new ResponseCallBack<NucleicAcidTestInfo>(NucleicAcidTestInfo.class) {
                    @Override
                    public void onResponse(Response<NucleicAcidTestInfo> response, int i) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.showNucleicAcidTest(response.getData());
                        } else {
                            view.showNucleicAcidError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Transport failures report only the exception message and do not call the
                        // base onError.
                        view.showNucleicAcidError(e.getMessage());
                    }
                });
    }
}
