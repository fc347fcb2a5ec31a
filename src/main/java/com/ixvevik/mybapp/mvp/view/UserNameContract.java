/*
 * Declares one request that changes the user name to the given value.
 */
package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 用户名修改数据与逻辑交互的抽象接口
 */

public interface UserNameContract {

    void updateUserName(String userName);
}
