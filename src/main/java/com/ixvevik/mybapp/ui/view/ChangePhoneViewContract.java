/*
 * Describes a phone submission: submitPhone takes mobile, vcode and smsCode, and the lister
 * reports either an error message or a ChangePswInfo result. The view declares no methods of its
 * own.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.ChangePswInfo;

public interface ChangePhoneViewContract {

     interface IChangePswModel {
          void submitPhone(String mobile, String vcode, String smsCode);
     }

     interface ChangePswLister {
          void submitError(String msg);
          void submitSuccess(ChangePswInfo changePswInfo);
     }

     interface IChangePswView extends BaseView{

     }
}
