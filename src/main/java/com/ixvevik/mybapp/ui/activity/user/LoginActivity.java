/*
 * Signs a user in by phone number plus either a password or an SMS verification code, for one of
 * two account types chosen by a spinner or by two tabs. onClick switches between password and SMS
 * mode, validates input and requests a code through CodePresenter. It starts login through
 * RegisterPresenter once the agreement flag is set, either at once or after AgreementDialogs calls
 * back onResult. The presenter then calls finishUpdate on success, which posts a LoginStatus to
 * AccountStore and closes the screen, or an error callback, which only drops the loading dialog
 * and shows the message. afterTextChanged keeps the login button enabled only while both fields
 * fit the current mode.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.rx.AccountStore;
import com.evridex.component.util.RegexUtils;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.component.util.VerifyCodeTimer;
import com.evridex.jsbridgesdk.JSBridgeWebActivity;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.user.LoginStatus;
import com.ixvevik.mybapp.mvp.presenter.CodePresenter;
import com.ixvevik.mybapp.presenter.RegisterPresenter;
import com.ixvevik.mybapp.mvp.view.LogOutView;
import com.ixvevik.mybapp.mvp.view.UpdateView;
import com.ixvevik.mybapp.ui.activity.launcher.SplashActivity;
import com.ixvevik.mybapp.util.AgreementDialogs;
import com.ixvevik.mybapp.weight.UnderlineTextView;
import com.ixvevik.mybapp.weight.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * 登陆页面
 */
@SuppressLint("NonConstantResourceId")
public class LoginActivity extends BaseActivity implements UpdateView, TextWatcher, LogOutView, AgreementDialogs.AgreementCallback {
    @BindView(R.id.et_login_username)
    AppCompatEditText etUsername;//手机号码
    @BindView(R.id.et_login_password)
    AppCompatEditText etPassword;//密码或验证码
    @BindView(R.id.btn_login)
    AppCompatButton btnLogin;
    @BindView(R.id.txt_send_message)
    TextView txtSendMessage;//发送验证码
    @BindView(R.id.tv_login_sms)
    TextView tvLoginSms;//短信登陆
    @BindView(R.id.tv_login_forget_password)
    TextView tvLoginForgetPassword;//忘记密码
    @BindView(R.id.protocolCheckBox)
    ImageView protocolCheckBox;//选中协议
    @BindView(R.id.btn_login_eye)
    ImageView btnLoginEye;//隐藏显示密码
    @BindView(R.id.tv_register)
    TextView tvRegister;//注册账号
    @BindView(R.id.tv_login_spinner)
    NiceSpinner loginSpinner;
    @BindView(R.id.tv_login_account)
    UnderlineTextView tabAccount;
    @BindView(R.id.tv_login_legal)
    UnderlineTextView tabLegal;
    @BindView(R.id.layout_password)
    RelativeLayout passwordLayout;
    @BindView(R.id.login_spinner_layout)
    LinearLayout login_spinner_layout;

    /**
     * Starts true because etPassword begins masked; toggled by the eye button and reset to true
     * when leaving SMS mode.
     */
    private boolean passwordHidden = true;
    /**
     * Login proceeds only when this is true; it is set by the checkbox or the agreement text, or
     * by accepting the agreement dialog.
     */
    private boolean protocolChecked = false;
    /**
     * Item order matters: the spinner listener maps position 0 to account type 23 and any other
     * position to 24.
     */
    List<String> spinnerItems = new ArrayList<>();
    /**
     * Only 23 or 24 is ever assigned; besides being sent with the login, it picks which
     * registration screen tv_register opens.
     */
    private int accountType = 23;//默认为机构登陆
    /**
     * 1 in password mode, 2 in SMS mode; passed to the presenter as-is.
     */
    private int loginMode = 1;//登陆模式，默认为密码登陆
    /**
     * Changed only together with loginMode in the tv_login_sms branch, so true always pairs with
     * loginMode 2 and false with 1.
     */
    private boolean smsMode = false;
    /**
     * Set true as soon as a valid phone starts a code request, before any reply, and never
     * cleared; SMS login refuses to proceed until it is set.
     */
    private boolean codeRequested;
    /**
     * Holds the countdown started by the latest successful code send; onDestroy cancels it.
     */
    private VerifyCodeTimer timer;

    public LoginActivity() {
        new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LoginActivity.this.finish();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //获取文本的颜色
                ds.setColor(ds.linkColor);
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    /**
     * The activity itself receives the presenter's result callbacks, such as finishUpdate and
     * showUpdateError.
     */
    @Override
    public UpdateView getMvpView() {
        return this;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, this.getResources().getColor(R.color.app_color_theme_4));
        tabAccount.setUnderlineVisible(true);
        // Added in this order so position 0 (public_worker) maps to type 23 and position 1
        // (company) maps to type 24.
        spinnerItems.add(context.getString(R.string.public_worker));
        spinnerItems.add(context.getString(R.string.company));
        loginSpinner.setItems(spinnerItems);
        loginSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, choosing the second item sets accountType to 24.
                if (position == 0) {
                    accountType = 23;
                } else {
                    accountType = 24;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Both fields share one watcher, so any edit to either re-checks the login button through
        // afterTextChanged.
        etUsername.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);

        // Closes the splash screen if it is still alive, so it is not left below this screen.
        if (SplashActivity.instance != null) {
            SplashActivity.instance.finish();
        }

    }

