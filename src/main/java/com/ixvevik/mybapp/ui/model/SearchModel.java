/*
 * Runs three searches: a global search and two paged searches limited to apps or to news. Each
 * call sends the keyword as a key query parameter and parses the reply into its own type. It then
 * reports to the shared ISearchLister through the matching success or fail callback, chosen by a
 * "200" response code. The methods are independent, so all three can be issued for one keyword and
 * their results may arrive in any order.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.SearchInfo;
import com.ixvevik.mybapp.bean.result.SearchNewsInfo;
import com.ixvevik.mybapp.ui.view.SearchContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

public class SearchModel {
    /**
     * The receiver for all three result pairs, set once in the constructor.
     */
    private SearchContract.ISearchLister lister;

    public SearchModel(SearchContract.ISearchLister lister) {
        this.lister = lister;
    }

    /**
     * Unpaged: one request returns a single SearchInfo for the keyword.
     */
    public void queryGlobalData(String key) {

        HttpUtils.get()
                .url("https://service.example/api/" + "general/queryGlobalData")
                .addParams("key", key)
                .build()
                .execute(new ResponseCallBack<SearchInfo>(SearchInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                        lister.queryGlobalDataFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<SearchInfo> response, int i) {
                        // Without braces each branch holds a single statement, so adding a second
                        // line to either branch needs braces to keep it conditional.
                        if (TextUtils.equals(response.getCode(), "200"))
                            lister.queryGlobalDataSuccess(response.getData());
                        else
                            lister.queryGlobalDataFail(response.getMsg());
                    }

                });
    }

    /**
     * The page number is appended after a fixed segment 10, so page 3 requests
     * .../queryAppData/10/3; the keyword still travels as a query parameter.
     */
    public void queryAppData(String key, int page) {
        HttpUtils.get()
                .url("https://service.example/api/" + "general/queryAppData/10/" + page)
                .addParams("key", key)
                .build()
                .execute(new ResponseCallBack<List<CommonlyAppItem>>(List.class, CommonlyAppItem.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        lister.queryAppDataFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<CommonlyAppItem>> response, int id) {
                        // The list is typed by passing List and CommonlyAppItem to the callback,
                        // and is passed on without a null or empty check.
                        if (TextUtils.equals(response.getCode(), "200"))
                            lister.queryAppDataSuccess(response.getData());
                        else
                            lister.queryAppDataFail(response.getMsg());
                    }
                });
    }

    /**
     * Same path layout as queryAppData but under queryNewsData; for example, page 1 gives
     * .../queryNewsData/10/1, with results parsed as SearchNewsInfo.
     */
    public void queryNewsData(String key, int page) {
        HttpUtils.get()
                .url("https://service.example/api/" + "general/queryNewsData/10/" + page)
                .addParams("key", key)
                .build()
                .execute(new ResponseCallBack<List<SearchNewsInfo>>(List.class, SearchNewsInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Unlike queryGlobalData, this error handler does not call the superclass
                        // before notifying the lister.
                        lister.queryNewsDataFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<SearchNewsInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200"))
                            lister.queryNewsDataSuccess(response.getData());
                        else
                            lister.queryNewsDataFail(response.getMsg());
                    }
                });
    }


}
