/*
 * Defines the profile data for the my view: the model fetches user info and the rose number, and
 * the rose number comes back as a String.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.user.UserInfo;

public interface MyViewContract {
          interface IMyView extends BaseView {
          /**
           * 用户信息
           */
          void resultUserInfoSuccess(UserInfo userInfo);
          void getRoseNumberSuccess(String data);
     }

     interface IMyModel {
          /**
           * 获取用户信息
           */
          void getUserInfo();
          /**
           * 获取玫瑰积分
           */
          void getRoseNumber();

     }

     /**
      * Failure callbacks exist only on the lister; MyFragmentPresenter sends both of them to the
      * view's general onError.
      */
     interface MyLister {
          /***
           * 我的 + 获取用户信息
           */
          void resultUserInfoSuccess(UserInfo result);
          void userInfoFailed(String msg);
          void getRoseNumberSuccess(String data);
          void getRoseNumberFailed(String msg);
     }
}
