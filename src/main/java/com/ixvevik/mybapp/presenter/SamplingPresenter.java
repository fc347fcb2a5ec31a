/*
 * Drives a sampling flow through a SamplingRepository held as a StatusView: it looks up a tube's
 * bar code, looks up a flow registration by card number, loads a user's sampling info and
 * registers a sample. Results come back through the SamplingResultView methods and go to the
 * attached SamplingView. The lookup and error callbacks return early when no view is attached,
 * while showSamplingResult and clearSamples call the view directly and need one attached.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.SamplingRepository;
import com.ixvevik.mybapp.bean.result.BarCodeByTubeNoInfo;
import com.ixvevik.mybapp.bean.result.FlowRegisterByCardNoInfo;
import com.ixvevik.mybapp.bean.result.SamplingInfoResp;
import com.ixvevik.mybapp.mvp.view.SamplingResultView;
import com.ixvevik.mybapp.mvp.view.SamplingView;
import com.ixvevik.mybapp.mvp.view.StatusView;

public class SamplingPresenter extends BasePresenter<SamplingView> implements SamplingResultView {
    private final StatusView helper = new SamplingRepository(this);

    @Override
    public void showMessageText(String message) {
        if (getView() == null) {
            return;
        }
        // General messages, tube errors and card errors all end in onError, so the view receives
        // them the same way.
        getView().onError(message);
    }

    @Override
    public void showSamplingResult(SamplingInfoResp resp) {
        getView().showSamplingInfo(resp);
    }

    @Override
    public void clearSamples() {
        getView().clearSamples();
    }

    /**
     * Each call starts a different helper request, and results come back through the callbacks in
     * this class.
     */
    public void queryByCode(String tubeCode) {
        helper.loadBarCodeByTubeNo(tubeCode);
    }

    public void queryByCardNo(String cardNo) {
        helper.loadFlowRegisterByCardNo(cardNo);
    }

    public void loadSamplingInfo(String userId) {
        helper.loadSamplingInfo(userId);
    }

    public void registerSampling(String json) {
        // json is passed as one prebuilt string, and nothing here parses or checks it.
        helper.registerSampling(json);
    }

    @Override
    public void showTubeError(String message) {
        if (getView() == null) {
            return;
        }
        getView().onError(message);
    }

    @Override
    public void showCardError(String message) {
        if (getView() == null) {
            return;
        }
        getView().onError(message);
    }

    @Override
    public void showBarCodeResult(BarCodeByTubeNoInfo info) {
        if (getView() == null) {
            return;
        }
        getView().showBarCodeInfo(info);
    }

    @Override
    public void showFlowRegisterResult(FlowRegisterByCardNoInfo info) {
        if (getView() == null) {
            return;
        }
        getView().showFlowRegisterInfo(info);
    }

    @Override
    public void showSampleError(String code, String message) {
        if (getView() == null) {
            return;
        }
        getView().showSamplingError(code, message);
    }
}
