package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 验证码校验请求接口
 */

public interface PhoneCodeValidateView {
    /**
     * The phone comes first, then code and type; all are String, so swaps still compile.
     */
    void validatePhoneCode(String phone,String code, String type);
}
