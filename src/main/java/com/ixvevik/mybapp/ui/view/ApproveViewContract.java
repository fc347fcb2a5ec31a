/*
 * Defines the real-name authentication exchange: the model takes mobile, sfzh, smsCode and
 * truename. The lister and the view share one failure callback that carries a message and one
 * success callback with no arguments.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

public interface ApproveViewContract {

     interface IApproveModel {
          void realNameAuthentication(String mobile, String sfzh, String smsCode, String truename);
     }

     interface ApproveLister {
          void realNameAuthenticationFail(String msg);
          void realNameAuthenticationScs();
     }

     interface IApproveView extends BaseView{
          void realNameAuthenticationFail(String msg);
          void realNameAuthenticationScs();
     }
}
