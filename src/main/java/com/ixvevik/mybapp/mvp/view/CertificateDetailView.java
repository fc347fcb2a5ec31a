package com.ixvevik.mybapp.mvp.view;

/**
 * The detail is passed as two strings, name and certificate number, not as a record.
 */
public interface CertificateDetailView {
    void showDetailFailure(String message);

    void showCertificateDetail(String name, String certificateNo);
}
