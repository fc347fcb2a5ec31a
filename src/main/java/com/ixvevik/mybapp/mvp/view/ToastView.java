package com.ixvevik.mybapp.mvp.view;

/**
 * Shows a plain toast message, or a message paired with a separate result string.
 */
public interface ToastView {
    void showToast(String message);

    void showToastResult(String message, String result);
}
