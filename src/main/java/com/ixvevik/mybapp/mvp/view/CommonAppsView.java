package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.CommonlyAppItem;

import java.util.List;

/**
 * Loads the app tabs or the common apps, or saves a list of common apps.
 */
public interface CommonAppsView {
    void loadCommonApps();

    void saveCommonApps(List<CommonlyAppItem> list);

    void loadTabs();
}
