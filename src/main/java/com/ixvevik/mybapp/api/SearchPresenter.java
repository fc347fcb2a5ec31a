/*
 * Runs three keyword searches, for news, a combined global result and apps, and pushes each result
 * to its own method on a SearchResultView. Each search is an independent GET with the keyword sent
 * as the "key" query parameter. News and apps are paged through the URL path; the global search is
 * not. Failures go to a different view method per search (showSearchMessage, showSearchHint,
 * showSearchWarning), so the view can tell which search failed.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.SearchInfo;
import com.ixvevik.mybapp.bean.result.SearchNewsInfo;
import com.ixvevik.mybapp.mvp.view.SearchResultView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

public class SearchPresenter {

    private SearchResultView view;

    public SearchPresenter(SearchResultView view) {
        this.view = view;
    }

    public void queryNews(String key, int page) {
        // The page size of 10 is fixed in the path and the page number follows it, so page 3
        // requests .../queryNewsData/10/3. Whether numbering starts at 0 or 1 is up to the caller.
        RequestBuilders.createGetBuilder().url("https://api.example/app-rest/general/queryNewsData/10/" + page)
                .addParams("key", key).build().execute(new ResponseCallBack<List<SearchNewsInfo>>(new Class[]{List.class, SearchNewsInfo.class}) {
            @Override
            public void onResponse(Response<List<SearchNewsInfo>> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    view.showSearchNews(response.getData());
                }else{
                    view.showSearchMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showSearchMessage(e.getMessage());
            }
        });
    }

    public void queryGlobal(String key) {
        // The global search takes no page number and returns a single SearchInfo rather than a
        // list.
        RequestBuilders.createGetBuilder().url("https://api.example/app-rest/general/queryGlobalData")
                .addParams("key", key).build().execute(new ResponseCallBack<SearchInfo>(SearchInfo.class) {
            @Override
            public void onResponse(Response<SearchInfo> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    view.showSearchInfo(response.getData());
                }else{
                    view.showSearchHint(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Of the three searches, only this one calls the superclass error handler before
                // informing the view.
                super.onError(call, e, id);
                view.showSearchHint(e.getMessage());
            }
        });
    }

    public void queryApps(String key, int page) {
        // This uses the same paging scheme as queryNews: a fixed size of 10 followed by the page
        // number.
        RequestBuilders.createGetBuilder().url("https://api.example/app-rest/general/queryAppData/10/" + page)
                .addParams("key", key).build().execute(new ResponseCallBack<List<CommonlyAppItem>>(new Class[]{List.class, CommonlyAppItem.class}) {
            @Override
            public void onResponse(Response<List<CommonlyAppItem>> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    view.showSearchCommonlyApps(response.getData());
                }else{
                    view.showSearchWarning(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showSearchWarning(e.getMessage());
            }
        });
    }
}
