package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 消息提醒相关模块抽象接口
 */


public interface MessageModel {
    /**
     * Parameter order must match MessagePresenter.loadReminders, which passes all four by position.
     */
    void loadReminders(String appType, String msgKindId, String pageNo, String pageSize);

    void loadMessageDetail(String msgId);
}
