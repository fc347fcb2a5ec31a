/*
 * Declares one request: load the reminder tabs.
 */
package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 提醒分类请求接口
 */

public interface ReminderTabContract {
    void loadReminderTabs();
}
