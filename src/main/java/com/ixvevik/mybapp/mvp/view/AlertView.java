/*
 * Shows an alert with a message, or dismisses it again.
 */
package com.ixvevik.mybapp.mvp.view;

public interface AlertView {
    void showAlert(String message);

    void dismissAlert();
}
