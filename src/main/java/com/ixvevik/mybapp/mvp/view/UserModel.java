/*
 * User data requests; UserPresenter calls both through a UserInfoPresenter instance.
 */
package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 用户信息Model相关接口
 */


public interface UserModel {

    void loadUserInfo();
    
    void loadUserExtra();
}
