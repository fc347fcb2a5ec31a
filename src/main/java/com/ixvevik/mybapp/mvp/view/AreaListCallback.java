package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.AreaInfo;

import java.util.List;

/**
 * 功能 逻辑层数据回调接口
 */


public interface AreaListCallback extends BaseView {

    /**
     * Same methods as AreaView, with BaseView added as a supertype.
     */
    void onAreaLoaded(List<AreaInfo> provinces);

    void onAreaError(String errMsg);
}
