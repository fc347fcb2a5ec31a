/*
 * Hub for account and password settings: it opens the change-password and change-phone screens and
 * puts a password prompt in front of account closing. It has no presenter or MVP view; both
 * methods return null. For closing, a dialog collects the password and compares it with the stored
 * one, and on a match loginLauncher starts LogOutAccountActivity with the password encoded. When
 * that screen returns LogOutAccountActivity.resultCode, this screen passes the same code to its
 * own caller and finishes.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.Md5Utils;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.util.ActivityNavigator;
import com.ixvevik.mybapp.weight.dialog.LogOutAccountDialog;

/**
 * 账号密码设置
 */
public class SettingAccountPwdActivity extends BaseActivity {
    @BindView(R.id.commonTitle_tv)
    TextView commonTitleTv;

    @Override
    public BaseView getMvpView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settting_account_pwd;
    }

    @Override
    public  BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(SettingAccountPwdActivity.this, getResources().getColor(R.color.status_bar_week_1));

        commonTitleTv.setText(R.string.acc_pwd);

    }

    @OnClick({R.id.back,
            R.id.change_psw, R.id.change_phone, R.id.log_out_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.change_psw:
                ActivityNavigator.startActivity(context, ChangePswActivity.class);
                break;
            case R.id.change_phone:
                ActivityNavigator.startActivity(context, ChangePhoneActivity.class);
                break;
            case R.id.log_out_account:
                // The listener is set after show; the dialog stays open on empty or wrong input
                // and is dismissed only on a match.
                LogOutAccountDialog account = new LogOutAccountDialog(context);
                account.show();
                account.setConfirmListener(s -> {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.show(context, "提示请输入密码");
                        return;
                    }
                    String password = UserManager.getUserInfo().getPassword();
                    // The stored password matches in either of two forms: Base64 without line
                    // breaks of the input's bytes, or Md5Utils.md5 of the input.
                    if (password.equals(Base64.encodeToString(s.getBytes(), Base64.NO_WRAP)) || password.equals(Md5Utils.md5(s))) {
                        account.dismiss();
                        Intent intent = new Intent(context, LogOutAccountActivity.class);
                        // The extra is always the Base64 form, whichever comparison matched.
                        intent.putExtra("login_pwd", Base64.encodeToString(s.getBytes(), Base64.NO_WRAP));
                        loginLauncher.launch(intent);
                    } else {
                        ToastUtils.show(context, "密码不正确");
                    }
                });
                break;
        }
    }

    /**
     * 注册返回结果的 Launcher 之后只需要 registerForActivityResult 返回的 result 调用 launch
     */
    ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

        @Override
        public void onActivityResult(ActivityResult result) {
            // Any other result, including a plain back press on the closing screen, leaves this
            // screen open.
            if (result.getResultCode() == LogOutAccountActivity.resultCode) {
                setResult(LogOutAccountActivity.resultCode);
                finish();
            }
        }
    });

}
