/*
 * Loads news content for several screens: a read-style detail, the recommended category tabs, a
 * paged news list and a news detail. Each is one GET whose result goes to a NewsContract method.
 * The two detail loaders judge success by the "200" code and report failures through showError.
 * The tab and list loaders judge success only by non-null data and report failures through
 * showFailure. No state beyond the view is shared between the loaders.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.CommonNewsDetailsInfo;
import com.ixvevik.mybapp.bean.result.NewsInfoTabInfo;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;
import com.ixvevik.mybapp.mvp.view.NewsContract;
import com.ixvevik.mybapp.mvp.view.NewsView2;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

/**
 * 资讯列表数据加载Presenter
 * 页面逻辑处理
 */
public class NewsPresenter implements NewsView2 {
    private NewsContract view;

    public NewsPresenter(NewsContract view) {
        this.view = view;
    }

    @Override
    public void loadReadNews(String id) {
        // The id goes into the path. The result goes to showDetailsInfo, not to the showDetails
        // used by loadNewsInfo.
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/common/read/" + id)
                .build()
                .execute(new ResponseCallBack<CommonNewsDetailsInfo>(CommonNewsDetailsInfo.class) {
                    @Override
                    public void onResponse(Response<CommonNewsDetailsInfo> response, int i) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            CommonNewsDetailsInfo res = response.getData();
                            view.showDetailsInfo(res);
                        } else {
                            view.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        view.showError(e.getMessage());
                    }
                });
    }

    @Override
    public void loadRecommendKinds() {
        // The path segment 2 is fixed, so every call asks for the same kind list. The Class array
        // of List and NewsInfoTabInfo gives the callback both the container and the element type
        // for data.
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/common/recommendNewsKind/2")
                .build()
                .execute(new ResponseCallBack<List<NewsInfoTabInfo>>(new Class[]{List.class, NewsInfoTabInfo.class}) {
                    @Override
                    public void onResponse(Response<List<NewsInfoTabInfo>> response, int i) {
                        // Success is judged by non-null data alone. A reply with data is shown
                        // even if its code is not "200", and null data shows msg.
                        if (response.getData() != null) {
                            List<NewsInfoTabInfo> res = response.getData();
                            view.showTabs(res);
                        } else {
                            view.showFailure(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        view.showFailure(e.getMessage());
                    }
                });
    }

    @Override
    public void loadNewsList(String appType, String newsKindId, String pageNo, String pageSize) {
        // pageSize comes before pageNo in the path, so pageNo "3" with pageSize "10" requests
        // .../getNewsListByMedia/10/3. appType and newsKindId travel as query parameters.
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/common/getNewsListByMedia/" + pageSize + "/" + pageNo)
                .addParams("appType", appType)
                .addParams("newsKindId", newsKindId)
                .build()
                .execute(new ResponseCallBack<List<NewsZxInfo>>(new Class[]{List.class, NewsZxInfo.class}) {
                    @Override
                    public void onResponse(Response<List<NewsZxInfo>> response, int i) {
                        // As with the tabs, non-null data alone counts as success.
                        if (response.getData() != null) {
                            List<NewsZxInfo> res = response.getData();
                            view.showZxNews(res);
                        } else {
                            view.showFailure(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Failures in both list loaders call the base onError, then showFailure
                        // with the exception message.
                        super.onError(call, e, i);
                        view.showFailure(e.getMessage());
                    }
                });
    }

    @Override
    public void loadNewsInfo(String id) {
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/common/getNewsInfoByMedia/" + id)
                .build()
                .execute(new ResponseCallBack<CommonNewsDetailsInfo>(CommonNewsDetailsInfo.class) {
                    @Override
                    public void onResponse(Response<CommonNewsDetailsInfo> response, int i) {
                        // Detail success requires code "200", and the data goes to showDetails
                        // without a null check.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            CommonNewsDetailsInfo res = response.getData();
                            view.showDetails(res);
                        } else {
                            view.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        view.showError(e.getMessage());
                    }
                });
    }
}
