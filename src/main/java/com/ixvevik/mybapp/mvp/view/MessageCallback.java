/*
 * Receives either one message detail object or an error message text.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.MsgDetailsRes;

/**
 * 功能 消息返回数据的抽象定义
 */


public interface MessageCallback {
    void showDetails(MsgDetailsRes msgDetail);

    void showError(String message);
}
