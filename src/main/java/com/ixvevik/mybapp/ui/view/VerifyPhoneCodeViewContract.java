/*
 * Contract for checking a phone verification code against id card and mobile number. Its view
 * interface does not extend BaseView and declares the same success and failure callbacks as the
 * lister.
 */
package com.ixvevik.mybapp.ui.view;

/**
 * 验证手机验证码
 */
public interface VerifyPhoneCodeViewContract {

    interface IVerifyPhoneCodeModel {

        void verifyPhoneCode(String idCard,String code,String mobileNumber );

    }

    interface VerifyPhoneCodeLister {
        void verifyPhoneCodeSuccess(String msg);

        void verifyPhoneCodeFailed(String err);
    }

    interface IVerifyPhoneCodeView {
        void verifyPhoneCodeSuccess(String msg);

        void verifyPhoneCodeFailed(String err);
    }
}
