/*
 * Describes a password change: submitPwd takes a boolean type, the new password, a vcode and an
 * Integer oldpsw. Only success reaches a dedicated view method.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

public interface ChangePswViewContract {

     interface IChangePswModel {
          void submitPwd(boolean type, String newpsw, String vcode, Integer oldpsw);
     }

     interface ChangePswLister {
          void submitError(String msg);
          void submitSuccess();
     }

     interface IChangePswView extends BaseView{
          void submitSuccess();
     }
}
