/*
 * View for a news list: receives FrontNewsInfo items to show and a single NewsDetailsInfo to open.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.NewsDetailsInfo;

import java.util.List;

/**
 * 功能 请求新闻数据与展示界面交互的接口
 */

public interface NewsListView extends BaseView {

    void showNewsList(List<FrontNewsInfo> frontNewInfos);

    void openNewsDetail(NewsDetailsInfo newDetail);
}
