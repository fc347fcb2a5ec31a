/*
 * Loads news content for list screens. getTabData fetches the tab kinds, getFrontNewsList pages
 * the front list, and getListData pages the news of one kind. Each call gives ResponseCallBack a
 * Class array of List plus the item type to describe the generic result, and each sends failures
 * to resultFailed. getTabData and getListData judge success by non-null data, while
 * getFrontNewsList judges it by code "200".
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;
import android.util.Log;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.NewsInfoTabInfo;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;
import com.ixvevik.mybapp.ui.view.NewsInfoViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

public class NewsInfoModel implements NewsInfoViewContract.NewsInfoModel {

    private NewsInfoViewContract.NewsInfoLister newsInfoLister;

    public NewsInfoModel(NewsInfoViewContract.NewsInfoLister newsInfoLister) {
        this.newsInfoLister = newsInfoLister;
    }


    @Override
    public void getTabData() {
        Log.i("------","00000000");
        // new Class[]{List.class, NewsInfoTabInfo.class} stands for List<NewsInfoTabInfo>, which a
        // single Class object cannot express because of type erasure.
        HttpUtils.get().url("https://api.example/app-rest/common/recommendNewsKind/2").build().execute(new ResponseCallBack<List<NewsInfoTabInfo>>(new Class[]{List.class, NewsInfoTabInfo.class}) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                newsInfoLister.resultFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<NewsInfoTabInfo>> response, int id) {
				 // Success here means the data is non-null, whatever the response code; a null
				 // list reports the server message.
				 if(response.getData() != null){
                     List<NewsInfoTabInfo> tabs = response.getData();
                     newsInfoLister.getDateSuccess(tabs);
                }else{
                    newsInfoLister.resultFailed(response.getMsg());
                }

            }
        });
    }

    @Override
    public void getFrontNewsList(String rowNumber, String lastFileID) {
        // rowNumber and lastFileID are passed unchanged as query parameters.
        HttpUtils.get().url("https://api.example/app-rest/office/getReadIndex").addParams("rowNumber",rowNumber).addParams("lastFileID",lastFileID).build().execute(new ResponseCallBack<List<FrontNewsInfo>>(new Class[]{List.class, FrontNewsInfo.class}) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                newsInfoLister.resultFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<FrontNewsInfo>> response, int id) {
                // Unlike the other two list calls, success is judged by code "200", so a "200"
                // reply with null data still reaches resultFrontNewsListSuccess.
                if(TextUtils.equals(response.getCode(),"200")){
                    List<FrontNewsInfo> list = response.getData();
                    newsInfoLister.resultFrontNewsListSuccess(list);
                }else{
                	newsInfoLister.resultFailed(response.getMsg());
                }


            }
        });
    }

    @Override
    public void getArticleDetail(String aid) {

    }

    @Override
    public void getListData(String appType,String newsKindId,String pageNo, String pageNum) {
            // pageNum comes before pageNo in the path, e.g. pageNo "1" with pageNum "10" gives
            // ".../newsInfoDetail/10/1"; appType and newsKindId go in the query string.
            HttpUtils.get().url("https://api.example/app-rest/common/newsInfoDetail/"+pageNum+"/"+pageNo).addParams("appType",appType).addParams("newsKindId",newsKindId).build().execute(new ResponseCallBack<List<NewsZxInfo>>(new Class[]{List.class, NewsZxInfo.class}) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    newsInfoLister.resultFailed(e.getMessage());
                }

                @Override
                public void onResponse(Response<List<NewsZxInfo>> response, int id) {
                    // Success is judged by non-null data, as in getTabData.
                    if(response.getData() != null){
                          List<NewsZxInfo> newsList = response.getData();
                          newsInfoLister.getDateSuccessList(newsList);
                    }else{
                        newsInfoLister.resultFailed(response.getMsg());
                    }

                }
            });

    }

    @Override
    public void ceshi() {
    }
}
