/*
 * Extends BaseView to receive one search info result, a news list, a commonly used app list, or
 * one of three texts: message, warning or hint.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.SearchInfo;
import com.ixvevik.mybapp.bean.result.SearchNewsInfo;

import java.util.List;

public interface SearchPanelView extends BaseView {
    void showPanelSearchInfo(SearchInfo info);

    void showPanelSearchNews(List<SearchNewsInfo> list);

    void showPanelSearchMessage(String message);

    void showPanelCommonlyApps(List<CommonlyAppItem> list);

    void showPanelSearchWarning(String message);

    void showPanelSearchHint(String message);
}
