/*
 * Contract for a resident sampling registration screen with four requests: barcode lookup by tube
 * number, flow registration lookup by id card, sampling info by id card, and sampling registration
 * by code. The model declares the requests, and the lister and view declare the same eight
 * callbacks, a success and a failure for each request.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.BarCodeByTubeNoInfo;
import com.ixvevik.mybapp.bean.result.FlowRegisterByCardNoInfo;
import com.ixvevik.mybapp.bean.result.SamplingInfoResp;

/**
 * 居民采样登记页面
 */
public interface ResidentsCyRegisterViewContract {

    interface IResidentsCyRegisterModel {
       void getBarCodeByTubeNo(String tubeNo);
       void getFlowRegisterByCardNo(String idCard);
       void getSamplingInfo(String idCard);
       void samplingRegister(String code);
    }

    interface ResidentsCyRegisterLister {
        void getBarCodeByTubeNoSuccess(BarCodeByTubeNoInfo msg);
        void getBarCodeByTubeNoFailed(String msg);

        void getFlowRegisterByCardNoSuccess(FlowRegisterByCardNoInfo msg);
        /**
         * Of the failure callbacks, only this one carries the id card it was called with as well
         * as the message, so the receiver still knows which card the failed lookup was for.
         */
        void getFlowRegisterByCardNoFailed(String idCard, String msg);

        void onGetSamplingInfoSuccess(SamplingInfoResp samplingInfoResp);
        void onGetSamplingInfoFailed(String msg);

        void onSamplingRegisterSuccess();
        void onSamplingRegisterFailed(String msg);
    }

    interface IResidentsCyRegisterView extends BaseView {
        void getBarCodeByTubeNoSuccess(BarCodeByTubeNoInfo msg);
        void getBarCodeByTubeNoFailed(String msg);

        void getFlowRegisterByCardNoSuccess(FlowRegisterByCardNoInfo msg);
        void getFlowRegisterByCardNoFailed(String idCard, String msg);

        void onGetSamplingInfoSuccess(SamplingInfoResp samplingInfoResp);
        void onGetSamplingInfoFailed(String msg);

        void onSamplingRegisterSuccess();
        void onSamplingRegisterFailed(String msg);
    }
}
