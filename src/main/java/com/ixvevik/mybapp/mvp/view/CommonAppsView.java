package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.CommonlyAppItem;

import java.util.List;

/**
 * Common apps list, plus retry and edit callbacks that take no arguments.
 */
public interface CommonAppsView {
    void onRetry();

    void showCommonlyAppList(List<CommonlyAppItem> list);

    void onEdit();
}
