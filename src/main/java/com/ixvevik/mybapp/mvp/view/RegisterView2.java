/*
 * Reports register, card, tube or sample error texts, resets the form, or finishes registering.
 */
package com.ixvevik.mybapp.mvp.view;

public interface RegisterView2 {
    void showRegisterError(String message);

    void showCardError(String message);

    void showTubeError(String message);

    void resetForm();

    void showSampleError(String message);

    void finishRegister();
}
