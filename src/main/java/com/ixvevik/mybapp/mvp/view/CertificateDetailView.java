package com.ixvevik.mybapp.mvp.view;

/**
 * Sends a code to a new phone number, or checks the number and code and then changes the phone.
 */
public interface CertificateDetailView {
    void sendCode(String phone);

    void changePhone(String phone, String code);
}
