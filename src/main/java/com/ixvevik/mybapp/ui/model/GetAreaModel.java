/*
 * Loads a four-level place hierarchy: getAreaInfo has no input, getStreetInfo takes an area code,
 * getCommunityInfo a street code and getVillageInfo a community code. Every level reports through
 * the same getAreaInfoSuccess and getAreaInfoFailed callbacks. The listener must therefore
 * remember which level it last asked for to make sense of the list it gets back. Success requires
 * the code "200", and errors go straight to the listener without calling the base onError.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.AreaInfo;
import com.ixvevik.mybapp.ui.view.GetAreaContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

public class GetAreaModel  implements GetAreaContract.IGetAreaModel{
    /**
     * The only state; every level's callbacks report here.
     */
    private GetAreaContract.IGetAreaLister lister;

    public GetAreaModel(GetAreaContract.IGetAreaLister lister) {
        this.lister = lister;
    }

    @Override
    public void getAreaInfo() {
        String url ="https://portal.example/app-rest/office/getAreaInfo";
        HttpUtils.get().url(url).build().execute(new ResponseCallBack<List<AreaInfo>>(List.class,AreaInfo.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                // The exception's message is forwarded without calling super.onError, unlike
                // FrontPageModel.
                lister.getAreaInfoFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<AreaInfo>> response, int i) {
                if (TextUtils.equals(response.getCode(),"200")) {
                    lister.getAreaInfoSuccess(response.getData());
                }else {
                    lister.getAreaInfoFailed(response.getMsg());
                }
            }
        });
    }

    @Override
    public void getStreetInfo(String areacode) {
        // The area code is joined into the query string as written, so null becomes the text
        // "null".
        String url ="https://portal.example/app-rest/office/getStreetInfo?areaCode="+areacode;
        HttpUtils.get().url(url).build().execute(new ResponseCallBack<List<AreaInfo>>(List.class,AreaInfo.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                lister.getAreaInfoFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<AreaInfo>> response, int i) {
                if (TextUtils.equals(response.getCode(),"200")) {
                    // Street results use the same success callback as areas, so the listener
                    // cannot tell the levels apart from the data type alone.
                    lister.getAreaInfoSuccess(response.getData());
                }else {
                    lister.getAreaInfoFailed(response.getMsg());
                }
            }
        });
    }

    @Override
    public void getCommunityInfo(String streetcode) {
        // Built the same way as getStreetInfo, with the street code joined into the query string.
        String url="https://portal.example/app-rest/office/getCommunityInfo?streetCode="+streetcode;
        HttpUtils.get().url(url).build().execute(new ResponseCallBack<List<AreaInfo>>(List.class,AreaInfo.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                lister.getAreaInfoFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<AreaInfo>> response, int i) {
                if (TextUtils.equals(response.getCode(),"200")) {
                    lister.getAreaInfoSuccess(response.getData());
                }else {
                    lister.getAreaInfoFailed(response.getMsg());
                }
            }
        });
    }

    @Override
    public void getVillageInfo(String communitycode) {
        String url="https://portal.example/app-rest/office/getVillageInfo";
        // Asks for the first page with a page size of 200. The community code is added through
        // addParams, not joined into the URL like the street and area codes.
        HttpUtils.get().url(url).addParams("communityCode",communitycode).addParams("pageSize","200").addParams("pageNumber","1").build().execute(new ResponseCallBack<List<AreaInfo>>(List.class,AreaInfo.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                lister.getAreaInfoFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<AreaInfo>> response, int i) {
                if (TextUtils.equals(response.getCode(),"200")) {
                    lister.getAreaInfoSuccess(response.getData());
                }else {
                    lister.getAreaInfoFailed(response.getMsg());
                }
            }
        });
    }
}
