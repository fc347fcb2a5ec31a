/*
 * Receives the user name update result: success, or an error message.
 */
package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 用户名修改逻辑回调给界面显示层的接口
 */


public interface UserNameView {

    void showUpdateSuccess();

    void showUpdateError(String errMsg);
}
