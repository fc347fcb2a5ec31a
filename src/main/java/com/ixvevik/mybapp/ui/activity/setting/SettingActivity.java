/*
 * Runs the settings screen: it shows the cache size, clears the cache on a worker thread, opens
 * the about and account screens, and logs out. Clicks on bound views go through onClick, which
 * either opens a confirmation dialog or starts another activity; each dialog's listener acts only
 * on the positive button. A confirmed logout shows a loading dialog and asks the presenter from
 * createPresenter to log out, and refresh and onError are the view callbacks that dismiss that
 * dialog. refreshCacheSize sets cacheSize and fileSize, and the cache dialog reads them when it is
 * built.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.rx.AccountStore;
import com.evridex.component.utils.ThreadPoolUtils;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.StorageUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.user.LoginStatus;
import com.ixvevik.mybapp.presenter.SettingView;
import com.ixvevik.mybapp.mvp.view.RefreshableView;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;

public class SettingActivity extends BaseActivity implements RefreshableView {
    @BindView(R.id.common_left_iv)
    ImageView commonLeftIv;
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.common_tv_right)
    TextView commonTvRight;
    @BindView(R.id.common_iv_right)
    ImageView commonIvRight;
    @BindView(R.id.common_container)
    RelativeLayout commonContainer;
    @BindView(R.id.rl_setting_account)
    RelativeLayout rlSettingAccount;
    @BindView(R.id.rl_setting_clear_cache)
    RelativeLayout rlSettingClearCache;
    @BindView(R.id.rl_setting_version_permission)
    RelativeLayout rlSettingVersionPermission;
    @BindView(R.id.rl_setting_about_app)
    RelativeLayout rlSettingAboutApp;
    @BindView(R.id.tv_setting_logout)
    TextView tvSettingLogout;

    @BindView(R.id.setting_clear_text)
    TextView settingClearText;
    /**
     * Both are empty until refreshCacheSize succeeds; if a lookup throws, the earlier value is
     * kept and the cache dialog shows it.
     */
    private String cacheSize = "";
    private String fileSize = "";

    /**
     * Holds the last dialog shown, logout or cache; each new dialog replaces the reference, and
     * onDestroy dismisses whatever it holds.
     */
    private AlertDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Ends the session from this screen: it closes any open LoginActivity, posts to AccountStore a
     * LoginStatus marked as logged out that also asks for the home tab, then finishes. It is
     * reached through refresh.
     */
    public void logout() {
        BaseApp.getInstance().finishActivity(LoginActivity.class);
        LoginStatus status = new LoginStatus();
        status.setLogout(true);
        status.setShowHomeTab(true);
        AccountStore.getInstance().post(status);
        finish();
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        commonTitleTv.setText(R.string.setting_title);
        // Fills the cache label as soon as the screen is set up, which also sets the sizes that
        // the cache dialog will show.
        refreshCacheSize();
    }

    /**
     * Both buttons of the logout dialog share this listener; only the positive one starts the
     * request, and the neutral one just lets the dialog close.
     */
    DialogInterface.OnClickListener logoutListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                showLoadingDialog(); //执行请求
                ((SettingView) presenter).logout();
            }
        }
    };

    /**
     * Same pattern as logoutListener: only the positive button of the cache dialog clears
     * anything.
     */
    DialogInterface.OnClickListener clearCacheListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                clearCache();
            }
        }
    };

    /**
     * 清除缓存
     */
    private void clearCache() {
        // The loading dialog stays up while the files are deleted on a pool thread, away from the
        // UI thread; the follow-up goes back to the UI thread because refreshCacheSize writes to a
        // TextView.
        showLoadingDialog();
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                StorageUtils.clearAppCache(context);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshCacheSize();
                        dismissLoadingDialog();
                        ToastUtils.show(context, "缓存清空成功");
                    }
                });
            }
        });
    }

    /**
     * Builds the confirmation from cacheSize and fileSize as last computed, without measuring
     * again; the pool task only hops back to the UI thread before the dialog is shown.
     */
    private void showCacheDialog() {
        showLoadingDialog();
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // Replaces any earlier dialog in the field, so onDestroy dismisses only
                        // the latest one.
                        dialog = new AlertDialog.Builder(context).create();
                        dialog.setMessage("缓存" + cacheSize + ",下载文件大小" + fileSize + "，删除缓存");
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", clearCacheListener);
                        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "取消", clearCacheListener);
                        dialog.show();
                    }
                });
            }
        });
    }

    /**
     * 刷新缓存大小
     */
    private void refreshCacheSize() {
        try {
            // cacheSize feeds the row label, and fileSize is only used in the cache dialog
            // message. Both are set in the same try, so a failure in the second lookup leaves the
            // label updated and fileSize at its old value.
            cacheSize = StorageUtils.getCacheSize(context);
            settingClearText.setText(cacheSize);
            fileSize = StorageUtils.getFilesDirSize(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SettingActivity_ViewBinding routes clicks from six views here, and each case matches one id
     * listed in the annotation.
     */
    @OnClick({R.id.common_left_iv, R.id.rl_setting_version_permission, R.id.rl_setting_clear_cache, R.id.rl_setting_about_app, R.id.tv_setting_logout, R.id.rl_setting_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_left_iv:
                finish();
                break;
            case R.id.rl_setting_version_permission:
                break;
            case R.id.rl_setting_clear_cache:
                showCacheDialog();
                break;
            case R.id.rl_setting_about_app:
                Intent about = new Intent(context, AboutAppActivity.class);
                startActivity(about);
                break;
            case R.id.tv_setting_logout:
                // Same two-button setup as the cache dialog, with both buttons wired to
                // logoutListener.
                dialog = new AlertDialog.Builder(this).create();
                dialog.setTitle("提示");
                dialog.setMessage("确定退出登录？");
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", logoutListener);
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "取消", logoutListener);
                dialog.show();
                break;
            case R.id.rl_setting_account:
                Intent intent = new Intent(context, SettingAccountPwdActivity.class);
                // Launched through accountLauncher rather than startActivity so that the returned
                // result code can end the session.
                accountLauncher.launch(intent);
                break;
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the activity is started. Only LogOutAccountActivity.resultCode has an effect: the app-wide
     * logout, a LoginStatus posted without the home-tab flag, and finishing this screen. Any other
     * result, including a cancel, is ignored.
     */
    ActivityResultLauncher<Intent> accountLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == LogOutAccountActivity.resultCode) {
                        BaseApp.getInstance().logout();
                        LoginStatus status = new LoginStatus();
                        status.setLogout(true);
                        AccountStore.getInstance().post(status);
                        finish();
                    }
                }
            });

    @Override
    protected void onDestroy() {
        // Dismisses the last dialog built so that its window does not outlive the activity.
        super.onDestroy();
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Error callback for the presenter: it removes the loading dialog shown by the logout
     * confirmation and shows the message.
     */
    @Override
    public void onError(String message) {
        dismissLoadingDialog();
        ToastUtils.show(context, message);
    }

    @Override
    public void refresh() {
        // RefreshableView callback: it clears the loading dialog before logout finishes the
        // screen.
        dismissLoadingDialog();
        logout();
    }

    @Override
    public SettingView createPresenter() {
        return new SettingView();
    }

    @Override
    public BaseView getMvpView() {
        // Returns this activity through asView, typed as RefreshableView.
        return asView();
    }

    public RefreshableView asView() {
        return this;
    }
}
