/*
 * Fetches the data a front page shows from remote endpoints and hands each result to the listener
 * passed to the constructor. Most methods build one request through HttpUtils.get(), parse the
 * body into a typed Response with a ResponseCallBack, and then call one success or failure method
 * on the listener. Apart from the weather request, success means the response's code field equals
 * the string "200". Any other code, including a null one, is reported with the server's message.
 * Transport errors pass the exception's message on only after the base callback's onError has run.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.BannerListDetail;
import com.ixvevik.mybapp.bean.result.CommonNewsDetailsInfo;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.InfoByCodeRes;
import com.ixvevik.mybapp.bean.result.KindlyDetailsInfo;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;
import com.ixvevik.mybapp.bean.result.RecommendNewsKindInfo;
import com.ixvevik.mybapp.bean.result.WeatherInfo;
import com.ixvevik.mybapp.ui.view.FrontPageViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

public class FrontPageModel implements FrontPageViewContract.IFrontPageModel{
    /**
     * Set once in the constructor and read by every callback below; the model holds no other
     * state, so nothing is cached between requests.
     */
    private final FrontPageViewContract.FrontPageLister frontPageLister; //P层的引用
    public FrontPageModel(FrontPageViewContract.FrontPageLister frontPageLister) {
        this.frontPageLister = frontPageLister;
    }

    @Override
    public void getCityWeatherDate() {
        // The city is fixed inside the query string, so callers cannot choose which city's weather
        // is fetched.
        String url="http://wthrcdn.etouch.cn/weather_mini?city=克拉玛依";
        HttpUtils.get().url(url).build().execute(new ResponseCallBack<WeatherInfo>(WeatherInfo.class) {
            @Override
            public void onError(Call call, Exception e,int i) {
                // The base onError runs before the listener is told, and each onError in this
                // class keeps that order.
                super.onError(call, e, i);
                frontPageLister.getCityWeatherDateFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<WeatherInfo> response, int i) {
                // Weather success depends only on getData() being non-null, not on the code field,
                // so a body with data and a code other than "200" still counts as success.
                if (response.getData() != null){
                    WeatherInfo weatherInfo =response.getData();
                    frontPageLister.getCityWeatherDateSuccess(weatherInfo);
                }else {
                    frontPageLister.getCityWeatherDateFailed(response.getMsg());
                }
            }
        });
    }

    @Override
    public void getBannerData() {
        String url="https://portal.example/app-rest/general/getGeneralBanner";
        // Generic types are erased at runtime, so the callback gets List.class plus the element
        // class to build a List<BannerListDetail>; the other list requests pass class pairs the
        // same way.
        HttpUtils.get().url(url).build().execute(new ResponseCallBack<List<BannerListDetail>>(List.class,BannerListDetail.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                // Banner, reminder, commonly-used apps, front news and chosen news all report
                // failure through the shared getDataFailed, so that call alone does not say which
                // request failed.
                frontPageLister.getDataFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<BannerListDetail>> response, int id) {
                // TextUtils.equals is null-safe, so a missing code is not a match and goes to the
                // failure branch instead of throwing.
                if (TextUtils.equals(response.getCode(),"200")){
                    List<BannerListDetail> list = response.getData();
                    // On a "200" code the list is passed as received and may be null or empty; no
                    // check is made here.
                    frontPageLister.bannerDataSuccess(list);
                }else {
                    frontPageLister.getDataFailed(response.getMsg());
                }
            }
        });
    }

    @Override
    public void getReminderNumber() {
        String url="https://portal.example/app-rest/userInfo/getTodoNumber";
        HttpUtils.get().url(url).build().execute(new ResponseCallBack<Integer>(Integer.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                frontPageLister.getDataFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<Integer> versionResponse, int i) {
                if (TextUtils.equals(versionResponse.getCode(),"200")){
                    // The Integer from getData() is forwarded as-is, so the listener may receive
                    // null if the body had no data.
                    frontPageLister.getReminderSuccess(versionResponse.getData());
                }else {
                    frontPageLister.getDataFailed(versionResponse.getMsg());
                }

            }
        });
    }

    @Override
    public void getUserMenu() {

    }

    @Override
    public void getCommonlyAppInfos() {
        String url="https://portal.example/app-rest/general/getGeneralAppInfo";
        HttpUtils.get().url(url).build().execute(new ResponseCallBack<List<CommonlyAppItem>>(List.class,CommonlyAppItem.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                frontPageLister.getDataFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<CommonlyAppItem>> response, int i) {
                if (TextUtils.equals(response.getCode(),"200")){
                    List<CommonlyAppItem> list = response.getData();
                    // The list is capped at seven entries: 10 items become the first 7 (indexes 0
                    // to 6), 5 items pass unchanged, and null passes through as null.
                    if (list != null && list.size() > 7){
                        // subList returns a view backed by the original list, not a copy, so later
                        // changes to either one show in the other.
                        list = list.subList(0,7);
                    }
                    frontPageLister.resCommonlyAppInfosSuccess(list);
                }else {
                    frontPageLister.getDataFailed(response.getMsg());
                }
            }
        });
    }

    @Override
    public void getFrontNewsList(String rowNumber, String lastId) {
        String url  ="https://portal.example/app-rest/office/getReadIndex";
        // Both arguments are sent as query parameters exactly as given; lastId goes out under the
        // name lastFileID.
        HttpUtils.get().url(url).addParams("rowNumber", rowNumber).addParams("lastFileID",lastId).build().execute(new ResponseCallBack<List<FrontNewsInfo>>(List.class,FrontNewsInfo.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                frontPageLister.getDataFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<FrontNewsInfo>> response, int i) {
                if (TextUtils.equals(response.getCode(),"200")){
                    List<FrontNewsInfo> list = response.getData();
                    frontPageLister.resultFrontNewsListSuccess(list);
                }else {
                    frontPageLister.getDataFailed(response.getMsg());
                }

            }
        });
    }

    @Override
    public void getNewsChosenList() {
        String url = "https://portal.example/app-rest/office/getNewsIndex";
        // Same item type and same success and failure routing as getFrontNewsList, but without
        // parameters and with results going to resultNewsChosenListSuccess.
        HttpUtils.get().url(url).build().execute(new ResponseCallBack<List<FrontNewsInfo>>(List.class,FrontNewsInfo.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                frontPageLister.getDataFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<FrontNewsInfo>> response, int id) {
                if (TextUtils.equals(response.getCode(),"200")){
                    List<FrontNewsInfo> list = response.getData();
                    frontPageLister.resultNewsChosenListSuccess(list);
                }else {
                    frontPageLister.getDataFailed(response.getMsg());
                }
            }
        });
    }

    @Override
    public void getKindlyList() {
        // The fixed trailing path segment 2 is the same value that getNewsInfoList sends as
        // appType.
        String url = "https://portal.example/app-rest/common/kindlyReminder/2";
        HttpUtils.get().url(url).build().execute(new ResponseCallBack<List<KindlyDetailsInfo>>(List.class,KindlyDetailsInfo.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                // The reminder list has its own failure callback, so its errors do not mix with
                // the shared getDataFailed path.
                frontPageLister.getKindlyListFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<KindlyDetailsInfo>> response, int id) {
                if (TextUtils.equals(response.getCode(),"200")){
                    List<KindlyDetailsInfo> list = response.getData();
                    frontPageLister.getKindlyListSuccess(list);
                }else {
                    frontPageLister.getKindlyListFailed(response.getMsg());
                }
            }
        });
    }

    @Override
    public void getRecommendNewsKinds() {
        String url="https://portal.example/app-rest/common/recommendNewsKind/2";
        HttpUtils.get().url(url).build().execute(new ResponseCallBack<List<RecommendNewsKindInfo>>(List.class,RecommendNewsKindInfo.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                // Recommended news kinds likewise report through their own failure method.
                frontPageLister.getRecommendNewsKindsFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<RecommendNewsKindInfo>> response, int id) {
                if (TextUtils.equals(response.getCode(),"200")){
                    List<RecommendNewsKindInfo> recommendNewsKindInfos = response.getData();
                    frontPageLister.getRecommendNewsKindsSuccess(recommendNewsKindInfos);
                }else {
                    frontPageLister.getRecommendNewsKindsFailed(response.getMsg());
                }
            }
        });
    }

    @Override
    public void getNewsInfoList(String newsKindId) {
        String url = "https://portal.example/app-rest/common/newsInfoList";
        // appType is always "2"; newsKindId comes from the caller and selects which kind's news
        // list is returned.
        HttpUtils.get().url(url).addParams("appType","2").addParams("newsKindId",newsKindId).build().execute(new ResponseCallBack<List<NewsZxInfo>>(List.class,NewsZxInfo.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                frontPageLister.getNewsInfoListFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<NewsZxInfo>> response, int id) {
                if (TextUtils.equals(response.getCode(),"200")) {
                    List<NewsZxInfo> fNewsInfos = response.getData();
                    frontPageLister.getNewsInfoListSuccess(fNewsInfos);
                }else {
                    frontPageLister.getNewsInfoListFailed(response.getMsg());
                }
            }
        });
    }

    @Override
    public void getArticleDetail(String id) {
        // The id is joined straight into the path, so a null id produces the literal segment
        // "null" through string concatenation.
        String url="https://portal.example/app-rest/common/read/"+id;
        HttpUtils.get().url(url).build().execute(new ResponseCallBack<CommonNewsDetailsInfo>(CommonNewsDetailsInfo.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                frontPageLister.resultArticleDetailFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<CommonNewsDetailsInfo> response, int id) {
                if (TextUtils.equals(response.getCode(),"200")){
                    CommonNewsDetailsInfo commonNewsDetailsInfo =response.getData();
                    frontPageLister.resultArticleDetailSuccess(commonNewsDetailsInfo);
                }else {
                    frontPageLister.resultArticleDetailFailed(response.getMsg());
                }
            }
        });
    }

    @Override
    public void getInfoByCode(String code) {
        String url ="https://portal.example/app-rest/common/getInfoByCode";
        // The code is sent as a query parameter; success and failure go to getInfoByCode callbacks
        // and not to the shared getDataFailed.
        HttpUtils.get().url(url).addParams("code",code).build().execute(new ResponseCallBack<InfoByCodeRes>(InfoByCodeRes.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                frontPageLister.getInfoByCodeFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<InfoByCodeRes> response, int id) {
                if (TextUtils.equals(response.getCode(),"200")) {
                    InfoByCodeRes codeInfo = response.getData();
                    frontPageLister.getInfoByCodeSuccess(codeInfo);
                }else {
                    frontPageLister.getInfoByCodeFailed(response.getMsg());
                }
            }
        });
    }
}
