/*
 * Asks for initialization, or reports an error text from initializing.
 */
package com.ixvevik.mybapp.mvp.view;

public interface InitView {
    void initialize();

    void showInitError(String error);
}
