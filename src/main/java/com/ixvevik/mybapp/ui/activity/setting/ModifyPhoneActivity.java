/*
 * Lets the signed-in user switch to a new phone number by requesting a code for it, then
 * submitting number and code through the AccountPresenter. The presenter answers through StepView:
 * previousStep means the code was sent and starts a 60 second countdown, and nextStep means the
 * number was changed. As a TextWatcher on both inputs, the activity enables submit only while both
 * are non-empty. On success it posts a logged-out status, opens the login screen and finishes
 * every other activity except login and main.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.rx.AccountStore;
import com.evridex.component.util.RegexUtils;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.component.util.VerifyCodeTimer;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.user.LoginStatus;
import com.ixvevik.mybapp.presenter.AccountPresenter;
import com.ixvevik.mybapp.mvp.view.StepView;
import com.ixvevik.mybapp.ui.activity.MainActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;
import com.ixvevik.mybapp.data.storage.UserManager;

/**
 * 修改手机号
 */
public class ModifyPhoneActivity extends BaseActivity implements StepView, TextWatcher {

    @BindView(R.id.commonTitle_tv)
    TextView commonTitleTv;
    @BindView(R.id.modify_newPhone)
    EditText modifyNewPhone;
    @BindView(R.id.modify_code)
    EditText modifyCode;
    @BindView(R.id.modify_send_message)
    TextView modify_send_message;
    @BindView(R.id.modify_carry_out)
    AppCompatButton modify_carry_out;

    /**
     * Becomes true only in previousStep, after a send succeeded; a failed send leaves it false.
     */
    private boolean codeSent;
    private VerifyCodeTimer verifyCodeTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(ModifyPhoneActivity.this, getResources().getColor(R.color.status_bar_week_1));

        commonTitleTv.setText(R.string.three_title);
        // One watcher on both fields, so afterTextChanged recomputes from both whenever either
        // changes.
        modifyNewPhone.addTextChangedListener(this);
        modifyCode.addTextChangedListener(this);
    }

    @OnClick({R.id.back,
            R.id.modify_send_message, R.id.modify_carry_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.modify_send_message:
                // Read untrimmed; it must pass RegexUtils.isMobile and have at least 11
                // characters.
                String phone = modifyNewPhone.getText().toString();
                if (!RegexUtils.isMobile(phone) || phone.length() < 11) {
                    ToastUtils.show(context, "请输入正确的手机号格式");
                    return;
                }
                //判断新手机号是旧手机号
                if (phone.equals(UserManager.getUserInfo().getPhone())) {
                    ToastUtils.show(context, "当前手机号已注册");
                    return;
                }
                showLoadingDialog();
                ((AccountPresenter) presenter).sendCode(phone);
                break;
            case R.id.modify_carry_out:

                // Submission only needs some earlier successful send; both fields are read again
                // at this moment and passed as typed.
                if (!codeSent) {
                    ToastUtils.show(context, "请获取验证码");
                    return;
                }
                showLoadingDialog();
                ((AccountPresenter) presenter).changePhone(modifyNewPhone.getText().toString(), modifyCode.getText().toString());
                break;
        }
    }

    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public void onError(String content) {
        dismissLoadingDialog();
        ToastUtils.show(context, content);
    }

    @Override
    public BaseView getMvpView() {
        return asView();
    }

    public StepView asView() {
        return this;
    }

    @Override
    public void previousStep() {
        dismissLoadingDialog();
        codeSent = true;
        //开始倒计时
        verifyCodeTimer = new VerifyCodeTimer(modify_send_message, 60 * 1000, 1000);
        verifyCodeTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not outlive the screen; it is null if no send succeeded.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void nextStep() {
        dismissLoadingDialog();
        ToastUtils.show(context, "手机号修改成功，请重新登录");
        //手机号修改成功
        LoginStatus loginStatus = new LoginStatus();
        loginStatus.setLogout(true);
        AccountStore.getInstance().post(loginStatus);
        startActivity(new Intent(this, LoginActivity.class));
        BaseApp.getInstance().finishActivitiesExcept(LoginActivity.class, MainActivity.class);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example a typed number with an empty code gives false, and submit stays disabled.
        boolean canCarry = modifyNewPhone.length() > 0 && modifyCode.length() > 0;
        modify_carry_out.setEnabled(canCarry);
    }
}
