/*
 * Relays front-page requests from the fragment to a FrontPageModel and relays the model's results
 * back to the attached view. The model is built with this presenter as its FrontPageLister. Each
 * request method passes its arguments to the model unchanged, and each Lister callback passes its
 * payload to the IFrontPageView method of the same name. Weather, info by code, kindly list, news
 * kinds and news list failures reach same-named view methods. The generic getDataFailed and the
 * article-detail failure both end in the view's onError.
 */
package com.ixvevik.mybapp.ui.presenter.fragment;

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
import com.ixvevik.mybapp.ui.model.FrontPageModel;
import com.ixvevik.mybapp.ui.view.FrontPageViewContract;

import java.util.List;

public class FrontPageFragmentPresenter extends BasePresenter<FrontPageViewContract.IFrontPageView> implements FrontPageViewContract.FrontPageLister {
    /**
     * Created in the field initializer with a reference to this presenter, so the model has its
     * callback target before any request method can run; the field is final and is never replaced.
     */
    private final FrontPageViewContract.IFrontPageModel model = new FrontPageModel(this);


    /**
     * 获取当前城市天气信息
     */
    public void getCityWeatherDate() {
        model.getCityWeatherDate();
    }

    /**
     * 初始化轮播图
     */
    public void initBannerData() {
        model.getBannerData();
    }
    /**
     * 获取常用应用数据
     */
    public void getCommonlyAppInfos() {
        model.getCommonlyAppInfos();
    }

    /**
     * 根据常量获取信息
     */
    public void getInfoByCode(String fieldCode) {
        // fieldCode goes to the model untouched; the answer comes back through
        // getInfoByCodeSuccess or getInfoByCodeFailed.
        model.getInfoByCode(fieldCode);
    }

    /**
     * 获取专栏动态
     */
    public void getNewsInfoList(String code) {
        // The code argument fills the model parameter declared as kindlyId; results come back
        // through getNewsInfoListSuccess or getNewsInfoListFailed.
        model.getNewsInfoList(code);
    }
    /**
     * 获取 政务要闻数据
     */
    public void getFrontNewsList(String rowNumber,String lastFileId) {
        // Both paging values are strings and keep their order when handed to the model, row number
        // first and last file id second.
        model.getFrontNewsList(rowNumber,lastFileId);
    }
    /**
     * 获取精选数据
     */
    public void getNewsChosenList() {
        model.getNewsChosenList();
    }
    /**
     *文章详细
     */
    public void getArticleDetail(String fileId){
        model.getArticleDetail(fileId);
    }
    /**
     * Banner, commonly used apps, front news, chosen news and reminder count have only success
     * callbacks here; their errors can reach this presenter only through getDataFailed.
     */
    @Override
    public void bannerDataSuccess(List<BannerListDetail> bannerListDetail) {
            getView().bannerDataSuccess(bannerListDetail);
    }
    @Override
    public void resCommonlyAppInfosSuccess(List<CommonlyAppItem> data) {
        getView().resCommonlyAppInfosSuccess(data);

    }
    @Override
    public void resultFrontNewsListSuccess(List<FrontNewsInfo> data) {
        getView().resultFrontNewsListSuccess(data);

    }
    @Override
    public void resultNewsChosenListSuccess(List<FrontNewsInfo> data) {
        getView().resultNewsChosenListSuccess(data);

    }
    @Override
    public void getReminderSuccess(Integer data) {
        getView().getReminderSuccess(data);
    }
    /**
     * The message goes to the view's general onError rather than to a feature-specific method, so
     * the view cannot tell from this call alone which request failed.
     */
    @Override
    public void getDataFailed(String msg) {
            getView().onError(msg);
    }

    /**
     * 获取案例分享
     */
    public void getKindlyList() {
        model.getKindlyList();
    }
    /**
     * 获取专栏标签信息
     */
    public void getRecommendNewsKinds() {
        model.getRecommendNewsKinds();
    }

    /**
     * 获取通知数量
     */
    public void getReminderNumber(){
        // The count comes back as an Integer through getReminderSuccess.
        model.getReminderNumber();
    }
    /**
     * 获取用户菜单
     */
    public void getUserMenu(){
        // Starts a request on the model only; FrontPageLister declares no user menu callback, so
        // nothing from it is forwarded to the view here.
        model.getUserMenu();
    }

    @Override
    public void resultArticleDetailSuccess(CommonNewsDetailsInfo commonNewsDetailsInfo) {
        getView().resultArticleDetailSuccess(commonNewsDetailsInfo);
    }

    /**
     * Shown with onError because FrontPageViewContract gives the view no article-specific failure
     * method.
     */
    @Override
    public void resultArticleDetailFailed(String msg) {
       getView().onError(msg);
    }

    @Override
    public void getInfoByCodeSuccess(InfoByCodeRes infoByCodeRes) {
        getView().getInfoByCodeSuccess(infoByCodeRes);
    }

    @Override
    public void getInfoByCodeFailed(String msg) {
        getView().getInfoByCodeFailed(msg);
    }

    @Override
    public void getCityWeatherDateSuccess(WeatherInfo weatherInfo) {
        getView().getCityWeatherDateSuccess(weatherInfo);
    }

    @Override
    public void getCityWeatherDateFailed(String msg) {
        getView().getCityWeatherDateFailed(msg);
    }

    @Override
    public void getKindlyListSuccess(List<KindlyDetailsInfo> kindlyDetailsInfo) {
        getView().getKindlyListSuccess(kindlyDetailsInfo);
    }

    @Override
    public void getKindlyListFailed(String msg) {
        getView().getKindlyListFailed(msg);
    }

    @Override
    public void getRecommendNewsKindsSuccess(List<RecommendNewsKindInfo> recommendNewsKindInfo) {
        getView().getRecommendNewsKindsSuccess(recommendNewsKindInfo);
    }

    @Override
    public void getRecommendNewsKindsFailed(String msg) {
        getView().getRecommendNewsKindsFailed(msg);
    }

    @Override
    public void getNewsInfoListSuccess(List<NewsZxInfo> fNewsInfos) {
        getView().getNewsInfoListSuccess(fNewsInfos);
    }

    @Override
    public void getNewsInfoListFailed(String msg) {
        getView().getNewsInfoListFailed(msg);
    }


}
