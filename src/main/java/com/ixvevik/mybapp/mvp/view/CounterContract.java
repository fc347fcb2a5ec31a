/*
 * Requests the unread message count and paged business and general message lists.
 */
package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 计数相关请求接口
 */

public interface CounterContract {
     void loadUnreadMsgCount();

    void loadBusinessMsgList(Integer page);

    void loadGeneralMsgList(Integer page);
}
