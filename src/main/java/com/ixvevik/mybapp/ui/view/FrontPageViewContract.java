/*
 * Declares the three roles behind the front page: IFrontPageView receives data, IFrontPageModel
 * starts requests, and FrontPageLister carries model results back to the presenter. Most model
 * requests pair with a Lister success callback on the same topic. The presenter forwards that
 * callback to the view method with the same name and signature. Weather, info by code, kindly
 * list, recommend news kinds and news list also have named failure callbacks on both sides. The
 * other requests can only report errors through getDataFailed. Article details have their own
 * failure callback, but only on the Lister.
 */
package com.ixvevik.mybapp.ui.view;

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

public interface FrontPageViewContract {
    /**
     * Each success method here matches a FrontPageLister method one-for-one, so the presenter
     * passes payloads through without converting them.
     */
    interface IFrontPageView extends BaseView {
        /**
         * 天气信息
         */
        void getCityWeatherDateSuccess(WeatherInfo weatherInfo);

        /**
         * Failure methods exist here only for the five topics that report errors separately.
         * Banner, apps, news, chosen news and reminder errors reach the view through its general
         * onError instead.
         */
        void getCityWeatherDateFailed(String msg);

        /**
         * 请求轮播图成功回调
         *
         * @param bannerListDetail
         */
        void bannerDataSuccess(List<BannerListDetail> bannerListDetail);

        /**
         * 获取常用应用数据
         */
        void resCommonlyAppInfosSuccess(List<CommonlyAppItem> data);

        /**
         * 首页政务要闻数据
         */
        void resultFrontNewsListSuccess(List<FrontNewsInfo> data);

        /**
         * 首页政务精选数据
         */
        void resultNewsChosenListSuccess(List<FrontNewsInfo> newChosenListInfo);

        /**
         * 消息通知
         *
         * @param data
         */
        void getReminderSuccess(Integer data);

        /**
         * 根据常量获取信息
         */
        void getInfoByCodeSuccess(InfoByCodeRes infoByCodeRes);

        /**
         * Receives the message from FrontPageLister.getInfoByCodeFailed unchanged.
         */
        void getInfoByCodeFailed(String msg);

        /**
         * 案例分享
         *
         * @param kindlyDetailsInfo
         */
        void getKindlyListSuccess(List<KindlyDetailsInfo> kindlyDetailsInfo);

        void getKindlyListFailed(String msg);

        /**
         * 栏目更新
         *
         * @param recommendNewsKindInfo
         */
        void getRecommendNewsKindsSuccess(List<RecommendNewsKindInfo> recommendNewsKindInfo);

        void getRecommendNewsKindsFailed(String msg);

        /**
         * 获取文章列表
         *
         * @param fNewsInfos
         */
        void getNewsInfoListSuccess(List<NewsZxInfo> fNewsInfos);

        void getNewsInfoListFailed(String msg);

        /**
         * 文章详情
         */
        void resultArticleDetailSuccess(CommonNewsDetailsInfo commonNewsDetailsInfo);
    }

    /**
     * Every request here returns void, and results arrive only through FrontPageLister callbacks.
     * getUserMenu has no matching Lister callback. getFrontNewsList takes both paging values as
     * strings, and getNewsInfoList takes a kindlyId string.
     */
    interface IFrontPageModel {
        /**
         * 获取当前城市天气信息
         */
        void getCityWeatherDate();

        /**
         * 轮播图信息
         */
        void getBannerData();

        /**
         * 获取常用应用数据
         */
        void getCommonlyAppInfos();

        /**
         * 首页政务要闻数据
         */
        void getFrontNewsList(String rowNumber, String lastFileID);

        /**
         * 首页政务精选数据
         */
        void getNewsChosenList();

        /**
         * 文章详情
         */
        void getArticleDetail(String fileId);

        /**
         * 消息通知
         */
        void getReminderNumber();

        /**
         * 根据常量获取信息
         *
         * @param fieldCode
         */
        void getInfoByCode(String fieldCode);

        /**
         * 案例分享
         */
        void getKindlyList();

        /**
         * 栏目更新
         */
        void getRecommendNewsKinds();

        /**
         * 获取文章列表
         *
         * @param kindlyId
         */
        void getNewsInfoList(String kindlyId);

        /**
         * 获取用户菜单
         */
        void getUserMenu();
    }

    /**
     * Requests without their own failure callback can report errors only through getDataFailed.
     * resultArticleDetailFailed has no view counterpart, so the presenter maps both of them to the
     * view's onError.
     */
    interface FrontPageLister {
        /**
         * 天气数据成功回调
         *
         * @param weatherInfo
         */
        void getCityWeatherDateSuccess(WeatherInfo weatherInfo);

        /**
         * Each Failed callback with a name pairs with the IFrontPageView method of the same name,
         * and the presenter forwards its message unchanged.
         */
        void getCityWeatherDateFailed(String msg);

        /**
         * 请求轮播图成功回调
         *
         * @param bannerListDetail
         */
        void bannerDataSuccess(List<BannerListDetail> bannerListDetail);

        /**
         * 获取常用应用数据
         */
        void resCommonlyAppInfosSuccess(List<CommonlyAppItem> data);

        /**
         * 首页政务要闻数据
         */
        void resultFrontNewsListSuccess(List<FrontNewsInfo> data);

        /**
         * 首页政务精选数据
         */
        void resultNewsChosenListSuccess(List<FrontNewsInfo> newChosenListInfo);

        /**
         * 消息通知
         * @param data
         */
        void getReminderSuccess( Integer data);

        /**
         * 文章详情
         */
        void resultArticleDetailSuccess(CommonNewsDetailsInfo commonNewsDetailsInfo);

        /**
         * 文章详情
         */
        void resultArticleDetailFailed(String msg);
        /**
         * 数据错误回调
         *
         * @param msg
         */
        void getDataFailed(String msg);

        /**
         * 根据常量获取信息
         */
        void getInfoByCodeSuccess(InfoByCodeRes infoByCodeRes);

        void getInfoByCodeFailed(String msg);

        /**
         * 案例分享
         *
         * @param kindlyDetailsInfo
         */
        void getKindlyListSuccess(List<KindlyDetailsInfo> kindlyDetailsInfo);

        void getKindlyListFailed(String msg);

        /**
         * 栏目更新
         *
         * @param recommendNewsKindInfo
         */
        void getRecommendNewsKindsSuccess(List<RecommendNewsKindInfo> recommendNewsKindInfo);

        void getRecommendNewsKindsFailed(String msg);

        /**
         * 获取文章列表
         *
         * @param fNewsInfos
         */
        void getNewsInfoListSuccess(List<NewsZxInfo> fNewsInfos);

        void getNewsInfoListFailed(String msg);

    }
}
