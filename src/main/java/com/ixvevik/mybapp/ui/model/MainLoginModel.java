/*
 * Requests the latest version record once per getVersion call and reports the outcome to the
 * MainLoginLister given to the constructor. ResponseCallBack parses the body into a VersionInfo. A
 * transport or parse error calls onVisionFailed with the exception message. A response code of
 * "200" calls onVisionSuccess with the record, and any other code calls onVisionFailed with the
 * server message.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.VersionInfo;
import com.ixvevik.mybapp.ui.view.MainViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;

/**
 * 主页Model：最新版本
 */
public class MainLoginModel implements MainViewContract.IMainLoginModel {
    private final MainViewContract.MainLoginLister mainLoginLister;

    public MainLoginModel(MainViewContract.MainLoginLister mainLoginLister) {
        this.mainLoginLister = mainLoginLister;
    }

    @Override
    public void getVersion() {
        String url = "https://portal.example/app-rest/versionManager/latest/2/1";
        HttpUtils.get().url(url).build().execute(new ResponseCallBack<VersionInfo>(VersionInfo.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                mainLoginLister.onVisionFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<VersionInfo> response, int id) {
                // The code is compared as a string, and TextUtils.equals gives false for a null
                // code, so a missing code takes the failure branch.
                if (TextUtils.equals(response.getCode(), "200")) {
                    mainLoginLister.onVisionSuccess(response.getData());
                } else {
                    mainLoginLister.onVisionFailed(response.getMsg());
                }
            }
        });
    }
}
