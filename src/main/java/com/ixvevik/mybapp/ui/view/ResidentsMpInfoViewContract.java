/*
 * Contract for a resident info screen with three requests: collection info by code, resident
 * registration by code, and resident info by id card. The model declares the requests, and the
 * lister and view each declare a success and a failure callback per request, in the same order.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.InhabitantsInfoRes;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;

/**
 * 芒屏居民信息页面
 */
public interface ResidentsMpInfoViewContract {

    interface IResidentsMpInfoModel {
       void getCollectInfo(String code);
        void inhabitantsRegister(String code);
        void getInhabitantsInfo(String idCard);
    }

    interface ResidentsMpInfoLister {
        void getCollectInfoSuccess(NucleicAcidTestInfo msg);
        void getCollectInfoFailed(String msg);
        /**
         * Registration success carries a plain string; the view's matching method names that
         * parameter code, while the lister names it inhabitantsRegisterResp.
         */
        void onInhabitantsRegisterSuccess(String inhabitantsRegisterResp);
        void onInhabitantsRegisterFailed(String msg);
        void onGetInhabitantsInfoSuccess(InhabitantsInfoRes inhabitantsInfoRes);
        void onGetInhabitantsInfoFailed(String msg);
    }

    interface IResidentsMpInfoView extends BaseView {
        void getCollectInfoSuccess(NucleicAcidTestInfo msg);
        void getCollectInfoFailed(String msg);
        void onInhabitantsRegisterSuccess(String code);
        void onInhabitantsRegisterFailed(String msg);
        void onGetInhabitantsInfoSuccess(InhabitantsInfoRes msg);
        void onGetInhabitantsInfoFailed(String msg);
    }
}
