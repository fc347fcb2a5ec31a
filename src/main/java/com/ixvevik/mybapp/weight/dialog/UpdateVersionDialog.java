/*
 * Shows a centered dialog with a new version's code and description, and starts the update. When
 * updateType is "2" the update is forced: the dialog cannot be cancelled, the cancel button is
 * hidden, the tips view is shown and the close icon does nothing. When updateType is "1", the
 * current time is saved to preferences each time the dialog dismisses. Confirm requests storage
 * permissions. When they are granted, devices whose brand is in a fixed list install an already
 * downloaded APK if one is recorded and still exists, or else open UpdateProgressDialog. Other
 * devices open the download URL through DownloadHelper.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evridex.component.util.DateUtils;
import com.evridex.component.util.PrefsManager;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.VersionInfoRes;
import com.ixvevik.mybapp.util.DownloadHelper;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.List;

/**
 * 版本更新
 */

public class UpdateVersionDialog extends Dialog {
    @BindView(R.id.dialog_close)
    ImageView dialogClose;
    @BindView(R.id.dialog_version)
    TextView dialogVersion;
    @BindView(R.id.dialog_version_describe)
    TextView dialogVersionDescribe;
    @BindView(R.id.dialog_confirm)
    Button dialogConfirm;
    @BindView(R.id.dialog_cancel)
    Button dialogCancel;
    @BindView(R.id.dialog_update_tips)
    TextView dialogUpdateTips;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.progress_layout)
    LinearLayout progressLayout;


    private final Activity activity;
    private final VersionInfoRes versionInfo;
    /**
     * Assigned in onCreate. The permission callback and startDownload read it, so they depend on
     * the dialog having been created.
     */
    private PrefsManager prefs;

    public UpdateVersionDialog(Activity activity, VersionInfoRes versionInfo) {
        super(activity, R.style.Theme_CoolDialog1);
        this.activity = activity;
        this.versionInfo = versionInfo;
    }

    /**
     * After closing, type "1" saves the current date-time under "version_time". Other types save
     * nothing. Closes triggered by the update path count as well.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (versionInfo.getUpdateType().equals("1")) {
            String currentTime = DateUtils.getCurrentDateTime();
            PrefsManager.getInstance(activity).putValue("version_time", currentTime);
        }
    }

    @OnClick({R.id.dialog_close, R.id.dialog_confirm, R.id.dialog_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_close:
                // For a forced update the close icon is ignored.
                if (!versionInfo.getUpdateType().equals("2")) {
                    dismiss();
                }
                break;
            case R.id.dialog_confirm:
                // Request code 100 is used here and also for the settings dialog when the
                // permissions are denied.
                AndPermission.with(activity).requestCode(100)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        // Compares Build.BRAND exactly with two spellings each of two brand names.
                        // Any other value goes to the URL branch.
                        if (Build.BRAND.equals("Redmi") || Build.BRAND.equals("redmi") || Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("xiaomi")) {
                            String filePath = DownloadHelper.filePath;
                            // Reuse needs both a recorded path and the success flag. If the
                            // recorded file has since been deleted, the code falls back to a new
                            // download.
                            if (filePath != null && prefs.getBoolean("isDownloadScs", false)) {
                                if (new File(filePath).exists()) {
                                    DownloadHelper.installApk(filePath);
                                } else {
                                    startDownload();
                                }
                            } else {
                                startDownload();
                            }
                        } else {
                            // Uses the same third package-name part as UpdateProgressDialog's file
                            // name. Only type "1" dismisses here, so a forced update stays on
                            // screen.
                            DownloadHelper.openUrl(activity, activity.getPackageName().split("\\.")[2], versionInfo.getApkDownloadUrl());
                            if (versionInfo.getUpdateType().equals("1")) {
                                dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        // When the permissions are denied, AndPermission's dialog offers the way
                        // to the app settings.
                        AndPermission.defaultSettingDialog(activity, 100).show();
                    }
                }).start();
                break;
            case R.id.dialog_cancel:
                // The cancel button is hidden for forced updates, so this path only runs for the
                // other types.
                dismiss();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_update_dialog);
        ButterKnife.bind(this);
        // prefs must be set before any click can reach the permission callback.
        prefs = PrefsManager.getInstance(activity);
        applyImmersiveUi();
        populateViews();
    }

    /**
     * Also centers the window before filling in the version text.
     */
    private void populateViews() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        onWindowAttributesChanged(params);
        window.setAttributes(params);
        dialogVersion.setText("V" + versionInfo.getVersionCode());
        dialogVersionDescribe.setText(versionInfo.getDescription());
        // Type "2" locks the dialog. Any other value, including "1", leaves it cancellable.
        if (versionInfo.getUpdateType().equals("2")) {
            setCancelable(false);
            updateButtonVisibility(false);
        } else {
            setCancelable(true);
            updateButtonVisibility(true);
        }

    }

    private void startDownload() {
        // The flag is cleared first, so a download that stops midway is not reused.
        // UpdateProgressDialog sets it back only on success. This dialog stays open.
        prefs.putValue("isDownloadScs", false);
        new UpdateProgressDialog(activity, versionInfo).show();
    }

    /**
     * Same version split as the other dialogs: API 12 to 18 get fullscreen and hidden navigation,
     * and API 19 and up add sticky immersive.
     */
    protected void applyImmersiveUi() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB
                && Build.VERSION.SDK_INT < 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * true shows the cancel button and hides the tips. false does the opposite.
     */
    private void updateButtonVisibility(boolean canDismiss) {
        dialogCancel.setVisibility(canDismiss ? View.VISIBLE : View.GONE);
        dialogUpdateTips.setVisibility(canDismiss ? View.GONE : View.VISIBLE);
    }

}
