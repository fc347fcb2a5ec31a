/*
 * View for the home and news screens, fed by NewsPresenter, where most NewsView callbacks map to
 * one method here, so renaming either side means updating that mapping. Failure text arrives
 * through several String methods: showWarning, showRequestError, showErrorToast,
 * onInfoByCodeFailed and showFailedMessage. Some errors use onError from BaseView instead.
 * onExternalNewsDetailsLoaded and onNewsDetailsLoaded share a type, so the presenter decides which
 * one fires.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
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

public interface NewsDetailView extends BaseView {

    void showWarning(String message);

    void showRequestError(String message);

    void onRecommendKindsLoaded(List<RecommendNewsKindInfo> recommendNewsKindInfo);

    void onExternalNewsDetailsLoaded(CommonNewsDetailsInfo newsDetailsInfo);

    void onNewsDetailsLoaded(CommonNewsDetailsInfo newsDetailsInfo);

    void onCommonlyAppsLoaded(List<CommonlyAppItem> commonlyApp);

    void onBannerListLoaded(List<BannerListDetail> banners);

    void showErrorToast(String message);

    void onWeatherLoaded(WeatherInfo weatherInfo);

    void onKindlyListLoaded(List<KindlyDetailsInfo> kindNewsList);

    void onInfoByCodeFailed(String str);

    void onInfoByCodeLoaded(InfoByCodeRes infoByCodes);

    void showFailedMessage(String str);

    void onZxNewsLoaded(List<NewsZxInfo> newsZxs);

    void onFrontNewsLoaded(List<FrontNewsInfo> frontNewInfos);

    /**
     * Fed by NewsPresenter's onFrontMediaFollows list, not by its onFrontNews list.
     */
    void onNewsPicksLoaded(List<FrontNewsInfo> frontMediaFollowInfos);
}
