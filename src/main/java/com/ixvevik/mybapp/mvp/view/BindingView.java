package com.ixvevik.mybapp.mvp.view;

/**
 * The register result carries card ID and tube code. The bind result carries a tube number.
 */
public interface BindingView {
    void showWarning(String warning);

    void showRegisterResult(String message, String cardId, String tubeCode);

    void showBindResult(String message, String tubeNumber);
}
