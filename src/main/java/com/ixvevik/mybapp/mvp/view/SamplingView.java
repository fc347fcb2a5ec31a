/*
 * Receives a BarCodeByTubeNoInfo, a FlowRegisterByCardNoInfo or a SamplingInfoResp result, each
 * through its own call, or a call to clear the samples; SamplingResultView has matching calls
 * without BaseView.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.BarCodeByTubeNoInfo;
import com.ixvevik.mybapp.bean.result.FlowRegisterByCardNoInfo;
import com.ixvevik.mybapp.bean.result.SamplingInfoResp;

/**
 * Extends BaseView. showSamplingError takes the response code along with the message.
 */
public interface SamplingView extends BaseView {
    void showBarCodeInfo(BarCodeByTubeNoInfo info);

    void showFlowRegisterInfo(FlowRegisterByCardNoInfo info);

    void showSamplingInfo(SamplingInfoResp info);

    void showSamplingError(String code, String message);

    void clearSamples();
}
