/*
 * Callbacks that UserPresenter implements; it forwards the user info, the tip text and both error
 * texts to UserDetailView.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.user.UserInfo;

/**
 * 功能 用户信息逻辑层回调展示层接口
 */


public interface UserView {

    void onUserInfo(UserInfo baseInfo);

    void onUserTip(String errMsg);

    void onRequestError(String msg);

    void onLoadError(String msg);
}
