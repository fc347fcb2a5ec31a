/*
 * Like HomeTabsView without BaseView, plus an error text call; tabs and apps arrive as separate
 * lists.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.TabItem;

import java.util.List;

public interface HomeView {
    void showTabs(List<TabItem> tabs);

    void showCommonlyApps(List<CommonlyAppItem> apps);

    void clearCommonlyApps();

    void showAppError(String error);
}
