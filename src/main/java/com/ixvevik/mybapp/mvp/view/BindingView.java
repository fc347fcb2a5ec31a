package com.ixvevik.mybapp.mvp.view;

/**
 * Sends a code to a phone, checks a phone and code for a type, or checks a name against an ID
 * card number.
 */
public interface BindingView {
    void sendCode(String phone);

    void verifyCode(String phone, String code, String type);

    void verifyIdCard(String name, String idNumber);
}
