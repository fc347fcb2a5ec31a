/*
 * Supplies the home and news screens with banners, weather, kindly reminders, app items, news
 * categories, article lists, article details and code lookups. Each NewsModel method sends one GET
 * through RequestBuilders and reports to the single NewsView held by the instance. A loader
 * usually succeeds on code "200"; otherwise it passes the server message or the exception text to
 * an error method. Banners, app items, the read index and the news index all report failures
 * through onNewsError, so the view cannot tell from that call alone which request failed. Every
 * error path runs the base callback's onError before notifying the view.
 */
package com.ixvevik.mybapp.api;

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
import com.ixvevik.mybapp.mvp.view.NewsModel;
import com.ixvevik.mybapp.mvp.view.NewsView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

public class HomeRepository implements NewsModel {
    /**
     * This final view is the only state the repository keeps, so the loaders can be called in any
     * order and any number of times.
     */
    private final NewsView view;

    public HomeRepository(NewsView view) {
        this.view = view;
    }

    @Override
    public void loadBanners() {
        // The list and element classes are passed separately because the generic
        // List<BannerListDetail> is erased at runtime.
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/general/getGeneralBanner")
                .build()
                .execute(new ResponseCallBack<List<BannerListDetail>>(List.class, BannerListDetail.class) {
                    @Override
                    public void onResponse(Response<List<BannerListDetail>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<BannerListDetail> data = response.getData();
                            view.onBanners(data);
                        } else {
                            // Banner failures go to onNewsError, not onBannerError; onBannerError
                            // is used by loadKindlyReminders instead.
                            view.onNewsError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The base handler runs first, and then the view gets the exception
                        // message, which may be null.
                        super.onError(call, e, id);
                        view.onNewsError(e.getMessage());
                    }
                });
    }