    /**
     * Success path of login: dismisses the dialog shown before the request, publishes a status
     * with both the login and home-tab flags set, then closes the screen.
     */
    @Override
    public void finishUpdate() {
        dismissLoadingDialog();
        LoginStatus status = new LoginStatus();
        status.setLogin(true);
        status.setShowHomeTab(true);
        AccountStore.getInstance().post(status);
        this.finish();
    }

    @OnClick({R.id.btn_login, R.id.iv_close, R.id.protocolCheckBox, R.id.tv_login_agreement, R.id.tv_login_agreement1, R.id.tv_login_privacy1, R.id.tv_login_privacy,
            R.id.btn_login_eye, R.id.tv_login_forget_password, R.id.tv_register, R.id.txt_send_message, R.id.tv_login_sms, R.id.tv_login_account, R.id.tv_login_legal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_sms:
                // Leaving SMS mode restores the password input type, masking, eye icon and a
                // 20-character limit. Clearing the text fires afterTextChanged, which disables the
                // button because an empty field fails both modes' checks.
                if (smsMode) {
                    etPassword.setHint(R.string.hint_password);
                    // Only the type-24 hint is restored here; for type 23 the username keeps
                    // user_login_hint from SMS mode.
                    if (accountType == 24) {
                        etUsername.setHint(R.string.register_hint1);
                    }
                    etPassword.setText("");
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etPassword.setTransformationMethod(new PasswordTransformationMethod());
                    passwordHidden = true;
                    btnLoginEye.setImageResource(R.mipmap.icon_close_eye);
                    etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    smsMode = false;
                    tvLoginSms.setText(getString(R.string.sms_login));
                    txtSendMessage.setVisibility(View.GONE);
                    btnLoginEye.setVisibility(View.VISIBLE);
                    loginMode = 1;
                } else {
                    // Entering SMS mode gives numeric input limited to 6 characters, matching the
                    // exact-length check in the login branch, hides the eye button and shows the
                    // send-code text.
                    etPassword.setHint(R.string.hint_verify_code);
                    etUsername.setHint(R.string.user_login_hint);
                    etPassword.setText("");
                    etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                    etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

                    smsMode = true;
                    loginMode = 2;
                    tvLoginSms.setText(getString(R.string.account_login));
                    txtSendMessage.setVisibility(View.VISIBLE);
                    btnLoginEye.setVisibility(View.GONE);
                }

                break;
            case R.id.iv_close:
                this.finish();
                break;
            case R.id.btn_login:
                // Both checks must pass: RegexUtils.isMobile and a length of at least 11
                // characters.
                if (!RegexUtils.isMobile(etUsername.getText().toString()) || etUsername.getText().toString().length() < 11) {
                    ToastUtils.show(context, "请输入正确的手机号格式");
                    return;
                }

                String password = etPassword.getText().toString();
                // In SMS mode a code must have been requested and the entry must be exactly 6
                // characters. In password mode RegexUtils.isValidPassword decides, and the toast
                // describes its rule as 8 to 20 characters.
                if (smsMode) {
                    if (!codeRequested) {
                        ToastUtils.show(context, "请获取验证码");
                        return;
                    }
                    if (password.length() != 6) {
                        ToastUtils.show(context, "请输入正确的验证码");
                        return;
                    }
                    // 验证密码格式
                } else if (!RegexUtils.isValidPassword(password)) {
                    ToastUtils.show(context, "8~20字符，需包含大写、小写、数字、符号中任意三种");
                    return;
                }
                // 检查是否勾选了协议
                if (!protocolChecked) {
                    // The dialog does not log in itself; onResult repeats the login call if the
                    // user agrees.
                    AgreementDialogs.showAgreement(this, "拒绝", this);
                } else {
                    // The loading dialog is dismissed by finishUpdate on success, or by onError,
                    // onCodeError or showUpdateError.
                    showLoadingDialog();
                    ((RegisterPresenter) presenter).login(etUsername.getText().toString(), etPassword.getText().toString(), loginMode, accountType);
                }
                break;
            case R.id.protocolCheckBox:
            case R.id.tv_login_agreement:
                // The checkbox and the agreement text share one toggle, so tapping either flips
                // protocolChecked and its icon.
                if (protocolChecked) {
                    protocolCheckBox.setImageResource(R.mipmap.icon_normal);
                    protocolChecked = false;
                } else {
                    protocolCheckBox.setImageResource(R.mipmap.icon_select);
                    protocolChecked = true;
                }
                break;
            case R.id.tv_login_agreement1:
                // 跳转到用户协议
                startActivity(new Intent(context, JSBridgeWebActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("url", "https://app.example/klmy/ui/myb-agreement.html"));
                break;
            case R.id.tv_login_privacy:
                // 跳转到隐私政策
                startActivity(new Intent(context, JSBridgeWebActivity.class)
                        .putExtra("title", "隐私政策")
                        .putExtra("url", "https://app.example/klmy/ui/myb-policy.html"));
                break;
            case R.id.btn_login_eye:
                if (passwordHidden) {
                    btnLoginEye.setImageResource(R.mipmap.icon_open_eye);
                    HideReturnsTransformationMethod showMethod = HideReturnsTransformationMethod.getInstance();
                    etPassword.setTransformationMethod(showMethod);
                    passwordHidden = false;
                } else {
                    btnLoginEye.setImageResource(R.mipmap.icon_close_eye);
                    PasswordTransformationMethod hideMethod = PasswordTransformationMethod.getInstance();
                    etPassword.setTransformationMethod(hideMethod);
                    passwordHidden = true;
                }
                int pwdLength = etPassword.getText().toString().length();
                // Puts the cursor at the end of the text after the masking change.
                etPassword.setSelection(pwdLength);
                break;
            // 处理忘记密码
            case R.id.tv_login_forget_password:
                startActivity(new Intent(context, ForgetPasswordActivity.class));
                break;
            // 处理注册
            case R.id.tv_register:
                // Type 23 opens AccountRegisterActivity; type 24 opens LegalRegisterActivity.
                if (accountType == 23) {
                    startActivity(new Intent(context, AccountRegisterActivity.class));
                } else {
                    startActivity(new Intent(context, LegalRegisterActivity.class));
                }
                break;
            // 处理发送验证码
            case R.id.txt_send_message:
                // Trimmed, then checked with the same rule as the login branch.
                String phone = etUsername.getText().toString().trim();
                if (!RegexUtils.isMobile(phone) || phone.length() < 11) {
                    ToastUtils.show(context, "请输入正确的手机号格式");
                } else {
                    codeRequested = true;
                    showLoadingDialog();
                    // The result arrives in onCodeSuccess or in one of the error callbacks.
                    new CodePresenter(this).submitCode(phone, "Login");
                }
                break;
            case R.id.tv_login_account://机构人员
                tabAccount.setUnderlineVisible(true);
                tabLegal.setUnderlineVisible(false);
                // Tabs and spinner both write accountType, so whichever was used last decides;
                // this branch does not change the spinner's shown item.
                accountType = 23;
                // This tab sets user_login_hint in either mode.
                etUsername.setHint(R.string.user_login_hint);
                break;
            case R.id.tv_login_legal://企业人员
                tabAccount.setUnderlineVisible(false);
                tabLegal.setUnderlineVisible(true);
                // The type-24 tab shows register_hint1 only in password mode; SMS mode keeps
                // user_login_hint.
                if(!smsMode) {
                    etUsername.setHint(R.string.register_hint1);
                } else {
                    etUsername.setHint(R.string.user_login_hint);
                }
                accountType = 24;
                break;
            default:
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * SMS mode needs an 11-character phone and a 6-character code; password mode needs any
     * username and at least 8 characters. For example, a non-empty username with an 8-character
     * password enables the button in password mode, but the same input stays disabled in SMS mode
     * because 8 is not 6.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (smsMode) {
            btnLogin.setEnabled(!(etUsername.length() != 11 || etPassword.length() != 6));
        } else {
            btnLogin.setEnabled(!(etUsername.length() <= 0 || etPassword.length() < 8));
        }
    }

    /**
     * onError, onCodeError and showUpdateError behave the same: each dismisses the dialog and
     * toasts the message.
     */
    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    /**
     * Callback from AgreementDialogs.showAgreement. On agreement it checks the box and sends the
     * same login request as the login button, with the field values at this moment; on refusal
     * nothing changes and the box stays unchecked.
     */
    @Override
    public void onResult(boolean isAgree) {
        if (isAgree) {
            protocolCheckBox.setImageResource(R.mipmap.icon_select);
            protocolChecked = true;
            showLoadingDialog();
            ((RegisterPresenter) presenter).login(etUsername.getText().toString(), etPassword.getText().toString(), loginMode, accountType);
        }
    }

    @Override
    public void onCodeError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    @Override
    public void showUpdateError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    /**
     * Runs after a code is sent: drops the loading dialog and starts a new VerifyCodeTimer on
     * txtSendMessage with 60 * 1000L and 1000L, replacing any earlier timer held in the field.
     */
    @Override
    public void onCodeSuccess(String msg) {
        dismissLoadingDialog();
        timer = new VerifyCodeTimer(txtSendMessage, 60 * 1000L, 1000L);
        timer.start();
    }

    /**
     * Cancels the last timer, if a code was ever sent, before the base class teardown runs.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
