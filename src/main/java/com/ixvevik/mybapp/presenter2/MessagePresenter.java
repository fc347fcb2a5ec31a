/*
 * Sits between MessageDetailView and a ReminderRepository. Load calls go out to the repository,
 * and the MessageView callbacks implemented here hand their results to the attached view through
 * getView().
 */
package com.ixvevik.mybapp.presenter2;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.ReminderInfo;
import com.ixvevik.mybapp.api.ReminderRepository;
import com.ixvevik.mybapp.mvp.view.MessageDetailView;
import com.ixvevik.mybapp.mvp.view.MessageModel;
import com.ixvevik.mybapp.mvp.view.MessageView;

import java.util.List;

/**
 * 功能 展示提醒信息相关界面与提醒信息相关接口的中介交互
 */


public class MessagePresenter extends BasePresenter<MessageDetailView> implements MessageView {

    /**
     * Built with this presenter, which implements MessageView, so the repository holds a reference
     * it can report through; created with the presenter itself.
     */
    private final MessageModel model = new ReminderRepository(this);

    // 加载提醒列表
    public void loadReminders(String appType, String msgKindId, String pageNo, String pageSize) {
        model.loadReminders(appType, msgKindId, pageNo, pageSize);
    }

    // 加载消息详情
    public void loadMessageDetail(String msgId) {
        model.loadMessageDetail(msgId);
    }

    @Override
    public void onReminders(List<ReminderInfo> messages) {
        getView().showReminders(messages);
    }

    @Override
    public void onMessageTip(String errorMsg) {
        // Error text goes to the view's own showError, not to BaseView's onError.
        getView().showError(errorMsg);
    }

    @Override
    public void onMessageDetails(MsgDetailsRes msgDetails) {
        // The detail object is handed over unchanged for the view to open.
        getView().openDetails(msgDetails);
    }
}
