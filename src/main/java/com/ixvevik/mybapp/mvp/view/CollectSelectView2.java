package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.GetCollectSelectInfo;

import java.util.List;

/**
 * 功能 与采集点相关界面展示与逻辑交互的接口
 */

public interface CollectSelectView2 extends BaseView {
    /**
     * Same methods as CollectSelectView, plus BaseView as a supertype.
     */
    void onCollectSelectLoaded(List<GetCollectSelectInfo> collectPoint);

    void onCollectSelectError(String message);
}
