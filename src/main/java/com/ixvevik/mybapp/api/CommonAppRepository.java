/*
 * Fetches the home screen's tab list and its commonly used apps with GET requests, and saves the
 * user's chosen apps by POSTing their ids as JSON. Each call builds its request with
 * RequestBuilders and executes it with a ResponseCallBack. Results go to the HomeView from the
 * constructor: the data on code "200", the server message on any other code, and the exception
 * message when the request fails. The three calls share only that view and need no particular
 * order.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.TabItem;
import com.ixvevik.mybapp.mvp.view.CommonAppsView;
import com.ixvevik.mybapp.mvp.view.HomeView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Implements CommonAppsView. Its methods send requests and report to a HomeView.
 */
public class CommonAppRepository implements CommonAppsView {

    /**
     * Receives the result of every callback in this class; it is set in the constructor and never
     * reassigned here.
     */
    private HomeView view;

    public CommonAppRepository(HomeView view) {
        this.view = view;
    }

    @Override
    public void loadTabs() {
        String url = "https://api.example/klmyapp-rest/general/getGeneralAppList";
        // The class pair List and TabItem describes the payload as a List<TabItem> for the
        // callback to parse.
        RequestBuilders.createGetBuilder()
                .url(url)
                .build()
                .execute(new ResponseCallBack<List<TabItem>>(new Class[]{List.class, TabItem.class}) {
                    @Override
                    public void onResponse(Response<List<TabItem>> response, int id) {
                        // Calls equals on getCode() itself, so this branch needs a non-null code;
                        // the other checks in these repositories use TextUtils.equals, which
                        // treats a null code as not equal to "200".
                        if (response.getCode().equals("200")) {
                            List<TabItem> data = response.getData();
                            view.showTabs(data);
                        } else {
                            view.showAppError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Runs the base class's error handling before the exception message is
                        // passed to the view.
                        super.onError(call, e, id);
                        view.showAppError(e.getMessage());
                    }
                });
    }

    /**
     * Fetches the commonly used apps, which are separate from loadTabs' tab list.
     */
    @Override
    public void loadCommonApps() {
        String url = "https://api.example/klmyapp-rest/general/getGeneralAppInfo";
        RequestBuilders.createGetBuilder()
                .url(url)
                .build()
                .execute(new ResponseCallBack<List<CommonlyAppItem>>(new Class[]{List.class, CommonlyAppItem.class}) {
                    @Override
                    public void onResponse(Response<List<CommonlyAppItem>> response, int id) {
                        // TextUtils.equals returns false for a null code, so a missing code takes
                        // the error branch.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<CommonlyAppItem> data = response.getData();
                            // Caps the list at seven items: 10 items give the first 7, and 5 items
                            // pass through whole. subList returns a view backed by data, not a
                            // copy.
                            List<CommonlyAppItem> result = data.size() > 7 ? data.subList(0, 7) : data;
                            view.showCommonlyApps(result);
                        } else {
                            view.showAppError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.showAppError(e.getMessage());
                    }
                });
    }

    /**
     * Maps each item to its id in list order and keeps duplicates; an empty list gives an empty id
     * list, which is serialized below as [].
     */
    private List<String> toIdList(List<CommonlyAppItem> list) {
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            idList.add(list.get(i).getId());
        }
        return idList;
    }

    @Override
    public void saveCommonApps(List<CommonlyAppItem> items) {
        String url = "https://api.example/klmyapp-rest/general/saveGeneralAppUserUsed";
        // The body is only the JSON array of ids; for example, two items with ids a and b give
        // ["a","b"].
        RequestBuilders.createPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url(url)
                .content(new Gson().toJson(toIdList(items)))
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onResponse(Response<String> response, int id) {
                        // As in loadTabs, getCode() must be non-null here.
                        if (response.getCode().equals("200")) {
                            // On success the view's commonly used apps are cleared, and nothing is
                            // reloaded here.
                            view.clearCommonlyApps();
                        } else {
                            view.showAppError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.showAppError(e.getMessage());
                    }
                });
    }
}
