/*
 * Contract for a phone verification flow with three requests: verifying an id card with a name,
 * getting a code for an id card, and verifying that code with a mobile number. The lister takes a
 * success and an error for each, and the view takes only the three successes.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

/**
 * 验证手机号
 */
public interface VerifyPhoneViewContract {

    interface IVerifyPhoneViewModel {

        void verifyCard(String idCard, String name);

        void getCode(String idCard );

        void verifyCode(String idCard,String code,String mobileNumber);
    }

    interface VerifyPhoneViewLister {
        void verifyCardSuccess();

        void verifyCardError(String err);

        void getCodeSuccess(String result);

        void getCodeError(String err);

        void verifyCodeError(String err);

        void verifyCodeSuccess();
    }

    interface IVerifyPhoneView extends BaseView {
        void verifyCardSuccess();

        void getCodeSuccess(String result);

        void verifyCodeSuccess();
    }
}
