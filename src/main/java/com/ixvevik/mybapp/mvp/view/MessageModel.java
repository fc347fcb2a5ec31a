package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 消息提醒相关模块抽象接口
 */


public interface MessageModel {
    /**
     * Parameter order must match MessagePresenter.sendMessage, which passes all four by position.
     */
    void sendMessage(String receiverId, String title, String content, String receivers);

    void loadMessages(String status);
}
