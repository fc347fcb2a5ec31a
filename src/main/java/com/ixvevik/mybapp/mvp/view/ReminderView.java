package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;
import com.ixvevik.mybapp.bean.result.ReminderTabInfo;

import java.util.List;

/**
 * 功能 提醒分类界面接口
 */

public interface ReminderView extends IView {

    /**
     * Tabs arrive as a list; text messages go through onReminderTip.
     */
    void onReminderTabs(List<ReminderTabInfo> reminderTabDetail);

    void onReminderTip(String addBatch);
}
