/*
 * Connects the home and news screen to a HomeRepository. Each public load method forwards to one
 * NewsModel request, sometimes under a different name. Results come back through the NewsView
 * callbacks this class implements, and each callback hands its argument to the attached
 * NewsDetailView through getView(). To trace a screen update, follow the callback name here to the
 * view method it calls, since the two names rarely match.
 */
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
     * Created once per presenter and given this instance, so HomeRepository holds the NewsView
     * whose methods below deliver the results.
     */
    private final NewsModel model = new HomeRepository(this);

    public void loadBanners() {
        model.loadBanners();
    }

    public void loadWeather() {
        model.loadWeather();
    }

    /**
     * The name differs from the model call: loadCommonlyApps forwards to loadAppItems.
     */
    public void loadCommonlyApps() {
        model.loadAppItems();
    }

    /**
     * loadNewsPicks forwards to loadNewsIndex; separately, the view's onNewsPicksLoaded is fed by
     * onFrontMediaFollows.
     */
    public void loadNewsPicks() {
        model.loadNewsIndex();
    }

    /**
     * Forwards to loadKindlyReminders; the list comes back through onKindlyDetails.
     */
    public void loadKindlyList() {
        model.loadKindlyReminders();
    }

    public void loadRecommendKinds() {
        model.loadRecommendNewsKinds();
    }

    /**
     * The media id is passed unchanged to loadNewsByMedia.
     */
    public void loadExternalNewsDetails(String mediaId) {
        model.loadNewsByMedia(mediaId);
    }

    /**
     * Forwards the id to loadReadNews.
     */
    public void loadNewsDetails(String id) {
        model.loadReadNews(id);
    }

    public void loadInfoByCode(String code) {
        model.loadInfoByCode(code);
    }

    /**
     * Forwards the kind id to loadNewsInfoList.
     */
    public void loadNewsByKind(String newsKindId) {
        model.loadNewsInfoList(newsKindId);
    }

    /**
     * rowNumber comes before lastFileID, and both are String, so swapped arguments still compile.
     */
    public void loadMoreFrontNews(String rowNumber, String lastFileID) {
        model.loadReadIndex(rowNumber, lastFileID);
    }

    /**
     * This error goes to onError from BaseView, the same view method that onBannerError uses,
     * rather than to one of NewsDetailView's text methods.
     */
    @Override
    public void onNewsError(String msg) {
        getView().onError(msg);
    }

    @Override
    public void onNewsDetailMessage(String message) {
        // Each callback from here on forwards to its NewsDetailView method, with the argument
        // unchanged.
        getView().showWarning(message);
    }

    /**
     * Page sort messages surface through showRequestError.
     */
    @Override
    public void onPageSortMessage(String message) {
        getView().showRequestError(message);
    }

    @Override
    public void onRecommendNewsKinds(List<RecommendNewsKindInfo> recommendNewsKindInfo) {
        getView().onRecommendKindsLoaded(recommendNewsKindInfo);
    }

    /**
     * External details go to onExternalNewsDetailsLoaded, while onCommonNewsDetails uses
     * onNewsDetailsLoaded. Both pass CommonNewsDetailsInfo, so swapping the two targets would
     * still compile.
     */
    @Override
    public void onExtraNewsDetails(CommonNewsDetailsInfo commonNewsDetailsInfo) {
        getView().onExternalNewsDetailsLoaded(commonNewsDetailsInfo);
    }

    @Override
    public void onCommonNewsDetails(CommonNewsDetailsInfo commonNewsDetailsInfo) {
        getView().onNewsDetailsLoaded(commonNewsDetailsInfo);
    }

    @Override
    public void onCommonlyApps(List<CommonlyAppItem> commonlyApp) {
        getView().onCommonlyAppsLoaded(commonlyApp);
    }

    @Override
    public void onBanners(List<BannerListDetail> bannerListDetails) {
        getView().onBannerListLoaded(bannerListDetails);
    }

    /**
     * Weather text is shown as an error toast, apart from the WeatherInfo data that onWeather
     * delivers.
     */
    @Override
    public void onWeatherMessage(String message) {
        getView().showErrorToast(message);
    }

    @Override
    public void onWeather(WeatherInfo weatherInfo) {
        getView().onWeatherLoaded(weatherInfo);
    }

    @Override
    public void onBannerError(String msg) {
        // Same target as onNewsError; onError is inherited through BaseView, because NewsDetailView
        // does not declare it.
        getView().onError(msg);
    }

    @Override
    public void onKindlyDetails(List<KindlyDetailsInfo> infoList) {
        getView().onKindlyListLoaded(infoList);
    }

    /**
     * Info-by-code text goes to onInfoByCodeFailed, while the InfoByCodeRes data goes to
     * onInfoByCodeLoaded.
     */
    @Override
    public void onInfoMessage(String str) {
        getView().onInfoByCodeFailed(str);
    }

    @Override
    public void onInfoByCode(InfoByCodeRes infoByCode) {
        getView().onInfoByCodeLoaded(infoByCode);
    }

    /**
     * Result text uses showFailedMessage, another of the view's several text channels.
     */
    @Override
    public void onResultMessage(String str) {
        getView().showFailedMessage(str);
    }

    @Override
    public void onNewsZxList(List<NewsZxInfo> newsZxInfos) {
        getView().onZxNewsLoaded(newsZxInfos);
    }

    @Override
    public void onFrontNews(List<FrontNewsInfo> frontNewInfos) {
        getView().onFrontNewsLoaded(frontNewInfos);
    }

    /**
     * The media-follow list feeds onNewsPicksLoaded, while onFrontNews feeds onFrontNewsLoaded.
     * Both are FrontNewsInfo lists, so a mix-up would still compile.
     */
    @Override
    public void onFrontMediaFollows(List<FrontNewsInfo> frontMediaFollowInfos) {
        getView().onNewsPicksLoaded(frontMediaFollowInfos);
    }
}
