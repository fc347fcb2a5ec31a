package com.ixvevik.mybapp.mvp.view;

/**
 * Single request with no arguments: the latest-version query.
 */
public interface BackView {
    void loadLatestVersion();
}
