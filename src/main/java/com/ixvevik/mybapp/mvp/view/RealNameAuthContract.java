/*
 * Uploads real-name authentication data: a path, card number, card type and name.
 */
package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 实名认证数据与界面交互的基础接口
 */

public interface RealNameAuthContract {

    void uploadRealNameAuth(String path, String cardNo, String cardType, String realName);

}
