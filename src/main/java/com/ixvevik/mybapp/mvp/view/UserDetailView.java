package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;
import com.ixvevik.mybapp.bean.result.user.UserInfo;

/**
 * 功能 用户信息界面接口
 */

public interface UserDetailView extends IView {

    /**
     * UserPresenter calls this only when getView() is not null.
     */
    void onUserInfo(UserInfo userInfo);

    void onUserTip(String userTip);
}
