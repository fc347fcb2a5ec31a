/*
 * Walks the user through closing the account in three stages held in step: pick a reason, read a
 * notice, then prove ownership of the phone with a texted code. The single next button and the
 * back button both branch on step to show or hide the reason list, the notice and the code entry
 * area, and to relabel the button. A code is sent through a CodePresenter and checked through a
 * RecordPresenter. Only after that check succeeds does the LoginPresenter from createPresenter get
 * the close request, carrying the caller's password and the chosen reason's title. confirm then
 * reports resultCode to the caller.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.adapter.ItemClickListener;
import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.RegexUtils;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.component.util.VerifyCodeTimer;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.LogOutBean;
import com.ixvevik.mybapp.mvp.presenter.CodePresenter;
import com.ixvevik.mybapp.mvp.presenter.RecordPresenter;
import com.ixvevik.mybapp.presenter.LoginPresenter;
import com.ixvevik.mybapp.mvp.view.ConfirmView;
import com.ixvevik.mybapp.mvp.view.ErrorView;
import com.ixvevik.mybapp.mvp.view.LogOutView;
import com.ixvevik.mybapp.util.ImageUtils;
import com.ixvevik.mybapp.ui.adapter.LogOutAdapter;
import com.ixvevik.mybapp.weight.SpaceItemDecoration;
import com.ixvevik.mybapp.data.storage.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 注销账号
 */
public class LogOutAccountActivity extends BaseActivity implements LogOutView, ConfirmView, ErrorView {

    /**
     * Result code set by confirm; SettingAccountPwdActivity compares returned results against this
     * value to learn that the account was closed. It is static and not final, so the value is
     * shared by every instance.
     */
    public static Integer resultCode = 10001;
    @BindView(R.id.commonTitle_tv)
    TextView commonTitleTv;
    @BindView(R.id.logOut_recycler)
    RecyclerView logOutRecycler;
    @BindView(R.id.logOut_forget_next)
    AppCompatButton logOutForgetNext;
    @BindView(R.id.logOut_hint)
    LinearLayout logOutHint;
    @BindView(R.id.reason_cancellation)
    TextView reasonCancellation;
    @BindView(R.id.logOut_change_phone)
    TextView logOutChangePhone;//手机号
    @BindView(R.id.logOut_change_phone_code)
    EditText logOutChangePhoneCode;
    @BindView(R.id.logOut_phone_code_layout)
    LinearLayout logOutPhoneCodeLayout;
    @BindView(R.id.logOut_send_message)
    TextView logOutSendMessage;
    /**
     * Signed-in user's number, read once in init; it is both shown masked and used as the target
     * for sending and checking the code.
     */
    private String phone;
    /**
     * Set true as soon as a send is requested and reset only by onCodeError, so the final step
     * refuses to check a code until a send has been attempted.
     */
    private boolean codeSent;
    private VerifyCodeTimer verifyCodeTimer;
    /**
     * Encoded password from the "login_pwd" extra, forwarded unchanged to logOff; getStringExtra
     * yields null if the caller did not put it.
     */
    private String loginPwd;
    private LogOutAdapter adapter;

    private Integer step = 0; // 0:选择注销理由  1:注销提示  2:身份验证
    private final List<LogOutBean> reasons = new ArrayList<>();

    /**
     * onRecordSuccess reads this reason's title, so a row must have been tapped before the code
     * check can succeed.
     */
    private LogOutBean selectedReason;//选中理由

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_out_account;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(LogOutAccountActivity.this, getResources().getColor(R.color.status_bar_week_1));

