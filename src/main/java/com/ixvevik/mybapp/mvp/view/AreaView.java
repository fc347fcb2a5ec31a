package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.AreaInfo;

import java.util.List;

/**
 * 功能 行政区域逻辑层回调给界面展示层接口
 */


public interface AreaView {

    /**
     * Same two methods as AreaListCallback, which extends BaseView; this one does not.
     */
    void onAreaLoaded(List<AreaInfo> provinces);

    void onAreaError(String errMsg);
}
