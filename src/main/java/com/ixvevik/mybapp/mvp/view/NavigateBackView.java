package com.ixvevik.mybapp.mvp.view;

/**
 * Single request with no arguments: loads the certificate list.
 */
public interface NavigateBackView {
    void loadCertificates();
}
