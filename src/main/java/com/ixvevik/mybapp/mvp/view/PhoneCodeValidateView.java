package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 验证码校验请求接口
 */

public interface PhoneCodeValidateView {
    /**
     * The code comes first, then phone and email; all are String, so swaps still compile.
     */
    void validatePhoneCode(String verifyCode,String phone, String email);
}
