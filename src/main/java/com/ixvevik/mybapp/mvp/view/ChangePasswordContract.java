package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 修改密码请求接口
 */

public interface ChangePasswordContract {

    /**
     * The new password comes before the old one, and both are String, so swaps still compile.
     */
    void changePassword(boolean isLogout, String newPsw, String oldPsw, Integer scene);
}
