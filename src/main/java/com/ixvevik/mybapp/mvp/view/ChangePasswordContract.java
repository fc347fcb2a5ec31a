package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 修改密码请求接口
 */

public interface ChangePasswordContract {

    /**
     * The phone comes before the new password, and both are String, so swaps still compile.
     */
    void changePassword(boolean isReset, String phone, String password, Integer userType);
}
