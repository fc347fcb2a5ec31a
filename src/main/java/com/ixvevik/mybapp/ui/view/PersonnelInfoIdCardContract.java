/*
 * Contract for looking up records by id card number: the lister declares getHscydjByPerson and its
 * callbacks, which deliver a list of HscydjInfo or a failure message, and the view mirrors those
 * callbacks.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.HscydjInfo;

import java.util.List;

/**
 * 人员信息登记
 */
public interface PersonnelInfoIdCardContract {

    interface IPersonnelInfoIdCardLister {

        void getHscydjByPerson(String idCardNumber);

        void getHscydjByPersonSuccess(List<HscydjInfo> msg);

        void getHscydjByPersonFailed(String msg);


    }

    interface IPersonnelInfoIdCardView extends BaseView {

        void getHscydjByPersonSuccess(List<HscydjInfo> msg);

        void getHscydjByPersonFailed(String msg);
    }


}
