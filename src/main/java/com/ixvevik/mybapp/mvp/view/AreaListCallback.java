package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;
import com.ixvevik.mybapp.bean.result.AreaInfo;

import java.util.List;

/**
 * 功能 逻辑层数据回调接口
 */


public interface AreaListCallback extends IView {

    /**
     * Same methods as AreaView, with IView added as a supertype.
     */
    void onProvinces(List<AreaInfo> provinces);

    void onAreaError(String errMsg);
}
