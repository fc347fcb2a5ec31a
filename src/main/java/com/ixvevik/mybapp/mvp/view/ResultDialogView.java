package com.ixvevik.mybapp.mvp.view;

/**
 * Shows one result made of a title and a message text.
 */
public interface ResultDialogView {
    void showResult(String title, String message);
}
