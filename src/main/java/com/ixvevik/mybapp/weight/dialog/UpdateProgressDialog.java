/*
 * Downloads the APK at the URL from the version info in a full-width dialog at the bottom of the
 * screen, and shows its progress. The start image pauses or resumes the download, and the close
 * image cancels it. onCreate binds the views, sets up the window, and starts a three-thread
 * Downloader that saves into a folder on external storage. The listener updates the bar and labels
 * and re-enables close on error. On success it sets a preference flag, dismisses the dialog and
 * passes the file to DownloadHelper for installing. dismiss releases the downloader, so every way
 * of closing the dialog frees it.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evridex.component.util.PrefsManager;
import com.evridex.filedownload.DownloadBuilder;
import com.evridex.filedownload.DownloadFactory;
import com.evridex.filedownload.DownloadListener;
import com.evridex.filedownload.Downloader;
import com.evridex.filedownload.FileUtils2;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.VersionInfoRes;
import com.ixvevik.mybapp.util.DownloadHelper;

import java.io.File;

/**
 * 显示更新进度
 */

public class UpdateProgressDialog extends Dialog {


    /**
     * Set to a fixed text once a resumed download reports progress.
     */
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.progress_number)
    TextView progressNumber;
    @BindView(R.id.progress_)
    TextView mProgress;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progress_start)
    ImageView progressStart;
    @BindView(R.id.progress_close)
    ImageView progressClose;

    /**
     * Used as the download context, as the source of the package name for the file name, and for
     * preferences.
     */
    private final Activity activity;
    /**
     * The key for every pause, resume, cancel and release call on the downloader.
     */
    private final String apkUrl;
    /**
     * Assigned only in onCreate. dismiss and both buttons use it.
     */
    private Downloader downloader;
    /**
     * Starts as true, and a tap while it is true calls pause. So the first tap pauses the running
     * download, and each tap flips the flag.
     */
    private boolean paused = true;

    public UpdateProgressDialog(Activity activity, VersionInfoRes versionInfoRes) {
        super(activity, R.style.Theme_UpdateDialog);
        this.activity = activity;
        apkUrl = versionInfoRes.getApkDownloadUrl();
    }

    /**
     * setCancelable(false) comes last and overrides the outside-touch setting. Neither back nor a
     * tap outside closes the dialog, so only the close button or a successful download ends it.
     */
    private void configureWindow() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        onWindowAttributesChanged(params);
        window.setAttributes(params);
        setCancelable(false);
    }

    /**
     * Releases the URL after the window closes. This runs on success, on close, and on any other
     * dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        downloader.release(apkUrl);
    }


    @OnClick({R.id.progress_start, R.id.progress_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.progress_start:
                // Pausing shows the stop icon and enables close. Resuming greys close out again,
                // so close can be tapped only while paused or after an error.
                if (paused) {
                    downloader.pause(apkUrl);
                    progressStart.setImageResource(R.mipmap.ic_stop);
                    progressClose.setImageResource(R.mipmap.ic_close);
                    progressClose.setEnabled(true);
                } else {
                    downloader.resume(apkUrl);
                    progressStart.setImageResource(R.mipmap.ic_start);
                    progressClose.setImageResource(R.mipmap.ic_close_grey);
                    progressClose.setEnabled(false);
                }
                paused = !paused;
                break;
            case R.id.progress_close:
                // Pause, then cancel, then dismiss. dismiss releases the same URL as well.
                downloader.pause(apkUrl);
                downloader.cancel(apkUrl);
                dismiss();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_progress_dialog);
        // Binding needs the layout from setContentView to find the views.
        ButterKnife.bind(this);
        applyImmersiveUi();
        configureWindow();
        // Close starts disabled while the download begins.
        progressClose.setEnabled(false);
        DownloadBuilder downloadBuilder = DownloadFactory.with(activity);
        downloadBuilder.setUrl(apkUrl);
        // The APK is saved under a fixed folder in the external storage root.
        downloadBuilder.setSaveDir(Environment.getExternalStorageDirectory() + "/klmy/");
        // The file name is the third dot-separated part of the package name. For example, a.b.c.d
        // gives c.apk. A package with fewer than three parts throws
        // ArrayIndexOutOfBoundsException.
        downloadBuilder.setFileName(activity.getPackageName().split("\\.")[2] + ".apk");
        downloadBuilder.setThreadCount(3);
        // start returns the Downloader that the buttons and dismiss use later.
        downloader = downloadBuilder.build().start(new DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize, float progress) {
                // progress is a float percentage. For 42.7 the bar truncates to 42 while the label
                // shows "42.7%".
                progressBar.setProgress((int) progress);
                progressNumber.setText(progress + "%");
                mProgress.setText(FileUtils2.formatSize(bytesWritten) + " / " + FileUtils2.formatSize(totalSize));
            }

            @Override
            public void onResumeProgress(long bytesWritten, long totalSize, float progress) {
                // A resumed download gets the same updates as onProgress, plus the tip text.
                tip.setText("玛依伴");
                progressBar.setProgress((int) progress);
                progressNumber.setText(progress + "%");
                mProgress.setText(FileUtils2.formatSize(bytesWritten) + " / " + FileUtils2.formatSize(totalSize));
            }

            @Override
            public void onSuccess(File downloadedFile) {
                //下载成功
                PrefsManager.getInstance(activity).putValue("isDownloadScs", true);
                // The success flag is stored before dismissing. UpdateVersionDialog reads it
                // together with DownloadHelper.filePath to reuse the file.
                dismiss();
                DownloadHelper.filePath = downloadedFile.getAbsolutePath();
                DownloadHelper.installApk(downloadedFile.getAbsolutePath());
            }

            @Override
            public void onError(String error) {
                // An error enables close, because back cannot end this dialog.
                progressClose.setImageResource(R.mipmap.ic_close);
                progressClose.setEnabled(true);
            }

            @Override
            public void onPause() {
            }
        });
    }

    /**
     * Same flag choice as the other dialogs: API 12 to 18 get fullscreen and hidden navigation,
     * and API 19 and up add sticky immersive.
     */
    protected void applyImmersiveUi() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB
                && Build.VERSION.SDK_INT < 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
