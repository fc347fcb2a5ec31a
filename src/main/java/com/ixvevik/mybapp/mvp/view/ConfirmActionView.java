package com.ixvevik.mybapp.mvp.view;

/**
 * Single confirm callback, the same shape as ConfirmView but without BaseView.
 */
public interface ConfirmActionView {
    void onConfirm();
}
