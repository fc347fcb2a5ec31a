package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.ReminderInfo;

import java.util.List;

/**
 * 功能 展示提醒信息列表
 */


public interface MessageDetailView extends IView {
    /**
     * Each method matches a MessageView callback, so MessagePresenter forwards them unchanged.
     */
    void onReminders(List<ReminderInfo> details);
    void onMessageTip(String tips);
    void onMessageDetails(MsgDetailsRes detailsRes);
}
