/*
 * SearchPanelView's six calls under other names and without BaseView: search info, a news list, an
 * app list, and message, warning and hint texts.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.SearchInfo;
import com.ixvevik.mybapp.bean.result.SearchNewsInfo;

import java.util.List;

public interface SearchResultView {
    void showSearchInfo(SearchInfo info);

    void showSearchNews(List<SearchNewsInfo> list);

    void showSearchMessage(String message);

    void showSearchCommonlyApps(List<CommonlyAppItem> list);

    void showSearchWarning(String message);

    void showSearchHint(String message);
}
