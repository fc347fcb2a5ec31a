package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.HscydjInfo;
import com.ixvevik.mybapp.bean.result.PersonnelInfoScanCodeInfo;

import java.util.List;

/**
 * 功能 扫码人员信息相关接口的回调
 */


public interface TubeView {
    /**
     * Same four callbacks as PersonnelInfoScanCodeView, but this interface does not extend BaseView.
     */
    void showHscydjList(List<HscydjInfo> list);

    void showPersonnelList(List<PersonnelInfoScanCodeInfo> personnelInfoScanCode);

    void showError(String message);

    void showFailure(String message);
}
