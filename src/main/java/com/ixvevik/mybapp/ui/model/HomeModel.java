/*
 * Requests the home banner list once per getBannerData call and reports the outcome to the
 * HomeLister given to the constructor. ResponseCallBack parses the body into a List of
 * BannerListInfo. A transport or parse error calls getDataFailed with the exception message. A
 * response code of "200" calls bannerDataSuccess with the list, and any other code calls
 * getDataFailed with the server message.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.BannerListInfo;
import com.ixvevik.mybapp.ui.view.HomeViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 首页Model：轮播图
 */
public class HomeModel implements HomeViewContract.IHomeModel {
    private final HomeViewContract.HomeLister homeLister;

    public HomeModel(HomeViewContract.HomeLister homeLister) {
        this.homeLister = homeLister;
    }

    @Override
    public void getBannerData() {
        String url = "https://portal.example/app-rest/general/getGeneralBanner";
        HttpUtils.get().url(url).build().execute(new ResponseCallBack<List<BannerListInfo>>(List.class, BannerListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                homeLister.getDataFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<BannerListInfo>> response, int id) {
                // The code is compared as a string, and TextUtils.equals gives false for a null
                // code, so a missing code takes the failure branch.
                if (TextUtils.equals(response.getCode(), "200")) {
                    homeLister.bannerDataSuccess(response.getData());
                } else {
                    homeLister.getDataFailed(response.getMsg());
                }
            }
        });
    }
}
