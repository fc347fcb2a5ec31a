package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.AddCaseInfoRes;
import com.ixvevik.mybapp.bean.result.CnsAreaListInfo;

import java.util.List;

/**
 * 功能 12345诉求填报界面
 */

public interface FillingView extends BaseView {
    void setCountyList(List<CnsAreaListInfo.JsonListDTO.ChildrenDTO> childrens);

    void onSubmitSuccess(AddCaseInfoRes res);

    void onSubmitFailed(String error);

    /**
     * Called once a submission has ended, after its success or failure callback.
     */
    void onFinish();
}
