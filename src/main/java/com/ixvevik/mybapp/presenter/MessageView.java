/*
 * Loads business message pages, system message pages and the unread count through a
 * GeneralMsgRepository held as a CounterContract. Each result or error goes to the matching method
 * of the attached PushMsgListView. The repository keeps this presenter as its PushMsgContract, so
 * each of the three loads has its own success and error callback, and the view can keep them
 * apart. No callback checks for an attached view.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.GeneralMsgRepository;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.UnreadMsgCountRes;
import com.ixvevik.mybapp.mvp.view.CounterContract;
import com.ixvevik.mybapp.mvp.view.PushMsgListView;
import com.ixvevik.mybapp.mvp.view.PushMsgContract;

import java.util.List;

public class MessageView extends BasePresenter<PushMsgListView> implements PushMsgContract {
    private final CounterContract helper = new GeneralMsgRepository(this);

    @Override
    public void showBusinessMessagesError(String message) {
        getView().showBusinessMessagesError(message);
    }

    @Override
    public void showSystemMessagesError(String message) {
        getView().showSystemMessagesError(message);
    }

    @Override
    public void showUnreadError(String message) {
        getView().showUnreadError(message);
    }

    /**
     * page is a boxed Integer, so a null page reaches the repository as given.
     */
    public void loadBusinessMessages(Integer page) {
        helper.loadBusinessMsgList(page);
    }

    public void loadSystemMessages(Integer page) {
        helper.loadGeneralMsgList(page);
    }

    @Override
    public void showSystemMessages(List<MsgDetailsRes> list) {
        getView().showSystemMessages(list);
    }

    public void loadUnreadCount() {
        // The count comes back as an UnreadMsgCountRes through showUnreadCount, or as a message
        // through showUnreadError.
        helper.loadUnreadMsgCount();
    }

    @Override
    public void showUnreadCount(UnreadMsgCountRes res) {
        getView().showUnreadCount(res);
    }

    @Override
    public void showBusinessMessages(List<MsgDetailsRes> list) {
        getView().showBusinessMessages(list);
    }
}
