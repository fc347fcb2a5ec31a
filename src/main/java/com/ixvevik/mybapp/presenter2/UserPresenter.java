/*
 * Links UserDetailView to a UserInfoPresenter model. loadUserInfo and loadUserExtra forward to
 * that model, and the UserView callbacks implemented here relay results to the view. Each callback
 * first returns when getView() is null, so a result that arrives with no view attached is dropped.
 */
package com.ixvevik.mybapp.presenter2;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.api.UserInfoPresenter;
import com.ixvevik.mybapp.mvp.view.UserDetailView;
import com.ixvevik.mybapp.mvp.view.UserModel;
import com.ixvevik.mybapp.mvp.view.UserView;

/**
 * 功能 用户信息界面与用户信息相关接口View的中介交互
 */


public class UserPresenter extends BasePresenter<UserDetailView> implements UserView {

    /**
     * Built with this presenter, which implements UserView, so the model holds the object whose
     * callbacks below deliver results.
     */
    private UserModel model = new UserInfoPresenter(this);

    public void loadUserInfo() {
        model.loadUserInfo();
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        if (getView() == null) {
            return;
        }
        getView().onUserInfoLoaded(userInfo);
    }

    public void loadUserExtra() {
        model.loadUserExtra();
    }

    @Override
    public void onUserTip(String errMsg) {
        if (getView() == null) {
            return;
        }
        // The tip text is passed to setCreditScore unchanged.
        getView().setCreditScore(errMsg);
    }

    /**
     * onRequestError and onLoadError both end in the view's onError, so the view cannot tell them
     * apart.
     */
    @Override
    public void onRequestError(String msg) {
        if (getView() == null) {
            return;
        }
        getView().onError(msg);
    }

    @Override
    public void onLoadError(String msg) {
        if (getView() == null) {
            return;
        }
        getView().onError(msg);
    }
}
