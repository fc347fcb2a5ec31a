/*
 * Contract for push messages: IPushMsgModel requests paged system and business message lists and a
 * general unread count. Each request has a success and a failure callback in PushMsgLister,
 * mirrored one for one in IPushMsgView.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.UnreadMsgCountRes;

import java.util.List;

/**
 * push消息
 */
public interface PushMsgListViewContract {

    interface IPushMsgModel {

        /**
         * pageNum is an Integer object rather than an int, so null is a legal argument at this
         * level.
         */
        void getSystemMsgDetails( Integer pageNum);

        void getBusinessMsgDetails( Integer pageNum);

        void getGeneralUnreadMsgCount();
    }

    interface PushMsgLister {
        void resBisMsgListScs(List<MsgDetailsRes> detailsRes);

        void resBisMsgListFail(String msg);

        void resSymMsgListScs(List<MsgDetailsRes> detailsRes);

        void resSymMsgListFail(String msg);

        void resUnreadCountFail(String msg);

        void resUnreadCountScs(UnreadMsgCountRes unreadMsgCountRes);
    }

    interface IPushMsgView extends BaseView {

        void resBisMsgListScs(List<MsgDetailsRes> detailsRes);

        void resBisMsgListFail(String msg);

        void resSymMsgListScs(List<MsgDetailsRes> detailsRes);

        void resSymMsgListFail(String msg);

        void resUnreadCountFail(String msg);

        void resUnreadCountScs(UnreadMsgCountRes unreadMsgCountRes);
    }

}
