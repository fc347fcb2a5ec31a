/*
 * Fetches a list of featured news and the detail of a single article, reporting each result
 * through its own success and failure callbacks on the listener given at construction.
 * getFeaturedNewsList sends a row count and a last-file marker, then delivers a list of
 * FrontNewsInfo. getArticleDetail sends an article id, then delivers one NewsDetailsInfo. The two
 * requests are independent and share only the listener, so their results can arrive in either
 * order.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.NewsDetailsInfo;
import com.ixvevik.mybapp.ui.view.FeaturedNewsListContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

public class FeaturedNewsListModel implements FeaturedNewsListContract.IFeaturedNewsListModel {
    /**
     * Final, so every callback this model creates reports to the same listener for the model's
     * whole life.
     */
    private final FeaturedNewsListContract.FeaturedNewsListLister featuredNewsListLister;

    public FeaturedNewsListModel(FeaturedNewsListContract.FeaturedNewsListLister newsListLister) {
        this.featuredNewsListLister = newsListLister;
    }

    /**
     * 获取精选新闻列表
     */
    @Override
    public void getFeaturedNewsList(String num, String markId) {
        // num and markId are sent as rowNumber and lastFileID. On "200" the returned list goes to
        // the listener unchanged, with no trimming or merging with earlier results.
        HttpUtils
                .get()
                .url("https://app-backend.example/app-rest/office/getNewsList")
                .addParams("rowNumber", num)//参数传num
                .addParams("lastFileID", markId)//参数markId
                .build()
                //3.发送请求 且 处理响应
                .execute(new ResponseCallBack<List<FrontNewsInfo>>(new Class[]{List.class, FrontNewsInfo.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        featuredNewsListLister.resultNewsChosenListFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<FrontNewsInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<FrontNewsInfo> frontNewsInfos = response.getData();
                            featuredNewsListLister.resultNewsChosenListSuccess(frontNewsInfos);
                        } else {
                            featuredNewsListLister.resultNewsChosenListFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取文章详情
     */
    @Override
    public void getArticleDetail(String aid) {
        //1.初始化
        HttpUtils
                .get()
                //2.参数的配置
                .url("https://app-backend.example/app-rest/common/read/")
                .addParams("aid", "" + aid)
                .build()
                //3.发送请求 且 处理响应
                .execute(new ResponseCallBack<NewsDetailsInfo>(NewsDetailsInfo.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        featuredNewsListLister.resultArticleDetailFailed(e.getMessage());
                    }

                    // The aid was built as "" + aid, so a null id is sent as the text "null". A
                    // "200" code hands the single NewsDetailsInfo to resultArticleDetailSuccess,
                    // and other codes hand the server message to resultArticleDetailFailed.
                    @Override
                    public void onResponse(Response<NewsDetailsInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            NewsDetailsInfo newsDetailsInfo = response.getData();
                            featuredNewsListLister.resultArticleDetailSuccess(newsDetailsInfo);
                        } else {
                            featuredNewsListLister.resultArticleDetailFailed(response.getMsg());
                        }
                    }
                });
    }


}
