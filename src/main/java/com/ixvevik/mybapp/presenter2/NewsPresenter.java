package com.ixvevik.mybapp.presenter2;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.BannerListDetail;
import com.ixvevik.mybapp.bean.result.CommonNewsDetailsInfo;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.InfoByCodeRes;
import com.ixvevik.mybapp.bean.result.KindlyDetailsInfo;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;
import com.ixvevik.mybapp.bean.result.RecommendNewsKindInfo;
import com.ixvevik.mybapp.bean.result.WeatherInfo;
import com.ixvevik.mybapp.api.HomeRepository;
import com.ixvevik.mybapp.mvp.view.NewsDetailView;
import com.ixvevik.mybapp.mvp.view.NewsModel;
import com.ixvevik.mybapp.mvp.view.NewsView;

import java.util.List;

/**
 * 功能 链接HomeRepository与NewsDetailView
 */


public class NewsPresenter extends BasePresenter<NewsDetailView> implements NewsView {

    /**
     * The repository gets this presenter as its NewsView callback, so its results come back
     * through the on* methods below.
     */
    private final NewsModel model = new HomeRepository(this);

    /**
     * Each load method only delegates to the model; results arrive through the matching NewsView
     * callback, never as a return value.
     */
    public void loadDataA() {
        model.loadDataA();
    }

    public void loadDataB() {
        model.loadDataB();
    }

    public void loadDataC() {
        model.loadDataC();
    }

    public void loadDataX() {
        model.loadDataX();
    }

    public void loadDataY() {
        model.loadDataY();
    }

    public void loadDataZ() {
        model.loadDataZ();
    }

    /**
     * Arguments pass through unchanged, with no null or empty check at this level.
     */
    public void loadDataM(String mediaId) {
        model.loadDataM(mediaId);
    }

    public void loadDataN(String id) {
        model.loadDataN(id);
    }

    public void loadDataO(String type) {
        model.loadDataO(type);
    }

    public void loadDataP(String type) {
        model.loadDataP(type);
    }

    /**
     * infoId comes before type, and both are String, so swapped arguments still compile.
     */
    public void loadDataPair(String infoId, String type) {
        model.loadDataPair(infoId, type);
    }

    @Override
    public void onNewsError(String msg) {
        // News errors and banner errors both end in the same onError, so the view cannot tell
        // which request failed.
        getView().onError(msg);
    }

    @Override
    public void onNewsDetailMessage(String newsDetail) {
        // Each callback from here on forwards to the NewsDetailView method of the same name, with
        // the argument unchanged.
        getView().onNewsDetailMessage(newsDetail);
    }

    @Override
    public void onPageSortMessage(String pageSortInfo) {
        getView().onPageSortMessage(pageSortInfo);
    }

    @Override
    public void onRecommendNewsKinds(List<RecommendNewsKindInfo> recommendNewsKindInfo) {
        getView().onRecommendNewsKinds(recommendNewsKindInfo);
    }

    @Override
    public void onExtraNewsDetails(CommonNewsDetailsInfo commonNewsDetailsInfo) {
        getView().onExtraNewsDetails(commonNewsDetailsInfo);
    }

    @Override
    public void onCommonNewsDetails(CommonNewsDetailsInfo commonNewsDetailsInfo) {
        getView().onCommonNewsDetails(commonNewsDetailsInfo);
    }

    @Override
    public void onCommonlyApps(List<CommonlyAppItem> commonlyApp) {
        getView().onCommonlyApps(commonlyApp);
    }

    @Override
    public void onBanners(List<BannerListDetail> bannerListDetails) {
        getView().onBanners(bannerListDetails);
    }

    @Override
    public void onWeatherMessage(String weatherInfo) {
        getView().onWeatherMessage(weatherInfo);
    }

    @Override
    public void onWeather(WeatherInfo weatherInfo) {
        getView().onWeather(weatherInfo);
    }

    @Override
    public void onBannerError(String msg) {
        // Same target as onNewsError; onError is inherited through IView, because NewsDetailView
        // does not declare it.
        getView().onError(msg);
    }

    @Override
    public void onKindlyDetails(List<KindlyDetailsInfo> infoList) {
        getView().onKindlyDetails(infoList);
    }

    @Override
    public void onInfoMessage(String str) {
        getView().onInfoMessage(str);
    }

    @Override
    public void onInfoByCode(InfoByCodeRes infoByCode) {
        getView().onInfoByCode(infoByCode);
    }

    @Override
    public void onResultMessage(String str) {
        getView().onResultMessage(str);
    }

    @Override
    public void onNewsZxList(List<NewsZxInfo> newsZxInfos) {
        getView().onNewsZxList(newsZxInfos);
    }

    @Override
    public void onFrontNews(List<FrontNewsInfo> frontNewInfos) {
        getView().onFrontNews(frontNewInfos);
    }

    @Override
    public void onFrontMediaFollows(List<FrontNewsInfo> frontMediaFollowInfos) {
        getView().onFrontMediaFollows(frontMediaFollowInfos);
    }
}
