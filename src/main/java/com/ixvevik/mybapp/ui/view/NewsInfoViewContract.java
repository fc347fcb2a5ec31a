/*
 * Groups three interfaces for a news screen. NewsInfoModel issues requests for tabs, paged article
 * lists, an article detail and a front news list. NewsInfoLister receives their outcomes as typed
 * lists or error strings. NewsInfoView, a BaseView, takes the same list callbacks for display.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.NewsInfoTabInfo;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;

import java.util.List;

/**
 * 资讯页面
 */
public interface NewsInfoViewContract {

    interface NewsInfoModel {

        void getTabData();
        /**
         * Every paging and filter argument, including pageNum, is a String, so callers format
         * numbers themselves before calling.
         */
        void getListData(String status,String articleTypeId,String pageNum,String keyword );
        void getArticleDetail(String url);
        void getFrontNewsList(String ascription, String pageSize);

        void ceshi();
    }

    interface NewsInfoLister {

        void getDateSuccess(List<NewsInfoTabInfo> newsTabInfo);
        void getDateSuccessList(List<NewsZxInfo> newsInfoList);

        void resultFailed(String result);

        void onError(String error);

        void resultFrontNewsListSuccess(List<FrontNewsInfo> result);
    }

    interface NewsInfoView extends BaseView {

        void getDateSuccess(List<NewsInfoTabInfo> newsTabInfo);
        void getDateSuccessList(List<NewsZxInfo> newsInfoList);

        void resultSuccess(String result);
        void resultFrontNewsListSuccess(List<FrontNewsInfo> result);
    }
}
