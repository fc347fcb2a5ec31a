/*
 * Requests a phone verification code for a mobile number and a type string. On success the lister
 * and the view both receive the vcode as a string; on failure they receive a message.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

public interface GetPhoneCodeContract {
     interface IGetPhoneCodeView extends BaseView {
          /**
           * 获取验证码成功回调
           * @param vcode
           */
          void getPhoneCodeSuccess(String vcode);
          void getPhoneCodeFailed(String msg);
     }


     /**
      * type is passed as a string, and no set of allowed values is declared here.
      */
     interface IGetPhoneCodeModel {
          /**
           * 获取手机验证码
           */
          void getPhoneCode(String mobile,String type);
     }
     interface GetPhoneCodeLister {
          /**
           * 获取验证码成功回调
           * @param vcode
           */
          void getPhoneCodeSuccess(String vcode);
          void getPhoneCodeFailed(String msg);
     }
}
