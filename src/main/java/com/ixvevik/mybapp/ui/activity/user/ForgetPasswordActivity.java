/*
 * Verifies a phone number by SMS code before a password reset. The user enters a phone number and
 * picks a role in the spinner. The send button requests a code through a fresh CodePresenter, and
 * onCodeSuccess then starts a countdown on that button. The next button checks the inputs and
 * validates the code through a fresh RecordPresenter, and onRecordSuccess opens ChangePswActivity
 * with the phone number and the chosen user type. The activity also watches both text fields
 * itself to enable the next button.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.RegexUtils;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.component.util.VerifyCodeTimer;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.mvp.presenter.CodePresenter;
import com.ixvevik.mybapp.mvp.presenter.RecordPresenter;
import com.ixvevik.mybapp.mvp.view.ErrorView;
import com.ixvevik.mybapp.mvp.view.LogOutView;
import com.ixvevik.mybapp.ui.activity.setting.ChangePswActivity;
import com.ixvevik.mybapp.weight.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.List;

public class ForgetPasswordActivity extends BaseActivity implements TextWatcher, LogOutView, ErrorView {
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.forget_spinner)
    NiceSpinner forgetSpinner;
    @BindView(R.id.et_username)
    AppCompatEditText etUsername;
    @BindView(R.id.et_sms)
    AppCompatEditText etSms;
    @BindView(R.id.txt_send_message)
    TextView txtSendMessage;
    @BindView(R.id.forget_next)
    AppCompatButton forgetNext;
    /**
     * Filled in init with the driver and other-role strings. The selection handler compares
     * against the driver string to pick the user type.
     */
    List<String> spinnerItems = new ArrayList<>();
    /**
     * Once a send has been attempted, this stays true for the life of the activity, even if that
     * request failed.
     */
    private boolean codeSent;
    private VerifyCodeTimer timer;
    /**
     * Starts as 24 and changes only when the spinner reports a selection; its value is passed on
     * to ChangePswActivity.
     */
    private Integer userType = 24;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Attached to both fields in init. After any edit of either field, next is enabled only when
     * both contain text; format checks wait for the click.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        forgetNext.setEnabled(etUsername.length() > 0 && etSms.length() > 0);
    }

    @Override
    public void onCodeError(String err) {
        dismissLoadingDialog();
        ToastUtils.show(context, err);
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.colorF5F5F5));
        etUsername.addTextChangedListener(this);
        etSms.addTextChangedListener(this);
        commonTitleTv.setText("修改密码");
        spinnerItems.add(context.getString(R.string.app_driver));
        spinnerItems.add(context.getString(R.string.app_other_role));
        forgetSpinner.setItems(spinnerItems);
        // Any item other than the driver entry maps to USER_TYPE_COMPANY.
        forgetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spinnerItems.get(position).equals(context.getString(R.string.app_driver))) {
                    userType = Constants.USER_TYPE_PERSON;
                } else {
                    userType = Constants.USER_TYPE_COMPANY;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick({R.id.common_lef_iv, R.id.forget_next, R.id.txt_send_message})
    public void onClick(View view) {
        // Both inputs are read and trimmed before the switch, so even the back arrow case reads
        // them.
        String phoneNumber = etUsername.getText().toString().trim();
        String smsCode = etSms.getText().toString().trim();
        switch (view.getId()) {
            case R.id.common_lef_iv:
                finish();
                break;
            case R.id.forget_next:
                // A phone number must pass RegexUtils.isMobile and have at least 11 characters
                // after trimming. The same check guards the send button.
                if (!RegexUtils.isMobile(phoneNumber) || phoneNumber.length() < 11) {
                    ToastUtils.show(context, "请输入正确的手机号格式");
                    return;
                }
                // codeSent is set when the send request starts, not when onCodeSuccess reports
                // success.
                if (!codeSent){
                    ToastUtils.show(context,"请获取验证码");
                    return;
                }
                // The code must have at least six characters, so a five-character entry such as
                // 12345 is rejected before any request.
                if (TextUtils.isEmpty(smsCode) || smsCode.length() < 6) {
                    ToastUtils.show(context, "请输入正确验证码");
                    return;
                }
                showLoadingDialog();
                // Each click builds its own presenter with this activity as the view.
                // createPresenter returns null, so no shared presenter is involved.
                RecordPresenter recordPresenter = new RecordPresenter(this);
                recordPresenter.validatePhoneCode(phoneNumber, smsCode, "LoginAbnormal");
                break;
            case R.id.txt_send_message:
                if (!RegexUtils.isMobile(phoneNumber) || phoneNumber.length() < 11) {
                    ToastUtils.show(context, "请输入正确的手机号格式");
                    return;
                }
                codeSent = true;
                showLoadingDialog();
                CodePresenter codePresenter = new CodePresenter(this);
                // The same scene string, LoginAbnormal, is passed here and to validatePhoneCode.
                codePresenter.submitCode(phoneNumber, "LoginAbnormal");
                break;
        }
    }

    @Override
    public void onError(String errMsg) {
        dismissLoadingDialog();
        ToastUtils.show(context, errMsg);
    }

    @Override
    public void onRecordSuccess(String msg) {
        dismissLoadingDialog();
        startActivity(new Intent(context, ChangePswActivity.class)
                .putExtra("is_reset", true)
                .putExtra("user_type", userType)
                .putExtra("phone", etUsername.getText().toString().trim()));
    }

    @Override
    public void onRecordError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    @Override
    public void onCodeSuccess(String msg) {
        dismissLoadingDialog();
        // The timer runs for 60000 ms in 1000 ms steps on the send button. The field keeps only
        // the most recently started timer.
        timer = new VerifyCodeTimer(txtSendMessage, 60000L, 1000L);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the running countdown before the activity is torn down.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    /**
     * No presenter or MVP view is registered here; requests go through the presenters built per
     * click in onClick.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView getMvpView() {
        return null;
    }
}
