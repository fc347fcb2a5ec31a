/*
 * Contract for a scan screen with two lookups, records by id card and tube info by tube number,
 * each answered by a success list or a failure message. The lister declares both requests and all
 * four callbacks, and the view declares those four callbacks.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.HscydjInfo;
import com.ixvevik.mybapp.bean.result.PersonnelInfoScanCodeInfo;

import java.util.List;

/**
 * 人员信息扫码
 */
public interface PersonnelInfoScanCodeContract {

    interface IPersonnelInfoScanCodeLister {
        void getHscydjByPerson(String idCard);

        void getHscydjByPersonSuccess(List<HscydjInfo> msg);

        void getHscydjByPersonFailed(String msg);

        void getTubeInfoByPage(String tubeNo);

        void getTubeInfoByPageSuccess(List<PersonnelInfoScanCodeInfo> msg);

        void getTubeInfoByPageFailed(String msg);
    }

    interface IPersonnelInfoScanCodeView extends BaseView {

        void getHscydjByPersonSuccess(List<HscydjInfo> msg);

        void getHscydjByPersonFailed(String msg);

        void getTubeInfoByPageSuccess(List<PersonnelInfoScanCodeInfo> msg);

        void getTubeInfoByPageFailed(String msg);
    }
}
