/*
 * Defines a two-step phone change: getPhoneCode is called for a mobile number, then modifyPhone
 * submits a number together with a vcode.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

public interface ModifyPhoneViewContract {
    interface IModifyPhoneView extends BaseView {

        /**
         * 手机验证码回调
         */
        void onGetCodeSuccess();
        /**
         * 手机修改回调
         */
        void onModifyPhoneSuccess();
     }

     interface IModifyPhoneModel {
        void getPhoneCode(String mobile);
        void modifyPhone(String mobile,String vcode);
     }

     /**
      * onGetCodeSuccess carries no code, so the vcode passed to modifyPhone does not come from any
      * callback declared here.
      */
     interface ModifyPhoneLister {
         /**
          * 验证码成功/失败
          */
         void onGetCodeSuccess();
         void onCodeFailed(String msg);

         /**
          *  修改电话成功/失败
          */
         void onModifyPhoneSuccess();
         void onModifyPhoneFailed(String msg);
     }
}
