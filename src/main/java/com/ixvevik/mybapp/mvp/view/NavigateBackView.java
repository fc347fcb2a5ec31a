package com.ixvevik.mybapp.mvp.view;

/**
 * Single back navigation callback, the same shape as BackView under another name.
 */
public interface NavigateBackView {
    void navigateBack();
}
