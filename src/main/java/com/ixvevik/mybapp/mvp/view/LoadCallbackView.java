/*
 * Signals that a load completed, or reports its error text.
 */
package com.ixvevik.mybapp.mvp.view;

public interface LoadCallbackView {
    void onComplete();

    void onError(String error);
}
