package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.CollectionPointQueryInfo;

import java.util.List;

/**
 * 功能 与核酸采集点信息界面交互的接口
 */

public interface CollectPointView {
    /**
     * Same methods as CollectionPointInfoView, without BaseView as a supertype.
     */
    void showCollectionPoints(List<CollectionPointQueryInfo> collectPoint);

    void showPointError(String msg);
}
