package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.CommonNewsDetailsInfo;
import com.ixvevik.mybapp.bean.result.NewsInfoTabInfo;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;
import com.ixvevik.mybapp.mvp.view.NewsContract;
import com.ixvevik.mybapp.mvp.view.NewsView2;
import com.ixvevik.mybapp.mvp.view.NewsView3;

import java.util.List;

/**
 * One model serves four loads; each result comes back through its own NewsContract callback, and
 * errors use two different view methods.
 */
public class NewsPresenter extends BasePresenter<NewsView3> implements NewsContract {
    private final NewsView2 model;

    public NewsPresenter() {
        model = new com.ixvevik.mybapp.api.NewsPresenter(this);
    }

    @Override
    public void showError(String message) {
        // showError maps to the view's showToast, while showFailure below maps to onError; keep
        // the two apart when changing either.
        getView().showToast(message);
    }

    /**
     * The four strings go to the model in this order, unchecked.
     */
    public void loadNewsList(String appType, String newsKindId, String pageNo, String pageSize) {
        model.loadNewsList(appType, newsKindId, pageNo, pageSize);
    }

    @Override
    public void showDetails(CommonNewsDetailsInfo info) {
        getView().showDetails(info);
    }

    @Override
    public void showFailure(String message) {
        getView().onError(message);
    }

    public void loadNews(String id) {
        model.loadNewsInfo(id);
    }

    @Override
    public void showZxNews(List<NewsZxInfo> infos) {
        getView().showNewsList(infos);
    }

    public void loadDetails(String id) {
        model.loadReadNews(id);
    }

    public void loadTabs() {
        model.loadRecommendKinds();
    }

    @Override
    public void showTabs(List<NewsInfoTabInfo> infos) {
        getView().showTabs(infos);
    }

    @Override
    public void showDetailsInfo(CommonNewsDetailsInfo info) {
        getView().openNewsDetailsDirect(info);
    }
}
