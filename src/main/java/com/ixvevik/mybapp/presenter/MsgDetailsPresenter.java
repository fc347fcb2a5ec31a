/*
 * Loads one message's details by id through an api-package MsgDetailsPresenter model that calls
 * back into this class. The result or error message is then handed to the attached
 * MessageDetailView2.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.mvp.view.MessageCallback;
import com.ixvevik.mybapp.mvp.view.MessageDetailView2;
import com.ixvevik.mybapp.mvp.view.NoticeView;

public class MsgDetailsPresenter extends BasePresenter<MessageDetailView2> implements MessageCallback {
    private NoticeView model;

    public MsgDetailsPresenter() {
        // The fully qualified name is needed because the api class shares this class's simple
        // name.
        model = new com.ixvevik.mybapp.api.MsgDetailsPresenter(this);
    }

    @Override
    public void showDetails(MsgDetailsRes res) {
        getView().showMsgDetail(res);
    }

    @Override
    public void showError(String message) {
        getView().showMsgError(message);
    }

    public void loadDetails(String messageId) {
        model.loadMessageDetail(messageId);
    }
}
