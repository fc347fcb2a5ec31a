/*
 * Loads app names and submits feedback tied to one app name.
 */
package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 意见反馈相关请求接口
 */


public interface FeedbackContract {

    void loadAppNames();

    void submitFeedback(String title, String content, String imagesUrl, String appName);

}
