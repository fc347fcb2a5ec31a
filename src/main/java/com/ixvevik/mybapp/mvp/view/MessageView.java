/*
 * MessagePresenter implements these three callbacks and relays each one to the matching
 * MessageDetailView method.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.ReminderInfo;

import java.util.List;

/**
 * 功能 展示提醒相关信息时与展示层交互的接口
 */


public interface MessageView {

    void onReminders(List<ReminderInfo> details);

    void onMessageTip(String errorMsg);

    void onMessageDetails(MsgDetailsRes messageDetail);
}
