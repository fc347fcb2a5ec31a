/*
 * Requests for home and news data; NewsPresenter holds a HomeRepository through this type and
 * forwards each of its load calls here.
 */
package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 分离与新闻列表相关的接口
 */

public interface NewsModel {

    void loadBanners();

    void loadWeather();

    void loadAppItems();

    void loadNewsIndex();

    void loadKindlyReminders();

    void loadRecommendNewsKinds();

    void loadNewsByMedia(String mediaId);

    void loadReadNews(String id);

    void loadInfoByCode(String code);

    void loadNewsInfoList(String newsKindId);

    void loadReadIndex(String rowNumber, String lastFileID);
}
