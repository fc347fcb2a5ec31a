/*
 * Runs three kinds of search through a SearchPresenter: paged news, paged apps and a global
 * keyword search. The SearchPresenter keeps this object as its SearchResultView, and each result,
 * message, warning or hint goes to the matching panel method of the attached SearchPanelView.
 * Every callback returns early when no view is attached, so results that arrive after the view
 * detaches are dropped.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.SearchPresenter;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.SearchInfo;
import com.ixvevik.mybapp.bean.result.SearchNewsInfo;
import com.ixvevik.mybapp.mvp.view.SearchPanelView;
import com.ixvevik.mybapp.mvp.view.SearchResultView;

import java.util.List;

public class SearchView extends BasePresenter<SearchPanelView> implements SearchResultView {
    private SearchPresenter helper = new SearchPresenter(this);

    public void searchNews(String keyword, int pageNum) {
        // pageNum is a primitive int, so a page number is always given, and the keyword passes
        // through unchanged.
        helper.queryNews(keyword, pageNum);
    }

    public void searchApps(String keyword, int pageNum) {
        helper.queryApps(keyword, pageNum);
    }

    @Override
    public void showSearchNews(List<SearchNewsInfo> list) {
        if (getView() == null) {
            return;
        }
        getView().showPanelSearchNews(list);
    }

    @Override
    public void showSearchMessage(String message) {
        if (getView() == null) {
            return;
        }
        getView().showPanelSearchMessage(message);
    }

    /**
     * App results arrive as CommonlyAppItem, the same item type that TabView uses for common apps.
     */
    @Override
    public void showSearchCommonlyApps(List<CommonlyAppItem> list) {
        if (getView() == null) {
            return;
        }
        getView().showPanelCommonlyApps(list);
    }

    public void searchByKeyword(String keyword) {
        // Unlike the paged searches, the global search takes no page number.
        helper.queryGlobal(keyword);
    }

    @Override
    public void showSearchWarning(String message) {
        if (getView() == null) {
            return;
        }
        getView().showPanelSearchWarning(message);
    }

    @Override
    public void showSearchHint(String message) {
        if (getView() == null) {
            return;
        }
        getView().showPanelSearchHint(message);
    }

    @Override
    public void showSearchInfo(SearchInfo info) {
        if (getView() == null) {
            return;
        }
        getView().showPanelSearchInfo(info);
    }
}
