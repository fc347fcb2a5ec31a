/*
 * Reminder category view: receives the list of reminder tabs, or a single message text.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.ReminderTabInfo;

import java.util.List;

/**
 * 功能 提醒分类界面接口
 */

public interface ReminderView extends BaseView {

    void showReminderTabs(List<ReminderTabInfo> reminderTabDetail);

    void showReminderMessage(String addBatch);
}
