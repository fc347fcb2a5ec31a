package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.CollectionPointQueryInfo;

import java.util.List;

/**
 * 功能 与核酸采集点信息查询界面的交互接口
 */

public interface CollectionPointInfoView extends BaseView {
    /**
     * Same methods as CollectPointView, plus BaseView as a supertype.
     */
    void onPointsLoaded(List<CollectionPointQueryInfo> collectPoint);

    void onPointsFailed(String msg);

}
