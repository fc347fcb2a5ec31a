package com.ixvevik.mybapp.mvp.view;

/**
 * Single logout request with no arguments.
 */
public interface ConfirmActionView {
    void logout();
}
