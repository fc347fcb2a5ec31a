package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.GetCollectSelectInfo;

import java.util.List;

/**
 * 功能 与获取采集点信息相关接口交互的接口
 */


public interface CollectSelectView {
    /**
     * Same methods as CollectSelectView2, which also extends BaseView.
     */
    void onCollectSelectLoaded(List<GetCollectSelectInfo> collectPoint);

    void onCollectSelectError(String message);
}
