package com.ixvevik.mybapp.mvp.view;

/**
 * Three loads keyed by card number, user id or tube code, and a registration posted as a JSON
 * string.
 */
public interface StatusView {
    void loadFlowRegisterByCardNo(String cardNo);

    void loadSamplingInfo(String userId);

    void loadBarCodeByTubeNo(String tubeCode);

    void registerSampling(String json);
}
