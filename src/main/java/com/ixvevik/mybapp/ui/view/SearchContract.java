/*
 * Contract for a search screen with three result kinds: a global SearchInfo, a list of
 * SearchNewsInfo and a list of CommonlyAppItem, each paired with a failure callback taking an
 * error string. ISearchLister and ISearchView declare the same six methods and no request methods.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.SearchInfo;
import com.ixvevik.mybapp.bean.result.SearchNewsInfo;

import java.util.List;

/**
 * 搜索页面
 */
public interface SearchContract {

    interface ISearchLister {
        void queryGlobalDataSuccess(SearchInfo info);
        void queryGlobalDataFail(String err);

        void queryNewsDataSuccess(List<SearchNewsInfo> searchNewsInfoList);
        void queryNewsDataFail(String err);

        void queryAppDataSuccess(List<CommonlyAppItem> appSearchList);
        void queryAppDataFail(String err);

    }

    interface ISearchView extends BaseView {
        void queryGlobalDataSuccess(SearchInfo info);
        void queryGlobalDataFail(String err);

        void queryNewsDataSuccess(List<SearchNewsInfo> searchNewsInfoList);
        void queryNewsDataFail(String err);

        void queryAppDataSuccess(List<CommonlyAppItem> appSearchList);
        void queryAppDataFail(String err);

    }
}
