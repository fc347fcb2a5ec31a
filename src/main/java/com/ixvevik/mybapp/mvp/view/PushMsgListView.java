/*
 * View for the push message screen: receives business and system message lists and the unread
 * count. Each of those three loads has its own error callback, so a failure names which load it
 * came from.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.UnreadMsgCountRes;

import java.util.List;

/**
 * 功能 消息推送列表数据回调展示repository层获得的数据
 */


public interface PushMsgListView extends BaseView {
    /**
     * Same six callbacks as PushMsgContract, which does not extend BaseView.
     */
    void showBusinessMessages(List<MsgDetailsRes> data);

    void showUnreadCount(UnreadMsgCountRes data);

    void showSystemMessages(List<MsgDetailsRes> data);

    void showBusinessMessagesError(String message);

    void showSystemMessagesError(String message);

    void showUnreadError(String message);
}
