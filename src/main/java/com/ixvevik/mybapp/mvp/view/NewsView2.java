/*
 * Requests for recommended kinds, a news item by id, and paged news lists.
 */
package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 自定义发布的逻辑分层实现
 */

public interface NewsView2 {

    void loadRecommendKinds();

    void loadReadNews(String id);

    void loadNewsInfo(String id);

    void loadNewsList(String appType, String newsKindId, String pageNo, String pageSize);
}
