/*
 * Asks the server for the latest app version and passes the parsed VersionInfoRes, or an error
 * message, to a VersionCheckView. The request takes no parameters, and nothing is kept between
 * calls.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.VersionInfoRes;
import com.ixvevik.mybapp.mvp.view.BackView;
import com.ixvevik.mybapp.mvp.view.VersionCheckView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

/**
 * 版本检测Presenter
 * 页面逻辑处理
 */
public class VersionPresenter2 implements BackView {

    private VersionCheckView view;

    public VersionPresenter2(VersionCheckView view) {
        this.view = view;
    }

    /**
     * Runs the latest-version query; the path segments 2 and 1 are fixed.
     */
    @Override
    public void loadLatestVersion() {
        // The callback is typed with VersionInfoRes.class, so data comes back as one version
        // object rather than a list.
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/versionManager/latest/2/1")
                .build()
                .execute(new ResponseCallBack<VersionInfoRes>(VersionInfoRes.class) {
                    @Override
                    public void onResponse(Response<VersionInfoRes> response, int i) {
                        // showVersionDetail is reached only with code "200" and non-null data;
                        // every other reply ends in showVersionError.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            VersionInfoRes res = response.getData();
                            // With "200" but no data, the message is passed to showVersionError.
                            if (res != null) {
                                view.showVersionDetail(res);
                            } else {
                                view.showVersionError(response.getMsg());
                            }
                        } else {
                            view.showVersionError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // The base onError runs before the view sees the exception message.
                        super.onError(call, e, i);
                        view.showVersionError(e.getMessage());
                    }
                });
    }
}
