/*
 * Receives feedback results: the app name list, submit success, or an error tip.
 */
package com.ixvevik.mybapp.mvp.view;

import java.util.List;

/**
 * 功能 意见反馈逻辑层回调接口
 */

public interface FeedbackView {

    void showSubmitError(String tip);

    void showAppNames(List<String> ids);

    void showSubmitSuccess();
}
