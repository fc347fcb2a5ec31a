/*
 * View for a news screen with tabs: receives tab lists, NewsZxInfo lists, toast text and detail
 * objects. openNewsDetailsDirect and showDetails both take CommonNewsDetailsInfo, so the caller
 * picks which path a detail follows.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.CommonNewsDetailsInfo;
import com.ixvevik.mybapp.bean.result.NewsInfoTabInfo;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;

import java.util.List;

/**
 * 功能 新闻发布获取的界面接口分离
 */

public interface NewsView3 extends BaseView {

    void showToast(String tipInfo);

    void showTabs(List<NewsInfoTabInfo> infoTabs);

    void showNewsList(List<NewsZxInfo> newsZxs);

    void openNewsDetailsDirect(CommonNewsDetailsInfo newsDetailsInfo);

    void showDetails(CommonNewsDetailsInfo newsDetailsInfo);
}
