package com.ixvevik.mybapp.mvp.view;

/**
 * Closes the account, given the login password and the reason text.
 */
public interface ResultDialogView {
    void logOff(String password, String reason);
}
