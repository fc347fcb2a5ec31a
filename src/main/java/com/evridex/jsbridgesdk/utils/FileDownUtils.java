/*
 * Wraps the filedownload engine as a small builder for page downloads. The constructor fixes the
 * target folder, and url, fileName and listener are set by chained calls. download() then creates
 * the folder and starts a single-threaded download, whose outcome is folded into the two-method
 * OnCompleteListener. updatePhotoMedia is separate and is not called by download.
 */
package com.evridex.jsbridgesdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evridex.filedownload.DownloadFactory;
import com.evridex.filedownload.DownloadListener;

import java.io.File;

/**
 * download_file: downloads url into the folder dirName of the app's external files through the
 * filedownload engine and reports the file or the failure to the listener.
 */
public class FileDownUtils {

    private final Context context;
    private final String saveDir;
    private String url;
    private String fileName;
    /**
     * Optional; every callback below checks it for null, so a download without a listener runs
     * silently.
     */
    private OnCompleteListener listener;

    public FileDownUtils(Context context, String dirName) {
        this.context = context;
        // The target is dirName under the external files dir, or under the internal files dir when
        // external storage is unavailable, fixed as an absolute path here.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        this.saveDir = new File(base, dirName).getAbsolutePath();
    }

    public FileDownUtils url(String url) {
        this.url = url;
        return this;
    }

    public FileDownUtils fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public FileDownUtils listener(OnCompleteListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * url and fileName must be set before this call; they are read only here and passed to the
     * engine as they are.
     */
    public void download() {
        File dir = new File(saveDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // One download thread; start, pause and progress events are ignored, so the listener hears
        // only how the download ends.
        DownloadFactory.with(context)
                .setUrl(url)
                .setSaveDir(saveDir)
                .setFileName(fileName)
                .setThreadCount(1)
                .build()
                .start(new DownloadListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onCancel() {
                        // A cancel is reported the same way as an error: onFailed, with no reason
                        // given.
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onProgress(long written, long total, float progress) {
                    }

                    @Override
                    public void onResumeProgress(long written, long total, float progress) {
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (listener != null) {
                            listener.onSuccess(file);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }
                });
    }

    /**
     * Tells the media scanner about the file, so galleries and file managers list it.
     */
    public void updatePhotoMedia(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

    /**
     * onSuccess carries the engine's file; onFailed stands for both an error and a cancel.
     */
    public interface OnCompleteListener {
        void onSuccess(File file);

        void onFailed();
    }
}
