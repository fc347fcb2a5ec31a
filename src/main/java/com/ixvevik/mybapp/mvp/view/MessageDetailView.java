/*
 * View side of the reminder screen: MessagePresenter forwards reminder lists, error text and a
 * single message detail to it.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.ReminderInfo;

import java.util.List;

/**
 * 功能 展示提醒信息列表
 */


public interface MessageDetailView extends BaseView {
    void showReminders(List<ReminderInfo> details);
    void showError(String tips);
    void openDetails(MsgDetailsRes detailsRes);
}
