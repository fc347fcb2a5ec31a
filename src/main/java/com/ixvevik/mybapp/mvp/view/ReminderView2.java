/*
 * Receives the list of reminder tabs, or a message text instead of them.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.ReminderTabInfo;

import java.util.List;

public interface ReminderView2 {
    void showReminderMessage(String message);

    void showReminderTabs(List<ReminderTabInfo> tabs);
}
