/*
 * Result callbacks that NewsPresenter implements, and that presenter passes itself to
 * HomeRepository. Each callback forwards to a NewsDetailView method under a different name. For
 * example, onFrontMediaFollows goes to onNewsPicksLoaded and onWeatherMessage goes to
 * showErrorToast. onNewsError and onBannerError both end in the view's onError.
 */
package com.ixvevik.mybapp.mvp.view;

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
 * 功能 分离与新闻列表加载相关的界面回调接口
 */

public interface NewsView {

    void onNewsError(String newsTip);

    void onNewsDetailMessage(String str);

    void onPageSortMessage(String message);

    void onRecommendNewsKinds(List<RecommendNewsKindInfo> recommendNewsKindInfo);

    /**
     * Distinct from onCommonNewsDetails, though both carry CommonNewsDetailsInfo; the presenter
     * routes this one to onExternalNewsDetailsLoaded.
     */
    void onExtraNewsDetails(CommonNewsDetailsInfo commonNewsDetailsInfo);

    void onCommonNewsDetails(CommonNewsDetailsInfo newsDetailsInfo);

    void onCommonlyApps(List<CommonlyAppItem> commonlyApp);

    void onBanners(List<BannerListDetail> banners);

    void onWeatherMessage(String message);

    void onWeather(WeatherInfo weatherInfo);

    void onBannerError(String message);

    void onKindlyDetails(List<KindlyDetailsInfo> kindNewsList);

    void onInfoMessage(String str);

    void onInfoByCode(InfoByCodeRes infoByCodes);

    void onResultMessage(String str);

    void onNewsZxList(List<NewsZxInfo> newsZxs);

    void onFrontNews(List<FrontNewsInfo> frontNewInfos);

    void onFrontMediaFollows(List<FrontNewsInfo> frontMediaFollowInfos);
}