    @Override
    public void loadWeather() {
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/common/weather")
                .build()
                .execute(new ResponseCallBack<WeatherInfo>(WeatherInfo.class) {
                    @Override
                    public void onResponse(Response<WeatherInfo> response, int id) {
                        // This is the only loader that ignores the response code; any non-null
                        // data counts as success. A response with code "500" but a weather body is
                        // still shown, while a "200" with no data is reported through
                        // onWeatherMessage.
                        if (null != response.getData()) {
                            WeatherInfo data = response.getData();
                            view.onWeather(data);
                        } else {
                            view.onWeatherMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.onWeatherMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void loadKindlyReminders() {
        // The trailing "/2" is a fixed path segment, also used by loadRecommendNewsKinds. It is
        // not a parameter of this method.
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/common/kindlyReminder/2")
                .build()
                .execute(new ResponseCallBack<List<KindlyDetailsInfo>>(List.class, KindlyDetailsInfo.class) {
                    @Override
                    public void onResponse(Response<List<KindlyDetailsInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<KindlyDetailsInfo> data = response.getData();
                            view.onKindlyDetails(data);

                        } else {
                            // Failures for the kindly reminders are reported through
                            // onBannerError.
                            view.onBannerError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.onBannerError(e.getMessage());
                    }
                });
    }

    @Override
    public void loadAppItems() {
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/general/getGeneralAppInfo")
                .build()
                .execute(new ResponseCallBack<List<CommonlyAppItem>>(List.class, CommonlyAppItem.class) {
                    @Override
                    public void onResponse(Response<List<CommonlyAppItem>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // With 10 items the view receives subList(0, 7), which is a view of
                            // indices 0 to 6 backed by the original list. With 5 items the full
                            // list is passed as is.
                            List<CommonlyAppItem> data = response.getData();
                            // only the first seven apps are shown
                            List<CommonlyAppItem> sublist = (data.size() > 7 ? data.subList(0, 7) : data);
                            view.onCommonlyApps(sublist);
                        } else {
                            view.onNewsError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.onNewsError(e.getMessage());
                    }
                });
    }

    @Override
    public void loadRecommendNewsKinds() {
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/common/recommendNewsKind/2")
                .build()
                .execute(new ResponseCallBack<List<RecommendNewsKindInfo>>(List.class, RecommendNewsKindInfo.class) {
                    @Override
                    public void onResponse(Response<List<RecommendNewsKindInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<RecommendNewsKindInfo> data = response.getData();
                            view.onRecommendNewsKinds(data);
                        } else {
                            // Category failures have their own channel, onPageSortMessage.
                            view.onPageSortMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.onPageSortMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void loadReadIndex(String rowNumber, String lastFileID) {
        // Both paging values arrive as strings and are forwarded unchanged as rowNumber and
        // lastFileID. The repository keeps no paging position, so the caller must supply both
        // values on every call.
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/office/getReadIndex")
                .addParams("rowNumber", rowNumber)
                .addParams("lastFileID", lastFileID)
                .build()
                .execute(new ResponseCallBack<List<FrontNewsInfo>>(List.class, FrontNewsInfo.class) {
                    @Override
                    public void onResponse(Response<List<FrontNewsInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<FrontNewsInfo> data = response.getData();
                            // Read-index results and news-index results are both lists of
                            // FrontNewsInfo, but they go to different view methods: onFrontNews
                            // here and onFrontMediaFollows in loadNewsIndex.
                            view.onFrontNews(data);
                        } else {
                            view.onNewsError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.onNewsError(e.getMessage());
                    }
                });
    }

    @Override
    public void loadReadNews(String id) {
        // The article id becomes a path segment, so "42" requests .../common/read/42.
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/common/read/" + id)
                .build()
                .execute(new ResponseCallBack<CommonNewsDetailsInfo>(CommonNewsDetailsInfo.class) {
                    // Inside this callback, the int parameter named id shadows the method's String
                    // id. Any use of the article id here would need a differently named local.
                    @Override
                    public void onResponse(Response<CommonNewsDetailsInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            CommonNewsDetailsInfo data = response.getData();
                            view.onCommonNewsDetails(data);
                        } else {
                            view.onNewsDetailMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.onNewsDetailMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void loadInfoByCode(String code) {
        // code goes through addParams. The result goes to onInfoByCode, and any failure message
        // goes to onInfoMessage.
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/common/getInfoByCode")
                .addParams("code", code)
                .build()
                .execute(new ResponseCallBack<InfoByCodeRes>(InfoByCodeRes.class) {
                    @Override
                    public void onResponse(Response<InfoByCodeRes> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            InfoByCodeRes data = response.getData();
                            view.onInfoByCode(data);
                        } else {
                            view.onInfoMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.onInfoMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void loadNewsInfoList(String newsKindId) {
        // appType is fixed to "2" here and in loadNewsIndex; only newsKindId comes from the
        // caller.
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/common/newsInfoList")
                .addParams("appType", "2")
                .addParams("newsKindId", newsKindId)
                .build()
                .execute(new ResponseCallBack<List<NewsZxInfo>>(List.class, NewsZxInfo.class) {
                    @Override
                    public void onResponse(Response<List<NewsZxInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<NewsZxInfo> data = response.getData();
                            view.onNewsZxList(data);
                        } else {
                            view.onResultMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.onResultMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void loadNewsIndex() {
        // This request uses the same fixed appType "2" as loadNewsInfoList and sends no caller
        // input.
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/office/getNewsIndex")
                .addParams("appType", "2")
                .build()
                .execute(new ResponseCallBack<List<FrontNewsInfo>>(List.class, FrontNewsInfo.class) {
                    @Override
                    public void onResponse(Response<List<FrontNewsInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<FrontNewsInfo> data = response.getData();
                            view.onFrontMediaFollows(data);
                        } else {
                            view.onNewsError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.onNewsError(e.getMessage());
                    }
                });
    }

    @Override
    public void loadNewsByMedia(String id) {
        // This builds the same kind of path URL as loadReadNews and yields the same
        // CommonNewsDetailsInfo type, but success goes to onExtraNewsDetails. Failures share
        // onNewsDetailMessage with loadReadNews.
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/common/getNewsInfoByMedia/" + id)
                .build()
                .execute(new ResponseCallBack<CommonNewsDetailsInfo>(CommonNewsDetailsInfo.class) {
                    // As in loadReadNews, the callback's int id hides the method's String id.
                    @Override
                    public void onResponse(Response<CommonNewsDetailsInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            CommonNewsDetailsInfo data = response.getData();
                            view.onExtraNewsDetails(data);
                        } else {
                            view.onNewsDetailMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.onNewsDetailMessage(e.getMessage());
                    }
                });
    }
}
