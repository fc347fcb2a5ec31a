package com.evridex.filedownload;

import java.io.File;

/**
 * Called on the main thread; progress is a percentage (0-100).
 */
public interface DownloadListener {

    void onStart();

    void onPause();

    void onCancel();

    void onProgress(long bytesWritten, long totalSize, float progress);

    void onResumeProgress(long bytesWritten, long totalSize, float progress);

    void onSuccess(File file);

    void onError(String error);
}
