/*
 * Fetches four levels of area lists from the server and hands each result to one AreaView. Each
 * loader builds a GET request through RequestBuilders and runs it with a callback typed to a list
 * of AreaInfo. The outcome is routed the same way every time: code "200" gives the data to
 * onAreaLoaded, while any other code or a request failure gives a message to onAreaError. All four
 * loaders share those two callbacks, so a caller with several requests in flight must track for
 * itself which level a result belongs to.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.AreaInfo;
import com.ixvevik.mybapp.mvp.view.AreaView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

public class AreaRepository {
    /**
     * This is the only receiver of results. The constructor sets it once, and every callback
     * created by this instance reads it.
     */
    private AreaView view;

    public AreaRepository(AreaView view) {
        this.view = view;
    }

    /**
     * The argument is concatenated into the URL as the areaCode query value exactly as given. For
     * example, "abc" produces ...getStreetInfo?areaCode=abc.
     */
    public void loadStreets(String cityArea) {
        // List.class and AreaInfo.class are passed separately because List<AreaInfo> is erased at
        // runtime, so the callback cannot learn the element type from its type parameter alone.
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/office/getStreetInfo" + "?areaCode=" + cityArea)
                .build()
                .execute(new ResponseCallBack<List<AreaInfo>>(List.class, AreaInfo.class) {
                    @Override
                    public void onResponse(Response<List<AreaInfo>> response, int id) {
                        // TextUtils.equals tolerates null. A response whose code is null, or any
                        // value other than the string "200" (such as "500"), falls to the error
                        // branch instead of throwing.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.onAreaLoaded(response.getData());
                        } else {
                            view.onAreaError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Request failures land here. The exception message, which may be null,
                        // goes to the same error callback that server-side failures use.
                        view.onAreaError(e.getMessage());
                    }
                });
    }

    /**
     * The argument, named village, is sent as the communityCode parameter. The request asks only
     * for page 1 with 200 entries per page, so at most that one page reaches the view.
     */
    public void loadVillages(String village) {
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/office/getVillageInfo")
                .addParams("communityCode", village)
                .addParams("pageSize", String.valueOf(200))
                .addParams("pageNumber", String.valueOf(1))
                .build()
                .execute(new ResponseCallBack<List<AreaInfo>>(List.class, AreaInfo.class) {
                    @Override
                    public void onResponse(Response<List<AreaInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.onAreaLoaded(response.getData());
                        } else {
                            view.onAreaError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onAreaError(e.getMessage());
                    }
                });
    }

    /**
     * This loader takes no parameter; the top level is fetched with a bare GET.
     */
    public void loadAreas() {
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/office/getAreaInfo")
                .build()
                .execute(new ResponseCallBack<List<AreaInfo>>(List.class, AreaInfo.class) {
                    @Override
                    public void onResponse(Response<List<AreaInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.onAreaLoaded(response.getData());
                        } else {
                            view.onAreaError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onAreaError(e.getMessage());
                    }
                });
    }

    /**
     * The argument, named area, is concatenated into the URL as streetCode. loadVillages, by
     * contrast, passes its value through addParams.
     */
    public void loadCommunities(String area) {
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/office/getCommunityInfo" + "?streetCode=" + area)
                .build()
                .execute(new ResponseCallBack<List<AreaInfo>>(List.class, AreaInfo.class
                ) {
                    @Override
                    public void onResponse(Response<List<AreaInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.onAreaLoaded(response.getData());
                        } else {
                            view.onAreaError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onAreaError(e.getMessage());
                    }
                });
    }
}
