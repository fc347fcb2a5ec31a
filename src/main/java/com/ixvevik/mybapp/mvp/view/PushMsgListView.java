package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.UnreadMsgCountRes;

import java.util.List;

/**
 * 功能 消息推送列表数据回调展示repository层获得的数据
 */


public interface PushMsgListView extends IView {
    /**
     * Same six callbacks as PushMsgContract, which does not extend IView.
     */
    void onMessages(List<MsgDetailsRes> data);

    void onUnreadCount(UnreadMsgCountRes data);

    void onMoreMessages(List<MsgDetailsRes> data);

    void onPageTip(String pageInfo);

    void onCountTip(String countInfo);

    void onUnreadCountTip(String countInfo);
}
