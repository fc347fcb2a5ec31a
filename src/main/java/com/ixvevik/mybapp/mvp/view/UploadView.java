/*
 * Signals an upload start, receives a version result, reports error or message texts, or dismisses
 * the upload.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.VersionInfoRes;

public interface UploadView {
    void showUploadError(String error);

    void onUploadStart();

    void showUploadVersion(VersionInfoRes version);

    void dismissUpload();

    void showUploadMessage(String message);
}
