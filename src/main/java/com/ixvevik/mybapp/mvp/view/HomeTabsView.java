/*
 * Extends BaseView to receive the home tab list and the commonly used app list, or to clear the
 * apps.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.TabItem;

import java.util.List;

public interface HomeTabsView extends BaseView {
    void showHomeTabs(List<TabItem> list);

    void showHomeCommonlyApps(List<CommonlyAppItem> list);

    void clearHomeCommonlyApps();
}
