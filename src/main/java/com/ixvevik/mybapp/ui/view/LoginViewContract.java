/*
 * Defines password login: login takes a user name, a password and two int flags, isWx and
 * isNewVer. The lister and the view share a success callback with no arguments and a failure
 * callback that carries a message.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

public interface LoginViewContract {
     interface ILoginView extends BaseView {
          /**
           * 登录成功回调
           */
          void loginSuccess();
          void loginFailed(String msg);
     }


     interface ILoginModel {
          /**
           * 账号密码登录
           */
          void login(String userName, String password, int isWx, int isNewVer);
     }
     interface LoginLister {
          /**
           * 登录成功回调
           */
          void loginSuccess();
          void loginFailed(String msg);
     }
}
