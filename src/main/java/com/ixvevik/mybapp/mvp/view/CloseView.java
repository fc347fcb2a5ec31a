package com.ixvevik.mybapp.mvp.view;

/**
 * Single close callback with no arguments or return value.
 */
public interface CloseView {
    void close();
}
