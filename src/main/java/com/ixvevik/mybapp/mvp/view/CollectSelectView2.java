package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;
import com.ixvevik.mybapp.bean.result.GetCollectSelectInfo;

import java.util.List;

/**
 * 功能 与采集点相关界面展示与逻辑交互的接口
 */

public interface CollectSelectView2 extends IView {
    /**
     * Same methods as CollectSelectView, plus IView as a supertype.
     */
    void onCollectPoints(List<GetCollectSelectInfo> collectPoint);

    void onCollectSelectTip(String getCollectSelectA);
}
