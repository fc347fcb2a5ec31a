/*
 * Runs three kinds of search through SearchModel: a global query by keyword, and paged queries for
 * apps and for news. Each query method passes its keyword, and the page where one is used, to the
 * model, which holds this presenter as its listener. The model reports back through a success and
 * a failure callback for each kind. Each callback is forwarded to the matching view method only
 * while a view is attached, so the view learns from the callback which search a result belongs to.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.SearchInfo;
import com.ixvevik.mybapp.bean.result.SearchNewsInfo;
import com.ixvevik.mybapp.ui.model.SearchModel;
import com.ixvevik.mybapp.ui.view.SearchContract;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContract.ISearchView> implements SearchContract.ISearchLister {
    private SearchModel model = new SearchModel(this);

    public void queryGlobalData(String key) {
        model.queryGlobalData(key);
    }

    /**
     * The page number is forwarded unchecked, and the same holds for queryNewsData.
     */
    public void queryAppData(String key, int page) {
        model.queryAppData(key, page);
    }

    public void queryNewsData(String key, int page) {
        model.queryNewsData(key, page);
    }

    @Override
    public void queryGlobalDataSuccess(SearchInfo info) {
        // Late results are dropped once the view has detached.
        if (getView() == null) {
            return;
        }
        getView().queryGlobalDataSuccess(info);
    }

    @Override
    public void queryGlobalDataFail(String msg) {
        if (getView() == null) {
            return;
        }
        getView().queryGlobalDataFail(msg);
    }

    @Override
    public void queryAppDataSuccess(List<CommonlyAppItem> appInfos) {
        if (getView() == null) {
            return;
        }
        getView().queryAppDataSuccess(appInfos);
    }

    @Override
    public void queryAppDataFail(String msg) {
        if (getView() == null) {
            return;
        }
        getView().queryAppDataFail(msg);
    }

    @Override
    public void queryNewsDataSuccess(List<SearchNewsInfo> newsInfos) {
        if (getView() == null) {
            return;
        }
        getView().queryNewsDataSuccess(newsInfos);
    }

    @Override
    public void queryNewsDataFail(String msg) {
        if (getView() == null) {
            return;
        }
        getView().queryNewsDataFail(msg);
    }
}
