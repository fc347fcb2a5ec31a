package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.BarCodeByTubeNoInfo;
import com.ixvevik.mybapp.bean.result.FlowRegisterByCardNoInfo;
import com.ixvevik.mybapp.bean.result.SamplingInfoResp;

/**
 * Same three result types as SamplingView, without BaseView. Sample errors carry the response
 * code.
 */
public interface SamplingResultView {
    void showMessageText(String message);

    void showBarCodeResult(BarCodeByTubeNoInfo info);

    void showFlowRegisterResult(FlowRegisterByCardNoInfo info);

    void showSamplingResult(SamplingInfoResp info);

    void showSampleError(String code, String message);

    void clearSamples();

    void showTubeError(String message);

    void showCardError(String message);
}
