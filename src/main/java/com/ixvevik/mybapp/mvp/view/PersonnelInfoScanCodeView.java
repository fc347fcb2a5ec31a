/*
 * View for a scanned collection point: receives HscydjInfo lists and PersonnelInfoScanCodeInfo
 * lists, plus two separate text channels, showMessage and showFailure.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.HscydjInfo;
import com.ixvevik.mybapp.bean.result.PersonnelInfoScanCodeInfo;

import java.util.List;

/**
 * 功能 扫描采集点二维码获取采集点里的信息展示相关的界面
 */

public interface PersonnelInfoScanCodeView extends BaseView {


    void onHscydjLoaded(List<HscydjInfo> list);

    void onPackInfoLoaded(List<PersonnelInfoScanCodeInfo> personnelInfoScanCode);

    void showMessage(String message);

    void showFailure(String message);
}