        commonTitleTv.setText(R.string.logout_title);
        phone = UserManager.getUserInfo().getPhone();
        logOutChangePhone.setText(ImageUtils.maskPhone(phone));
        loginPwd = getIntent().getStringExtra("login_pwd");
        //初始化列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        logOutRecycler.setLayoutManager(layoutManager);
        // The fixed reasons are shared with the adapter for display; the tapped row's title is
        // what logOff later receives as the explanation.
        reasons.add(new LogOutBean("使用频率不高", false));
        reasons.add(new LogOutBean("体验不好", false));
        reasons.add(new LogOutBean("找不到需要功能", false));
        reasons.add(new LogOutBean("安全/隐私顾虑", false));
        reasons.add(new LogOutBean("其他", false));
        adapter = new LogOutAdapter(context, reasons, new ItemClickListener() {
            @Override
            public void onItemClick(String s, int position) {
                // Single selection: the tapped row becomes selectedReason and is the only row left
                // checked, then the whole list is redrawn. For example tapping position 2 checks
                // "找不到需要功能" and unchecks the other four. Enabling next here is what lets the user
                // leave step 0.
                selectedReason = reasons.get(position);
                logOutForgetNext.setEnabled(true);
                for (int i = 0; i < reasons.size(); i++) {
                    if (i == position) {
                        reasons.get(position).setCheck(true);
                    } else {
                        reasons.get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        logOutRecycler.setAdapter(adapter);

        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(4, DensityUtil.dp2px(context, 0));
        logOutRecycler.addItemDecoration(itemDecoration);

    }

    @OnClick({R.id.back,
            R.id.logOut_forget_next, R.id.logOut_send_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back runs the steps in reverse: step 0 leaves the screen, step 1 restores the
                // reason list, step 2 returns to the notice. The selected reason is kept, so going
                // forward again needs no new pick.
                if (step == 0) {
                    finish();
                } else if (step == 1) {
                    step = 0;
                    reasonCancellation.setVisibility(View.VISIBLE);
                    logOutRecycler.setVisibility(View.VISIBLE);
                    logOutHint.setVisibility(View.GONE);
                    logOutForgetNext.setText(R.string.logout_next);
                } else if (step == 2) {
                    // Only the visible area changes here; codeSent and any running countdown are
                    // left as they are.
                    logOutHint.setVisibility(View.VISIBLE);
                    logOutPhoneCodeLayout.setVisibility(View.GONE);
                    logOutForgetNext.setText(R.string.logout_cancellation);
                    step = 1;
                }
                break;
            case R.id.logOut_forget_next:
                // Step 0 to 1 also hides the code area explicitly, so the notice is the only
                // content shown.
                if (step == 0) {
                    step = 1;
                    reasonCancellation.setVisibility(View.GONE);
                    logOutRecycler.setVisibility(View.GONE);
                    logOutHint.setVisibility(View.VISIBLE);
                    logOutPhoneCodeLayout.setVisibility(View.GONE);
                    logOutForgetNext.setText(R.string.logout_cancellation);
                } else if (step == 1) {
                    step = 2;
                    logOutPhoneCodeLayout.setVisibility(View.VISIBLE);
                    logOutHint.setVisibility(View.GONE);
                    logOutForgetNext.setText(R.string.logout_now);
                } else if (step == 2) {

                    // Local checks before any request: a send must have been attempted and the
                    // trimmed input must have at least 6 characters; for example " 12345 " trims
                    // to 5 and is rejected.
                    if (!codeSent) {
                        ToastUtils.show(context, "请获取验证码");
                        return;
                    }
                    String code = logOutChangePhoneCode.getText().toString().trim();
                    if (TextUtils.isEmpty(code) || code.length() < 6) {
                        ToastUtils.show(context, "请输入正确验证码");
                        return;
                    }

                    // The check uses a separate RecordPresenter bound to this activity, with the
                    // same "IDCardVerify" purpose used when sending; its answer arrives in
                    // onRecordSuccess or onRecordError.
                    RecordPresenter recordPresenter = new RecordPresenter(this);
                    recordPresenter.validatePhoneCode(phone, code, "IDCardVerify");
                }
                break;
            case R.id.logOut_send_message:

                // Validates the stored number, not user input: it must pass RegexUtils.isMobile
                // and have at least 11 characters.
                if (!RegexUtils.isMobile(phone) || phone.length() < 11) {
                    ToastUtils.show(context, "请输入正确的手机号格式");
                    return;
                }
                // Marked before the request returns; onCodeError clears it again if the send
                // fails.
                codeSent = true;
                showLoadingDialog();
                CodePresenter codePresenter = new CodePresenter(this);
                codePresenter.submitCode(phone, "IDCardVerify");
                break;
        }
    }

    @Override
    public void onCodeError(String message) {
        codeSent = false;
        dismissLoadingDialog();
        ToastUtils.show(context, message);
    }

    @Override
    public void onCodeSuccess(String message) {
        dismissLoadingDialog();
        // Created only after a successful send: 60 000 ms in 1 000 ms ticks, so 60 one-second
        // ticks shown on the send-code text.
        verifyCodeTimer = new VerifyCodeTimer(logOutSendMessage, 1000 * 60, 1000);
        verifyCodeTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep driving a view after the screen is destroyed; it
        // is still null when no send ever succeeded.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onRecordSuccess(String message) {
        // Second half of the flow: once the code is accepted, logOff gets the password from the
        // extra and the reason's title, and the outcome comes back through confirm or onError.
        String explain = selectedReason.getTitle();
        ((LoginPresenter) presenter).logOff(loginPwd, explain);
    }

    @Override
    public void onRecordError(String message) {
        ToastUtils.show(context, message);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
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

    public ConfirmView asView() {
        return this;
    }

    @Override
    public void confirm() {
        // Setting resultCode before finishing is what makes SettingAccountPwdActivity close as
        // well.
        setResult(resultCode);
        finish();
    }
}
