/*
 * Handles a resident sampling registration screen through one ResidentsCyRegisterModel with four
 * requests: sampling info by user id, a registration sent as JSON, a bar code from a tube code,
 * and a flow registration by card number. Each request method hands its argument to the model,
 * which holds this presenter as its listener. Every result returns through a success or failure
 * callback. Successes reach their own view methods, and the first three failures share the view's
 * onError.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.BarCodeByTubeNoInfo;
import com.ixvevik.mybapp.bean.result.FlowRegisterByCardNoInfo;
import com.ixvevik.mybapp.bean.result.SamplingInfoResp;
import com.ixvevik.mybapp.ui.model.ResidentsCyRegisterModel;
import com.ixvevik.mybapp.ui.view.ResidentsCyRegisterViewContract;

public class ResidentsCyRegisterActivityPresenter
        extends BasePresenter<ResidentsCyRegisterViewContract.IResidentsCyRegisterView>
        implements ResidentsCyRegisterViewContract.ResidentsCyRegisterLister {
    private final ResidentsCyRegisterViewContract.IResidentsCyRegisterModel cyRegisterModel = new ResidentsCyRegisterModel(this);

    public void getSamplingInfo(String userId) {
        cyRegisterModel.getSamplingInfo(userId);
    }

    public void registerSampling(String json) {
        // The public registerSampling maps to the model's samplingRegister, with the JSON body
        // passed through unchanged.
        cyRegisterModel.samplingRegister(json);
    }

    public void getBarCodeByTubeNo(String tubeCode) {
        cyRegisterModel.getBarCodeByTubeNo(tubeCode);
    }

    @Override
    public void onSamplingRegisterSuccess() {
        // The result is dropped when no view is attached.
        if (getView() == null) {
            return;
        }
        getView().onSamplingRegisterSuccess();
    }

    @Override
    public void onSamplingRegisterFailed(String msg) {
        if (getView() == null) {
            return;
        }
        // Registration, sampling-info and bar-code failures all arrive at the same onError, so the
        // call alone does not tell the view which request failed.
        getView().onError(msg);
    }

    @Override
    public void onGetSamplingInfoSuccess(SamplingInfoResp samplingInfoResp) {
        if (getView() == null) {
            return;
        }
        getView().onGetSamplingInfoSuccess(samplingInfoResp);
    }

    @Override
    public void onGetSamplingInfoFailed(String msg) {
        if (getView() == null) {
            return;
        }
        getView().onError(msg);
    }

    @Override
    public void getBarCodeByTubeNoSuccess(BarCodeByTubeNoInfo info) {
        if (getView() == null) {
            return;
        }
        getView().getBarCodeByTubeNoSuccess(info);
    }

    @Override
    public void getBarCodeByTubeNoFailed(String msg) {
        if (getView() == null) {
            return;
        }
        getView().onError(msg);
    }

    public void getFlowRegisterByCardNo(String cardNo) {
        cyRegisterModel.getFlowRegisterByCardNo(cardNo);
    }

    @Override
    public void getFlowRegisterByCardNoSuccess(FlowRegisterByCardNoInfo info) {
        if (getView() == null) {
            return;
        }
        getView().getFlowRegisterByCardNoSuccess(info);
    }

    @Override
    public void getFlowRegisterByCardNoFailed(String code, String msg) {
        if (getView() == null) {
            return;
        }
        // Unlike the other failures, this one forwards a code alongside the message to its own
        // view method.
        getView().getFlowRegisterByCardNoFailed(code, msg);
    }
}
