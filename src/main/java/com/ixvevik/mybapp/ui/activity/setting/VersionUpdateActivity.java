/*
 * Shows whether a newer app build exists and lets the user download it. init asks
 * VersionCheckPresenter for the latest version info while a loading dialog is up. showVersionInfo
 * keeps the result and compares its version with the installed one. It then shows either the
 * upgrade button or the up-to-date hint, plus release notes, name and size. Tapping the button
 * asks for storage permissions and, once they are granted, hands the download URL to
 * DownloadHelper. Any presenter error closes the screen after a toast.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.component.util.VersionUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.VersionInfoRes;
import com.ixvevik.mybapp.presenter.VersionCheckPresenter;
import com.ixvevik.mybapp.mvp.view.VersionView;
import com.ixvevik.mybapp.util.DownloadHelper;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * 版本更新
 */
public class VersionUpdateActivity extends BaseActivity implements VersionView {

    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.version_up_hint)
    TextView versionUpHint;
    @BindView(R.id.version_up_text)
    TextView versionUpText;
    @BindView(R.id.version_up_size)
    TextView versionUpSize;
    @BindView(R.id.version_release_notes)
    TextView versionReleaseNotes;
    @BindView(R.id.version_up_bt)
    AppCompatButton versionUpBt;

    /**
     * Null until showVersionInfo receives a result; the upgrade click is ignored while it is null.
     */
    private VersionInfoRes versionInfo;

    @Override
    public int getLayoutId() {
        return R.layout.layout_version_up;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.colorWhite));
        commonTitleTv.setText(R.string.activity_version_title);
        ((VersionCheckPresenter) presenter).checkVersion();
        showLoadingDialog();
    }

    @OnClick({R.id.common_title_back, R.id.version_up_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.version_up_bt:
                // Ignores taps made before the version result arrives.
                if (versionInfo == null) {
                    return;
                }
                // Request code 100 is used both for the permission request and for the settings
                // dialog opened on denial.
                AndPermission.with(context)
                        .requestCode(100)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, List<String> grantedPermissions) {
                                // Uses the third dot-separated segment of the package name, e.g.
                                // "com.ixvevik.mybapp" gives "mybapp". A package name with fewer than
                                // three segments throws here.
                                DownloadHelper.openUrl(context, context.getPackageName().split("\\.")[2], versionInfo.getApkDownloadUrl());
                                // Nothing on this screen enables the button again, so a single
                                // visit starts at most one download from it.
                                versionUpBt.setEnabled(false);
                            }

                            @Override
                            public void onFailed(int requestCode, List<String> deniedPermissions) {
                                // On denial the user is offered the settings dialog, and the
                                // download is not retried here.
                                AndPermission.defaultSettingDialog((Activity) context, 100).show();
                            }
                        }).start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String errorMsg) {
        dismissLoadingDialog();
        ToastUtils.show(context, errorMsg);
        // Errors also close the screen, since without version info it has nothing to show.
        finish();
    }

    @Override
    public void showVersionInfo(VersionInfoRes versionInfo) {
        // The result is stored before the null check, so a null result also clears earlier info,
        // and later upgrade taps are then ignored.
        this.versionInfo = versionInfo;
        dismissLoadingDialog();
        if (this.versionInfo == null) {
            return;
        }
        try {
            String appVersion = VersionUtils.getAppVersionName(this);
            // Only a result of exactly 1 from compareVersion shows the upgrade button; 0, -1 or
            // any other value shows the hint instead.
            if (VersionUtils.compareVersion(versionInfo.getVersionCode(), appVersion) == 1) {
                versionUpHint.setVisibility(View.GONE);
                versionUpBt.setVisibility(View.VISIBLE);
            } else {
                versionUpHint.setVisibility(View.VISIBLE);
                versionUpBt.setVisibility(View.GONE);
            }
            versionReleaseNotes.setText(versionInfo.getDescription());
            // The title is the app name, "V" and the remote version; for example, version "2.3.1"
            // gives the app name followed by "V2.3.1".
            versionUpText.setText(getResources().getString(R.string.app_name) + "V" + versionInfo.getVersionCode());
            versionUpSize.setText(versionInfo.getApkSize());
        } catch (Exception e) {
            // Any exception here is only printed, and views set before it keep their new values.
            e.printStackTrace();
        }
    }

    @Override
    public VersionCheckPresenter createPresenter() {
        return new VersionCheckPresenter();
    }

    @Override
    public BaseView getMvpView() {
        return getVersionView();
    }

    /**
     * Returns this, which makes the activity the VersionView that getMvpView hands out.
     */
    public VersionView getVersionView() {
        return this;
    }
}
