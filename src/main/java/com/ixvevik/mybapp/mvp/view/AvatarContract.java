/*
 * Declares one request: update the user photo from a given image path.
 */
package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 头像上传请求接口
 */

public interface AvatarContract {
    void updatePhoto(String imagePath);
}
