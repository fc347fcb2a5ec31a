/*
 * Receives the result of a photo update: an error tip, or success.
 */
package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 头像上传逻辑层回调接口
 */

public interface AvatarView {
    void showError(String tip);
    void onSuccess();
}
