/*
 * Loads a page of news items and the detail of one article with GET requests whose parameters go
 * in the query string, and reports to the NewsView4 from the constructor. The list and the detail
 * each use their own success and error methods on the view. Both callbacks treat code "200" as
 * success and otherwise pass on the server message or the exception message.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.NewsDetailsInfo;
import com.ixvevik.mybapp.mvp.view.NewsView4;
import com.ixvevik.mybapp.mvp.view.ToastView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

public class NewsRepository implements ToastView {

    private final NewsView4 view;

    public NewsRepository(NewsView4 view) {
        this.view = view;
    }

    @Override
    public void loadNewsList(String rowNumber, String largestFileID) {
        String url = "https://api.example/klmyapp-rest/office/getNewsList";
        // rowNumber and largestFileID are passed through unchanged. largestFileID is sent under
        // the name lastFileID, and appType is always "2".
        RequestBuilders.createGetBuilder()
                .url(url)
                .addParams("rowNumber", rowNumber)
                .addParams("lastFileID", largestFileID)
                .addParams("appType", "2")
                .build()
                .execute(new ResponseCallBack<List<FrontNewsInfo>>(new Class[]{List.class, FrontNewsInfo.class}) {
                    @Override
                    public void onResponse(Response<List<FrontNewsInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<FrontNewsInfo> data = response.getData();
                            // No paging state is kept here, so the caller must supply the next
                            // rowNumber and lastFileID for each page.
                            view.showFrontNews(data);
                        } else {
                            view.showNewsMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.showNewsMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void loadArticleDetail(String aid) {
        String url = "https://api.example/klmyapp-rest//office/getArticleDetail";
        // "" + aid turns a null aid into the text "null" and leaves any other string unchanged.
        RequestBuilders.createGetBuilder()
                .url(url)
                .addParams("aid", "" + aid)
                .build()
                .execute(new ResponseCallBack<NewsDetailsInfo>(NewsDetailsInfo.class) {
                    @Override
                    public void onResponse(Response<NewsDetailsInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            NewsDetailsInfo data = response.getData();
                            // The detail arrives as one NewsDetailsInfo object, passed on without
                            // a null check.
                            view.showNewsDetail(data);
                        } else {
                            view.showNewsError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.showNewsError(e.getMessage());
                    }
                });
    }
}
