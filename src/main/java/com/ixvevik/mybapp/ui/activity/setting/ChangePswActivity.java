/*
 * Runs a password change screen in one of two modes, chosen by the "is_reset" intent extra. In
 * reset mode the phone and user type come from the intent. Otherwise they come from the stored
 * user info, and the user must request an SMS code and pass the code check before the password
 * form is shown. Clicks go through onClick, which shows a loading dialog and hands the work to
 * PasswordView, CodePresenter or RecordPresenter. Their callbacks dismiss the dialog and update
 * the screen. A successful change logs the user out and returns to the login screen.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.rx.AccountStore;
import com.evridex.component.util.RegexUtils;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.component.util.VerifyCodeTimer;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.user.LoginStatus;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.mvp.presenter.CodePresenter;
import com.ixvevik.mybapp.mvp.presenter.RecordPresenter;
import com.ixvevik.mybapp.presenter.PasswordView;
import com.ixvevik.mybapp.mvp.view.ChangePswView;
import com.ixvevik.mybapp.mvp.view.ErrorView;
import com.ixvevik.mybapp.mvp.view.LogOutView;
import com.ixvevik.mybapp.ui.activity.MainActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;
import com.ixvevik.mybapp.util.HintTextUtils;
import com.ixvevik.mybapp.util.ImageUtils;

/**
 * 更改密码页面
 */

public class ChangePswActivity extends BaseActivity implements ChangePswView, LogOutView, ErrorView {

    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.common_right_tv)
    TextView commonRightTv;
    @BindView(R.id.change_new_pwd)
    EditText changeNewPwd;
    @BindView(R.id.change_new_pwd_two)
    EditText changeNewPwdTwo;
    @BindView(R.id.change_phone)
    TextView changePhone;
    @BindView(R.id.change_phone_code)
    EditText changePhoneCode;
    @BindView(R.id.txt_send_message)
    TextView txtSendMessage;
    @BindView(R.id.phone_code_layout)
    LinearLayout phoneCodeLayout;
    @BindView(R.id.change_pwd_layout)
    LinearLayout changePwdLayout;
    /**
     * 用户类型
     */
    private Integer userType;
    /**
     * 手机号码
     */
    private String phone;
    /**
     * Read once in init; it decides where userType and phone come from and whether the code step
     * is shown first.
     */
    private boolean isReset;
    /**
     * Gates the "next" button; it becomes true as soon as a code request is started, before its
     * outcome is known.
     */
    private boolean codeSent;
    /**
     * A new countdown is created on each successful code send; onDestroy cancels the one held
     * here.
     */
    private VerifyCodeTimer timer;

    @Override
    public ChangePswView getMvpView() {
        return this;
    }

    @Override
    public PasswordView createPresenter() {
        return new PasswordView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.activity_bg_gray));
        // A missing extra defaults to false, which selects the logged-in flow.
        isReset = getIntent().getBooleanExtra("is_reset", false);
        commonTitleTv.setText(R.string.change_login_pwd);
        if (isReset){
            // If "user_type" is absent the value falls back to 0.
            userType = getIntent().getIntExtra("user_type",0);
            phone = getIntent().getStringExtra("phone");
        }else{
            // In the logged-in flow the code step is shown first and the password form is hidden.
            // onRecordSuccess swaps them.
            phoneCodeLayout.setVisibility(View.VISIBLE);
            changePwdLayout.setVisibility(View.GONE);
            // Both values are read from the cached user info, and only a masked form of the phone
            // is displayed.
            userType = UserManager.getUserInfo().getUserType();
            phone = UserManager.getUserInfo().getPhone();
            changePhone.setText(ImageUtils.maskPhone(phone));
        }

        // The second field shows a string resource as its hint, while the first field uses an
        // inline text.
        HintTextUtils.setHintText(changeNewPwdTwo, getString(R.string.change_pwd_hint));
        HintTextUtils.setHintText(changeNewPwd, "8~20位字符，大小写、数字、符号至少三种");
    }

    @OnClick({R.id.back_img_iv, R.id.change_next_tv, R.id.txt_send_message, R.id.change_submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img_iv:
                finish();
                break;
            case R.id.change_submit_tv:
                // No field checks happen here. The trimmed text of both password fields goes to
                // the presenter with isReset and userType, and the outcome arrives through
                // onChangePasswordSuccess or onError.
                showLoadingDialog();
                ((PasswordView) presenter).changePassword(isReset, phone, changeNewPwd.getText().toString().trim(), changeNewPwdTwo.getText().toString().trim(), userType);
                break;
            case R.id.txt_send_message:
                // Only a non-empty phone of at least 11 characters passes; for example, a
                // 10-character value shows the format toast and no request is made.
                if (RegexUtils.isNotEmpty(phone) && phone.length() >= 11) {
                    codeSent = true;
                    showLoadingDialog();
                    // "UpdatePwd" is the same purpose string later passed to validatePhoneCode.
                    // The reply comes back through onCodeSuccess or onCodeError.
                    new CodePresenter(this).submitCode(phone, "UpdatePwd");
                } else {
                    ToastUtils.show(context, "请输入正确的手机号格式");
                }
                break;

            case R.id.change_next_tv:
                // Tapping "next" before any code request only shows a hint.
                if (!codeSent) {
                    ToastUtils.show(context, "请获取验证码");
                } else {
                    String code = changePhoneCode.getText().toString().trim();
                    // The code must be non-empty and at least 6 characters long; shorter input
                    // shows a toast without a network call.
                    if (TextUtils.isEmpty(code) || changePhoneCode.length() < 6) {
                        ToastUtils.show(context, "请输入正确验证码");
                    } else {
                        showLoadingDialog();
                        // A successful validation reaches onRecordSuccess, which swaps the code
                        // layout for the password form.
                        new RecordPresenter(this).validatePhoneCode(phone, code, "UpdatePwd");
                    }
                }
                break;
        }
    }

    @Override
    public void onChangePasswordSuccess() {
        dismissLoadingDialog();
        ToastUtils.show(context, "密码修改成功，请重新登录");
        LoginStatus loginStatus = new LoginStatus();
        loginStatus.setLogout(true);
        AccountStore.getInstance().post(loginStatus);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        BaseApp.getInstance().finishActivitiesExcept(LoginActivity.class, MainActivity.class);
    }

    @Override
    public void onError(String error) {
        dismissLoadingDialog();
        ToastUtils.show(context, error);
    }

    @Override
    public void onCodeError(String error) {
        dismissLoadingDialog();
        ToastUtils.show(context, error);
    }

    @Override
    public void onRecordSuccess(String message) {
        dismissLoadingDialog();
        phoneCodeLayout.setVisibility(View.GONE);
        changePwdLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCodeSuccess(String message) {
        dismissLoadingDialog();
        // Counts down 60 seconds in 1-second ticks, with the countdown drawn on the send-code text
        // view.
        timer = new VerifyCodeTimer(txtSendMessage, 60 * 1000, 1000);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // timer is still null if no code send ever succeeded, so the check avoids a
        // NullPointerException.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onRecordError(String error) {
        dismissLoadingDialog();
        ToastUtils.show(context, error);
    }
}
