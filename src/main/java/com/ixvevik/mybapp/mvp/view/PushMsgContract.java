package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.UnreadMsgCountRes;

import java.util.List;

/**
 * 功能 消息推送相关逻辑回调到展示层
 */


public interface PushMsgContract {

    /**
     * Matches PushMsgListView method for method, but does not extend IView.
     */
    void onMessages(List<MsgDetailsRes> data);

    void onUnreadCount(UnreadMsgCountRes data);

    void onMoreMessages(List<MsgDetailsRes> data);

    void onPageTip(String pageInfo);

    void onCountTip(String countInfo);

    void onUnreadCountTip(String countInfo);
}
