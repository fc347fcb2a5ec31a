package com.ixvevik.mybapp.mvp.view;

/**
 * Single back navigation callback with no arguments.
 */
public interface BackView {
    void goBack();
}
