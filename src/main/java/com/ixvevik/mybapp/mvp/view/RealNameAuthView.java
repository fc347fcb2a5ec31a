/*
 * Receives the real-name authentication result: success, or an error tip.
 */
package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 与实名认证相关的界面展示接口
 */

public interface RealNameAuthView {
    void showAuthSuccess();

    void showAuthError(String authTip);
}
