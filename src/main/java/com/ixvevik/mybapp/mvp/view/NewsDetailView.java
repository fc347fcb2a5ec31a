package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;
import com.ixvevik.mybapp.bean.result.BannerListDetail;
import com.ixvevik.mybapp.bean.result.CommonNewsDetailsInfo;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.InfoByCodeRes;
import com.ixvevik.mybapp.bean.result.KindlyDetailsInfo;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;
import com.ixvevik.mybapp.bean.result.RecommendNewsKindInfo;
import com.ixvevik.mybapp.bean.result.WeatherInfo;

import java.util.List;

/**
 * 功能 新闻相关界面接口
 */

public interface NewsDetailView extends IView {

    /**
     * Declares no error callback; NewsPresenter routes news and banner errors to the inherited
     * onError.
     */
    void onNewsDetailMessage(String newsDetail);

    void onPageSortMessage(String pageSortInfo);

    /**
     * Each method matches a NewsView callback by name and argument, so NewsPresenter forwards them
     * one-to-one.
     */
    void onRecommendNewsKinds(List<RecommendNewsKindInfo> recommendNewsKindInfo);

    void onExtraNewsDetails(CommonNewsDetailsInfo newsDetailsInfo);

    void onCommonNewsDetails(CommonNewsDetailsInfo newsDetailsInfo);

    void onCommonlyApps(List<CommonlyAppItem> commonlyApp);

    void onBanners(List<BannerListDetail> banners);

    void onWeatherMessage(String weatherInfo);

    /**
     * Typed weather object; onWeatherMessage above carries a String instead.
     */
    void onWeather(WeatherInfo weatherInfo);

    void onKindlyDetails(List<KindlyDetailsInfo> kindNewsList);

    void onInfoMessage(String str);

    void onInfoByCode(InfoByCodeRes infoByCodes);

    void onResultMessage(String str);

    void onNewsZxList(List<NewsZxInfo> newsZxs);

    void onFrontNews(List<FrontNewsInfo> frontNewInfos);

    void onFrontMediaFollows(List<FrontNewsInfo> frontMediaFollowInfos);
}
