/*
 * Loads two paged message lists, business and system, and an overall unread count through
 * PushMsgListModel. The three public request methods pass their page number straight to the model,
 * which holds this presenter as its listener. Each request completes through its own pair of
 * success and failure callbacks, which forward the list, count or message to the view. Business
 * and system results arrive on separate callbacks, so a page is never confused with the other
 * list.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.UnreadMsgCountRes;
import com.ixvevik.mybapp.ui.model.PushMsgListModel;
import com.ixvevik.mybapp.ui.view.PushMsgListViewContract;

import java.util.List;

public class PushMsgListActivityPresenter extends BasePresenter<PushMsgListViewContract.IPushMsgView>
        implements PushMsgListViewContract.PushMsgLister {
    /**
     * Typed as the contract's model interface and final, so one model serves the presenter for its
     * whole life.
     */
    private final PushMsgListViewContract.IPushMsgModel pushMsgModel = new PushMsgListModel(this);

    public PushMsgListActivityPresenter() {
        super();
    }

    public void getBisMsgList(Integer currentPage) {
        pushMsgModel.getBusinessMsgDetails(currentPage);
    }

    public void getSysMsgList(Integer currentPage) {
        pushMsgModel.getSystemMsgDetails(currentPage);
    }

    public void getGeneralUnreadMsgCount() {
        pushMsgModel.getGeneralUnreadMsgCount();
    }

    @Override
    public void resBisMsgListScs(List<MsgDetailsRes> msgDetailsResList) {
        getView().resBisMsgListScs(msgDetailsResList);
    }

    @Override
    public void resBisMsgListFail(String msg) {
        getView().resBisMsgListFail(msg);
    }

    @Override
    public void resSymMsgListScs(List<MsgDetailsRes> msgDetailsResList) {
        getView().resSymMsgListScs(msgDetailsResList);
    }

    @Override
    public void resSymMsgListFail(String msg) {
        getView().resSymMsgListFail(msg);
    }

    @Override
    public void resUnreadCountScs(UnreadMsgCountRes unreadMsgCountRes) {
        getView().resUnreadCountScs(unreadMsgCountRes);
    }

    @Override
    public void resUnreadCountFail(String msg) {
        getView().resUnreadCountFail(msg);
    }
}
