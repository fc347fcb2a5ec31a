package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.UnreadMsgCountRes;

import java.util.List;

/**
 * 功能 消息推送相关逻辑回调到展示层
 */


public interface PushMsgContract {

    /**
     * Matches PushMsgListView method for method, but does not extend BaseView.
     */
    void showBusinessMessages(List<MsgDetailsRes> data);

    void showUnreadCount(UnreadMsgCountRes data);

    void showSystemMessages(List<MsgDetailsRes> data);

    void showBusinessMessagesError(String message);

    void showSystemMessagesError(String message);

    void showUnreadError(String message);
}
