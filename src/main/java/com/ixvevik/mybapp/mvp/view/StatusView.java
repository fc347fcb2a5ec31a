package com.ixvevik.mybapp.mvp.view;

/**
 * Four states, each with its own message. The caller chooses which one applies.
 */
public interface StatusView {
    void showPending(String message);

    void showPassed(String message);

    void showFailed(String message);

    void showUnknown(String message);
}
