/*
 * Loads home tabs and common apps, and saves an edited common-app list, through a
 * CommonAppRepository held as a CommonAppsView. Results come back through the HomeView methods
 * here and go to the attached HomeTabsView, including a clear signal for the common apps. No
 * callback checks for an attached view.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.CommonAppRepository;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.TabItem;
import com.ixvevik.mybapp.mvp.view.CommonAppsView;
import com.ixvevik.mybapp.mvp.view.HomeTabsView;
import com.ixvevik.mybapp.mvp.view.HomeView;

import java.util.List;

public class TabView extends BasePresenter<HomeTabsView> implements HomeView {
    private CommonAppsView helper = new CommonAppRepository(this);

    @Override
    public void showTabs(List<TabItem> list) {
        getView().showHomeTabs(list);
    }

    @Override
    public void showCommonlyApps(List<CommonlyAppItem> list) {
        getView().showHomeCommonlyApps(list);
    }

    @Override
    public void clearCommonlyApps() {
        getView().clearHomeCommonlyApps();
    }

    public void saveCommonApps(List<CommonlyAppItem> list) {
        // The list is handed over as is, and this class keeps no reference to it.
        helper.saveCommonApps(list);
    }

    public void loadTabs() {
        helper.loadTabs();
    }

    public void loadCommonApps() {
        helper.loadCommonApps();
    }

    @Override
    public void showAppError(String message) {
        getView().onError(message);
    }
}
