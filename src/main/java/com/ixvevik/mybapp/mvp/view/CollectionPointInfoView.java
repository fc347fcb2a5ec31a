package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;
import com.ixvevik.mybapp.bean.result.CollectionPointQueryInfo;

import java.util.List;

/**
 * 功能 与核酸采集点信息查询界面的交互接口
 */

public interface CollectionPointInfoView extends IView {
    /**
     * Same methods as CollectPointView, plus IView as a supertype.
     */
    void onCollectionPoints(List<CollectionPointQueryInfo> collectPoint);

    void onCollectionPointTip(String msg);

}
