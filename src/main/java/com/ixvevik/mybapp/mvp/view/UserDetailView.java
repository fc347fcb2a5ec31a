/*
 * User info view fed by UserPresenter: receives a UserInfo object and a score string.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.user.UserInfo;

/**
 * 功能 用户信息界面接口
 */

public interface UserDetailView extends BaseView {

    void onUserInfoLoaded(UserInfo userInfo);

    void setCreditScore(String score);
}
