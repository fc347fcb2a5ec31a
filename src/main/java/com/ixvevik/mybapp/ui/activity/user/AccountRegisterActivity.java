/*
 * Runs a four-step personal account registration screen inside one activity. Step 1 takes a
 * username and password, with a live strength meter and an agreement checkbox. Step 2 takes the
 * real name, ID number, nationality and ID validity dates. Step 3 takes the phone number and SMS
 * code, and step 4 shows success and then closes. The `step` field decides which layout is visible
 * and which button the shared text watcher enables, and the click handler checks each step before
 * moving on. Input text is copied into string fields by afterTextChanged, and the click handler
 * later reads those copies. Submission hands a JSON object and the avatar path to the presenter,
 * whose callbacks update the screen.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.DateUtils;
import com.evridex.component.util.IdCardChecker;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.RegexUtils;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.component.util.VerifyCodeTimer;
import com.evridex.jsbridgesdk.JSBridgeWebActivity;
import com.evridex.matisse.CaptureMode;
import com.evridex.matisse.MimeType;
import com.evridex.matisse.Matisse;
import com.evridex.matisse.SelectionCreator;
import com.evridex.matisse.internal.entity.SelectionSpec;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.NationalityInfo;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.mvp.presenter.CodePresenter;
import com.ixvevik.mybapp.presenter.NationalityView;
import com.ixvevik.mybapp.mvp.view.LogOutView;
import com.ixvevik.mybapp.mvp.view.RegisterView;
import com.ixvevik.mybapp.util.HintTextUtils;
import com.ixvevik.mybapp.util.ImageUtils;
import com.ixvevik.mybapp.weight.popup.NationalityPopup;
import com.ixvevik.mybapp.weight.popup.StringListPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the listener for several widgets: the text watcher on all seven edit fields,
 * the checkbox, the radio group and the date picker. ButterKnife injects the views below, and
 * onClick handles their clicks.
 */
public class AccountRegisterActivity extends BaseActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, RegisterView, OnDatePickedListener {

    @BindView(R.id.common_left_iv)
    ImageView commonLeftIv;
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;


    //首页header 页布局
    @BindView(R.id.register_img_layout)
    RelativeLayout registerImgLayout;
    /**
     * Progress header image, swapped between the jd1 to jd4 drawables as the step changes.
     */
    @BindView(R.id.register_schedule_img)
    ImageView registerScheduleImg;

    //个人注册布局
    @BindView(R.id.root_lin_personal)
    LinearLayout rootLinPersonal;
    //注册step1 用户信息
    @BindView(R.id.register_personal_layout_1)
    LinearLayout registerPersonalLayout1;


    @BindView(R.id.register_personal_account_et)
    AppCompatEditText registerPersonalAccountEt;
    @BindView(R.id.register_personal_et_pwd)
    AppCompatEditText registerPersonalEtPwd;
    @BindView(R.id.register_personal_et_confirm_pwd)
    AppCompatEditText registerPersonalEtConfirmPwd;
    /**
     * The three grade bars and the label below are redrawn on each password edit, while step is 1.
     */
    @BindView(R.id.pwd_grade_view1)
    View pwdGradeView1;
    @BindView(R.id.pwd_grade_view2)
    View pwdGradeView2;
    @BindView(R.id.pwd_grade_view3)
    View pwdGradeView3;
    @BindView(R.id.pwd_grade_tv)
    TextView pwdGradeTv;

    //注册step2 实名认证
    @BindView(R.id.register_personal_layout_2)
    LinearLayout registerPersonalLayout2;

    @BindView(R.id.register_personal_et_name)
    AppCompatEditText registerPersonalEtName;
    @BindView(R.id.register_personal_tv_code_tip)
    TextView registerPersonalTvCodeTip;

    @BindView(R.id.register_personal_img_head)
    ImageView registerPersonalImgHead;

    @BindView(R.id.register_personal_rel_id_type)
    RelativeLayout registerPersonalRelIdType;
    @BindView(R.id.register_personal_img_id_type)
    ImageView registerPersonalImgIdType;
    @BindView(R.id.register_personal_et_id_number)
    AppCompatEditText registerPersonalEtIdNumber;
    @BindView(R.id.register_personal_tv_id_type)
    TextView registerPersonalTvIdType;

    @BindView(R.id.register_personal_rel_nationality)
    RelativeLayout registerPersonalRelNationality;
    @BindView(R.id.register_personal_img_nationality)
    ImageView registerPersonalImgNationality;
    @BindView(R.id.register_personal_tv_nationality)
    TextView registerPersonalTvNationality;
    @BindView(R.id.register_personal_nationality)
    TextView registerPersonalNationality;
    @BindView(R.id.register_personal_account_tv)
    TextView registerPersonalAccountTv;

    //注册step3
    @BindView(R.id.register_personal_layout_3)
    LinearLayout registerPersonalLayout3;
    @BindView(R.id.register_personal_et_phone)
    AppCompatEditText registerPersonalEtPhone;

    @BindView(R.id.register_personal_et_code)
    AppCompatEditText registerPersonalEtCode;
    @BindView(R.id.register_personal_btn_code)
    TextView registerPersonalBtnCode;
    @BindView(R.id.register_personal_tv_id_type_tip)
    TextView registerPersonalTvIdTypeTip;
    @BindView(R.id.register_personal_tv_pwd_tip)
    TextView registerPersonalTvPwdTip;
    @BindView(R.id.register_personal_tv_confirm_pwd_tip)
    TextView registerPersonalTvConfirmPwdTip;
    @BindView(R.id.register_personal_tv_name_tip)
    TextView registerPersonalTvNameTip;
    @BindView(R.id.register_personal_tv_id_number_tip)
    TextView registerPersonalTvIdNumberTip;
    @BindView(R.id.register_personal_tv_phone_tip)
    TextView registerPersonalTvPhoneTip;

    //注册step4 注册成功
    @BindView(R.id.register_personal_layout_4)
    LinearLayout registerPersonalLayout4;
    @BindView(R.id.register_success_login)
    TextView registerSuccessLogin;

    @BindView(R.id.register_tv_service_layout)
    LinearLayout registerTvServiceLayout;
    @BindView(R.id.register_checkBox)
    CheckBox registerCheckBox;

    @BindView(R.id.register_btn_commit)
    AppCompatButton registerBtnCommit;
    //注册step2&step3 公共部分
    @BindView(R.id.register_btn_layout)
    LinearLayout registerBtnLayout;
    @BindView(R.id.register_btn_up)
    AppCompatButton registerBtnUp;
    @BindView(R.id.register_btn_next)
    AppCompatButton registerBtnNext;

    //证件有效期
    @BindView(R.id.card_time_layout)
    LinearLayout cardTimeLayout;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.card_period)
    TextView cardPeriod;
    @BindView(R.id.card_period100)
    RadioButton cardPeriod100;
    @BindView(R.id.card_period10)
    RadioButton cardPeriod10;
    @BindView(R.id.card_period5)
    RadioButton cardPeriod5;
    @BindView(R.id.card_period20)
    RadioButton cardPeriod20;

    @BindView(R.id.car_start_time)
    TextView carStartTime;
    @BindView(R.id.car_end_time)
    TextView carEndTime;

    //变量
    private int step = 1;
    /**
     * Mirrors the agreement checkbox through onCheckedChanged(CompoundButton, boolean); the step-1
     * commit refuses to advance while it is false.
     */
    private boolean agreementChecked;
    /**
     * Set to true as soon as a code request is made, before the server answers; the step-3 submit
     * requires it.
     */
    private boolean smsCodeSent;
    /**
     * Copies of the edit-field text, refreshed on every edit by afterTextChanged and null until it
     * first runs. avatarPath stays null until an image is chosen in onActivityResult.
     */
    private String userName, password, confirmPassword, realName, idNumber, phone, smsCode, avatarPath;
    /**
     * Strength level 1 to 3 from RegexUtils. Starting at 1 means commit is refused until a medium
     * or strong password has been typed.
     */
    private int passwordStrength = 1;
    /**
     * Replaced wholesale by onNationalityList; the nationality popup reads its entries by
     * position.
     */
    private List<NationalityInfo> nationalityList = new ArrayList<>();
    // 默认国籍id
    private int nationalityId = 4243;
    /**
     * Validity length in years: 5, 10, 20 or 100. 100 means long-term, with no computed end date.
     * Other values are added to the start year to get the end year, or subtracted from the end
     * year.
     */
    private int cardPeriodYears = 5;
    /**
     * Taken from the date text views when step 2 is checked, then sent in the register request.
     */
    private String certEndTime = "", certStartTime = "";

    /**
     * Countdown shown on the SMS code button. A successful send replaces it, and onDestroy cancels
     * it.
     */
    private VerifyCodeTimer smsTimer;
    /**
     * Six-second countdown on the success screen, created only once; cancelled on manual exit and
     * in onDestroy.
     */
    private CountDownTimer countDownTimer;
    // 证件类型，身份证为41
    private int idCardType = 41;
    /**
     * Options in the ID type popup. Step 2 compares the displayed type text with the first entry
     * to decide whether to run ID-card validation.
     */
    private final String[] idTypeNames = new String[]{"身份证"};
    /**
     * Records which date view opened the picker, so onDatePicked knows which field to fill; each
     * click sets one flag and clears the other.
     */
    private boolean pickingStartDate, pickingEndDate;
    /**
     * Last start date worked out in onDatePicked. pickedYear == 0 means nothing has been picked
     * yet, and refreshEndTimeText checks for that.
     */
    private int pickedYear, pickedMonth, pickedDay;

    /**
     * Sets the hints and shows only the header and the step-1 layout. Every edit field shares one
     * watcher, so any keystroke reruns afterTextChanged for the current step.
     */
    private void setupViews() {
        HintTextUtils.setHintText(registerPersonalAccountEt, "请输入用户名");
        HintTextUtils.setHintText(registerPersonalEtPwd, "8~20位字符，大小写、数字、符号至少三种");
        HintTextUtils.setHintText(registerPersonalEtConfirmPwd, "再次输入密码");

        HintTextUtils.setHintText(registerPersonalEtName, "请输入姓名");
        HintTextUtils.setHintText(registerPersonalEtIdNumber, "请输入证件号码");

        HintTextUtils.setHintText(registerPersonalEtPhone, "请输入国内11位数手机号码");
        HintTextUtils.setHintText(registerPersonalEtCode, "请输入短信验证码");

        registerPersonalLayout1.setVisibility(View.VISIBLE);
        registerPersonalLayout2.setVisibility(View.GONE);
        registerPersonalLayout3.setVisibility(View.GONE);
        registerPersonalLayout4.setVisibility(View.GONE);
        registerImgLayout.setVisibility(View.VISIBLE);

        registerPersonalEtPwd.addTextChangedListener(this);
        registerPersonalAccountEt.addTextChangedListener(this);
        registerPersonalEtConfirmPwd.addTextChangedListener(this);
        registerCheckBox.setOnCheckedChangeListener(this);

        registerPersonalEtName.addTextChangedListener(this);
        registerPersonalEtIdNumber.addTextChangedListener(this);

        registerPersonalEtPhone.addTextChangedListener(this);
        registerPersonalEtCode.addTextChangedListener(this);
        radioGroup.setOnCheckedChangeListener(this);

        // The radio group listener is already attached, so this fires onCheckedChanged: period
        // becomes 5, and because pickedYear is still 0 the end view shows its "终止时间" placeholder.
        cardPeriod5.setChecked(true);
    }

    /**
     * The null check stops a second timer from starting if success is reported again.
     */
    private void startSuccessCountdown() {
        if (countDownTimer == null) {
            // 6000 ms in total with 1000 ms ticks. onFinish closes the screen, returning to
            // whatever launched it.
            countDownTimer = new CountDownTimer(6 * 1000, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 4999 ms remaining shows as 4.
                    long time = millisUntilFinished / 1000;
                    // Ticks close to the end can truncate to 0; the label then shows 1 rather than
                    // 0.
                    if (time <= 0) {
                        registerSuccessLogin.setText("1秒后自动进入登录，");
                    } else {
                        registerSuccessLogin.setText(time + "秒后自动进入登录，");
                    }
                }

                @Override
                public void onFinish() {
                    finish();
                }
            }.start();
        }
    }

    /**
     * Re-enables the end view, which the long-term choice disabled. The int addition happens
     * before string concatenation: pickedYear 2020 with a 10-year period gives "2030-3-5", not
     * "202010…". Month and day are not zero-padded.
     */
    private void refreshEndTimeText() {
        carEndTime.setEnabled(true);
        if (pickedYear != 0) {
            carEndTime.setText(pickedYear + cardPeriodYears + "-" + pickedMonth + "-" + pickedDay);
        } else {
            carEndTime.setText("终止时间");
        }
    }


    /**
     * All avatar loads go through ImageUtils; init passes an empty path to draw the initial head
     * image.
     */
    private void loadHeadImage(ImageView image, String path) {
        ImageUtils.loadRemoteImage(path, image);
    }

    /**
     * Hands the base class this activity as the view for presenter callbacks.
     */
    @Override
    public BaseView getMvpView() {
        return getRegisterView();
    }

    public RegisterView getRegisterView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_register;
    }


    /**
     * Left empty; all checking waits for afterTextChanged, once the text is final.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * The allowed range is 1950-01-01 to 2050-12-31, starting on today. The choice arrives in
     * onDatePicked, which depends on the picking flags set before this call.
     */
    public void showDatePicker() {
        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        wheelLayout.setRange(DateEntity.target(1950, 1, 1),
                DateEntity.target(2050, 12, 31),
                DateEntity.today());
        picker.setOnDatePickedListener(this);
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();
    }

    @Override
    public void showTip(String title) {
        ToastUtils.show(context, title);
    }

    /**
     * Re-reads all seven fields whatever changed and ignores the argument, so it may be called
     * with null to re-evaluate the buttons after a step change.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        userName = registerPersonalAccountEt.getText().toString();
        password = registerPersonalEtPwd.getText().toString();
        confirmPassword = registerPersonalEtConfirmPwd.getText().toString();
        realName = registerPersonalEtName.getText().toString();
        idNumber = registerPersonalEtIdNumber.getText().toString();
        phone = registerPersonalEtPhone.getText().toString();
        smsCode = registerPersonalEtCode.getText().toString();

        // Step 1 redraws the meter. An empty password clears all three bars. Level 1 fills one
        // weak bar, level 2 two medium bars, and level 3 all three strong bars. Any other value
        // leaves the bars unchanged.
        if (step == 1) {
            if (TextUtils.isEmpty(password)) {
                pwdGradeView1.setBackgroundResource(R.drawable.pwd_grade_none);
                pwdGradeView2.setBackgroundResource(R.drawable.pwd_grade_none);
                pwdGradeView3.setBackgroundResource(R.drawable.pwd_grade_none);
                pwdGradeTv.setText("　");
            } else {
                int i = RegexUtils.getPasswordStrength(password);
                if (i == 1) {
                    pwdGradeView1.setBackgroundResource(R.drawable.pwd_grade_weak);
                    pwdGradeView2.setBackgroundResource(R.drawable.pwd_grade_none);
                    pwdGradeView3.setBackgroundResource(R.drawable.pwd_grade_none);
                    pwdGradeTv.setText("弱");
                    passwordStrength = 1;
                } else if (i == 2) {
                    pwdGradeView1.setBackgroundResource(R.drawable.pwd_grade_medium);
                    pwdGradeView2.setBackgroundResource(R.drawable.pwd_grade_medium);
                    pwdGradeView3.setBackgroundResource(R.drawable.pwd_grade_none);
                    passwordStrength = 2;
                    pwdGradeTv.setText("中");
                } else if (i == 3) {
                    pwdGradeView1.setBackgroundResource(R.drawable.pwd_grade_strong);
                    pwdGradeView2.setBackgroundResource(R.drawable.pwd_grade_strong);
                    pwdGradeView3.setBackgroundResource(R.drawable.pwd_grade_strong);
                    passwordStrength = 3;
                    pwdGradeTv.setText("强");
                }
            }
            // Only checks that the fields are non-empty. Strength, password match and agreement
            // are checked when commit is clicked.
            registerBtnCommit.setEnabled(password.length() > 0 && userName.length() > 0 && confirmPassword.length() > 0);
        } else if (step == 2) {
            // Steps 2 and 3 share the Next button, so each step sets its own enable rule: name and
            // ID number for step 2, phone and code for step 3.
            registerBtnNext.setEnabled(realName.length() > 0 && idNumber.length() > 0);
        } else if (step == 3) {
            registerBtnNext.setEnabled(phone.length() > 0 && smsCode.length() > 0);
        }
    }

    /**
     * Moves from step 3 to the success layout with the jd4 header, hides every button, and starts
     * the auto-close countdown. The step value stays at 3.
     */
    @Override
    public void onRegisterSuccess() {
        dismissLoadingDialog();

        registerScheduleImg.setImageResource(R.mipmap.img_geren_jd4);
        registerBtnCommit.setVisibility(View.GONE);
        registerBtnLayout.setVisibility(View.GONE);
        registerPersonalLayout3.setVisibility(View.GONE);
        registerPersonalLayout4.setVisibility(View.VISIBLE);

        startSuccessCountdown();
    }

    /**
     * Runs once the layout is bound. The nationality list is requested from the presenter here,
     * and onNationalityList delivers it later.
     */
    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        commonTitleTv.setText(R.string.account_register_title);

        PrefsManager.getInstance(context);
        setupViews();
        // An empty path makes ImageUtils draw the head before any avatar is chosen.
        loadHeadImage(registerPersonalImgHead, "");
        ((NationalityView) presenter).loadNationality();
    }

    /**
     * Request code 200 matches forResult(200) in the avatar click. The single image path is tried
     * first. If it is null, the first entry of the selection list is used, but only when capture
     * mode is Image. Only a null intent counts as failure.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (data != null) {
                String path = Matisse.obtainImagePath(data);
                if (path != null) {
                    avatarPath = path;
                    loadHeadImage(registerPersonalImgHead, path);
                } else {
                    List<String> mSelected = Matisse.obtainPathResult(data);
                    if (SelectionSpec.getInstance().captureMode == CaptureMode.Image) {
                        avatarPath = mSelected.get(0);
                        loadHeadImage(registerPersonalImgHead, avatarPath);
                    }
                }
            } else {
                ToastUtils.show(this, "头像设置失败,请重试!");
            }
        }
    }


    /**
     * Radio group overload, separate from the checkbox overload below. The long-term option
     * disables the end view and shows "长期", and the step-2 check then needs only a start date.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.card_period5) {
            cardPeriodYears = 5;
            refreshEndTimeText();
        } else if (checkedId == R.id.card_period10) {
            cardPeriodYears = 10;
            refreshEndTimeText();
        } else if (checkedId == R.id.card_period20) {
            cardPeriodYears = 20;
            refreshEndTimeText();
        } else if (checkedId == R.id.card_period100) {
            cardPeriodYears = 100;
            carEndTime.setEnabled(false);
            carEndTime.setText("长期");
        }
    }

    /**
     * ButterKnife routes every listed view here, and the switch on the view id picks the action.
     * IDs without a case fall through to default.
     */
    @OnClick({R.id.register_personal_img_head, R.id.common_left_iv, R.id.register_schedule_img,
            R.id.register_btn_commit, R.id.register_btn_up, R.id.register_btn_next, R.id.car_start_time,
            R.id.car_end_time, R.id.register_success_login_layout, R.id.register_personal_btn_code, R.id.register_personal_rel_id_type,
            R.id.register_personal_rel_nationality, R.id.tv_user_agreement, R.id.tv_user_policy, R.id.register_tv_service_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the Matisse picker for one JPEG or PNG image, with camera capture allowed; the
            // result returns through onActivityResult.
            case R.id.register_personal_img_head:
                SelectionCreator builder = Matisse.from(this).choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
                builder.capture(true, CaptureMode.Image);
                builder.maxSelectable(1);
                builder.countable(true);
                builder.autoHideToobar(false);
                builder.forResult(200);
                break;

            case R.id.common_left_iv:
                finish();
                break;
            // Cancels and clears the countdown before closing, so its onFinish cannot run
            // afterwards.
            case R.id.register_success_login_layout:
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                finish();
                break;
            // The flags tell onDatePicked to fill the start field and derive the end.
            case R.id.car_start_time:
                pickingStartDate = true;
                pickingEndDate = false;
                showDatePicker();
                break;
            // The flags tell onDatePicked to fill the end field and derive the start year
            // backwards.
            case R.id.car_end_time:
                pickingEndDate = true;
                pickingStartDate = false;
                showDatePicker();
                break;
            // Tapping the agreement row toggles the box. setChecked fires onCheckedChanged, which
            // updates agreementChecked.
            case R.id.register_tv_service_layout:
                registerCheckBox.setChecked(!agreementChecked);
                break;
            // The phone must pass RegexUtils.isMobile and be at least 11 characters before a code
            // is requested.
            case R.id.register_personal_btn_code:
                if (!RegexUtils.isMobile(phone) || phone.length() < 11) {
                    ToastUtils.show(context, "请输入正确手机号码");
                    return;
                }
                smsCodeSent = true;
                showLoadingDialog();
                // The callback object receives only the code-request result. On success, onSmsSent
                // starts the 60-second countdown on the code button; errors dismiss the dialog and
                // show the message.
                new CodePresenter(new LogOutView() {
                    @Override
                    public void onCodeError(String message) {
                        dismissLoadingDialog();
                        ToastUtils.show(context, message);
                    }

                    @Override
                    public void onError(String message) {
                        dismissLoadingDialog();
                        ToastUtils.show(context, message);
                    }

                    @Override
                    public void onCodeSuccess(String message) {
                        dismissLoadingDialog();
                        onSmsSent(findViewById(R.id.register_personal_btn_code), true, "");
                    }
                }).submitCode(phone, "Registry");
                break;
            // The checks run in this order: strength above weak, non-empty username, matching
            // passwords, agreement accepted. The first failure shows its message and stays on step
            // 1.
            case R.id.register_btn_commit:
                if (passwordStrength == 1) {
                    ToastUtils.show(context, "请调整密码强度中或者强");
                    return;
                }

                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.show(context, "请输入用户名");
                    return;
                }

                if (!password.equals(confirmPassword)) {
                    ToastUtils.show(context, "确认密码与登录密码不一致");
                    return;
                }

                if (!agreementChecked) {
                    ToastUtils.show(context, "请阅读并同意隐私服务政策");
                    return;
                }


                // Moves to step 2. The single commit button and the agreement row give way to the
                // Back/Next pair.
                registerScheduleImg.setImageResource(R.mipmap.img_geren_jd2);
                step = 2;
                registerBtnCommit.setVisibility(View.GONE);
                registerBtnLayout.setVisibility(View.VISIBLE);
                registerTvServiceLayout.setVisibility(View.GONE);
                registerPersonalLayout1.setVisibility(View.GONE);
                registerPersonalLayout2.setVisibility(View.VISIBLE);
                registerPersonalLayout3.setVisibility(View.GONE);
                registerPersonalLayout4.setVisibility(View.GONE);
                registerBtnNext.setText("下一步");
                break;
            // Back goes from step 2 to step 1, and from any other step to step 2. Without the
            // afterTextChanged(null) call, the shared Next button would keep its enabled state
            // from the step just left.
            case R.id.register_btn_up:
                if (step == 2) {
                    registerScheduleImg.setImageResource(R.mipmap.img_geren_jd1);
                    registerBtnCommit.setVisibility(View.VISIBLE);
                    registerBtnLayout.setVisibility(View.GONE);
                    registerTvServiceLayout.setVisibility(View.VISIBLE);

                    registerPersonalLayout1.setVisibility(View.VISIBLE);
                    registerPersonalLayout2.setVisibility(View.GONE);
                    registerPersonalLayout3.setVisibility(View.GONE);
                    registerPersonalLayout4.setVisibility(View.GONE);
                    step = 1;
                } else {
                    registerScheduleImg.setImageResource(R.mipmap.img_geren_jd2);
                    registerBtnNext.setText("下一步");
                    registerPersonalLayout1.setVisibility(View.GONE);
                    registerPersonalLayout2.setVisibility(View.VISIBLE);
                    registerPersonalLayout3.setVisibility(View.GONE);
                    registerPersonalLayout4.setVisibility(View.GONE);
                    step = 2;
                }

                afterTextChanged(null);
                break;
            // In step 2, Next checks identity and dates and moves to step 3. In other steps it
            // checks the phone data and submits.
            case R.id.register_btn_next:
                if (step == 2) {
                    if (TextUtils.isEmpty(realName)) {
                        ToastUtils.show(context, "请输入姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(idNumber)) {
                        ToastUtils.show(context, "请输入证件号码");
                        return;
                    }

                    // ID-card validation runs only when the displayed type text equals "身份证".
                    // IdCardChecker returns "YES" on success; any other string is shown as the
                    // error.
                    if ("身份证".equals(registerPersonalTvIdType.getText().toString())) {
                        idCardType = 41;
                        String errorMsg = IdCardChecker.validate(idNumber);
                        if (!"YES".equals(errorMsg)) {
                            ToastUtils.show(context, errorMsg);
                            return;
                        }
                    }

                    // The dates are read from the views' display text, so whatever those views
                    // show is what gets sent.
                    certEndTime = carEndTime.getText().toString();
                    certStartTime = carStartTime.getText().toString();
                    // For fixed periods, both dates must be non-empty and the end must not be in
                    // the past according to DateUtils. Long-term needs only the start date.
                    if (cardPeriodYears != 100) {
                        if (TextUtils.isEmpty(certEndTime) || TextUtils.isEmpty(certStartTime)) {
                            ToastUtils.show(context, "请选择身份证有效期时间");
                            return;
                        }

                        if (DateUtils.isPastDate(certEndTime)) {
                            ToastUtils.show(context, "请选择身份证有效期内时间");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(certStartTime)) {
                            ToastUtils.show(context, "请输入身份证起始时间");
                            return;
                        }
                    }

                    // Enters step 3, and the Next button's text becomes submit.
                    registerScheduleImg.setImageResource(R.mipmap.img_geren_jd3);
                    registerBtnNext.setText("提交");
                    registerPersonalLayout1.setVisibility(View.GONE);
                    registerPersonalLayout2.setVisibility(View.GONE);
                    registerPersonalLayout3.setVisibility(View.VISIBLE);
                    registerPersonalLayout4.setVisibility(View.GONE);
                    step = 3;
                } else {
                    // The step-3 checks run in order: phone format, code requested at least once,
                    // code entered.
                    if (!RegexUtils.isMobile(phone) || phone.length() < 11) {
                        ToastUtils.show(context, "请输入正确手机号码");
                        return;
                    }

                    if (!smsCodeSent) {
                        ToastUtils.show(context, "请获取验证码");
                        return;
                    }

                    if (TextUtils.isEmpty(smsCode)) {
                        ToastUtils.show(context, "请输入手机验证码");
                        return;
                    }

                    // Builds the request body. The password is sent Base64-encoded, and NO_WRAP
                    // keeps the output on one line. The result comes back through
                    // onRegisterSuccess or onRegisterFailed.
                    try {
                        showLoadingDialog();
                        JSONObject object = new JSONObject();
                        object.put("userName", userName);
                        object.put("realName", realName);
                        object.put("userType", Constants.USER_TYPE_PERSON);
                        object.put("code", smsCode);
                        object.put("phone", phone);
                        object.put("idCardType", idCardType);
                        object.put("idCardNumber", idNumber);
                        object.put("password", Base64.encodeToString(password.getBytes(), Base64.NO_WRAP));
                        object.put("nationality", nationalityId);
                        object.put("certificateStartTime", certStartTime);
                        object.put("certificateEndTime", certEndTime);

                        ((NationalityView) presenter).register(Constants.USER_TYPE_PERSON, object, avatarPath);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;
            // Opens the user agreement in the in-app web activity, passing the page title and
            // address as extras.
            case R.id.tv_user_agreement:
                startActivity(new Intent(context, JSBridgeWebActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("url", "https://portal.example/web/user-agreement.html"));
                break;
            // Opens the privacy policy the same way as the agreement.
            case R.id.tv_user_policy:
                startActivity(new Intent(context, JSBridgeWebActivity.class)
                        .putExtra("title", "隐私政策")
                        .putExtra("url", "https://portal.example/web/privacy-policy.html"));
                break;
            // Position 0 sets the AccountRegisterKeyListener and an 18-character limit; any other
            // position sets the number listener and a 9-character limit. setFilters replaces all
            // existing filters on the field.
            case R.id.register_personal_rel_id_type:
                StringListPopup popup = new StringListPopup(context, v.findViewById(R.id.register_personal_rel_id_type));
                popup.show(idTypeNames, R.drawable.shape_popup_list_bg, getResources().getColor(R.color.text_333));
                popup.setListener(position -> {
                    if (position == 0) {
                        registerPersonalEtIdNumber.setKeyListener(new AccountRegisterKeyListener(this));
                        registerPersonalEtIdNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                    } else {
                        registerPersonalEtIdNumber.setKeyListener(new AccountRegisterNumberKeyListener(this));
                        registerPersonalEtIdNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                    }

                    registerPersonalTvIdType.setText(idTypeNames[position]);
                    popup.dismiss();
                });
                break;
            // Shows the current nationalityList; until onNationalityList arrives, this is the
            // initial empty list. A selection stores both the displayed name and the id sent on
            // submit.
            case R.id.register_personal_rel_nationality:
                NationalityPopup nationalityPopup = new NationalityPopup(context, v.findViewById(R.id.register_personal_rel_nationality));
                nationalityPopup.show(nationalityList, R.drawable.shape_popup_list_bg, getResources().getColor(R.color.text_333));
                nationalityPopup.setListener(position -> {
                    registerPersonalTvNationality.setText(nationalityList.get(position).getDictName());
                    nationalityId = nationalityList.get(position).getId();
                    nationalityPopup.dismiss();
                });
                break;
            default:
                break;
        }
    }


    /**
     * Cancels both timers, so neither ticks against views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (smsTimer != null) {
            smsTimer.cancel();
            smsTimer = null;
        }
    }

    /**
     * Presenter failure: dismisses the loading dialog shown before the request and shows the
     * message.
     */
    @Override
    public void onError(String message) {
        dismissLoadingDialog();
        ToastUtils.show(context, message);
    }

    /**
     * Registration rejected: the screen stays on step 3 so the user can correct the data and
     * submit again.
     */
    @Override
    public void onRegisterFailed(String message) {
        dismissLoadingDialog();
        ToastUtils.show(context, message);
    }

    /**
     * Stores the presenter's list reference; the nationality popup reads it on its next opening.
     */
    @Override
    public void onNationalityList(List<NationalityInfo> nationals) {
        nationalityList = nationals;
    }

    /**
     * Supplies the presenter object that init and the step-3 submit cast to NationalityView and
     * call.
     */
    @Override
    public NationalityView createPresenter() {
        return new NationalityView();
    }

    /**
     * Checkbox overload; it fires both on taps and on the row toggle in onClick.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        agreementChecked = isChecked;
    }

    /**
     * Picking a start date sets the end to start + period, or "长期". Picking an end date sets the
     * start to end − period: end 2035-6-1 with 10 years gives a start of 2025-6-1. year has been
     * decremented by then, so the picked fields always hold the start date.
     */
    @Override
    public void onDatePicked(int year, int month, int day) {
        if (pickingStartDate) {
            carStartTime.setText(year + "-" + month + "-" + day);
            if (cardPeriodYears == 100) {
                carEndTime.setText("长期");
            } else {
                // cardPeriodYears + year is added as ints before concatenation, so 10 + 2020 gives
                // "2030-…".
                carEndTime.setText(cardPeriodYears + year + "-" + month + "-" + day);
            }
        }
        if (pickingEndDate) {
            carEndTime.setText(year + "-" + month + "-" + day);
            // 由终止时间倒推起始年份
            year -= cardPeriodYears;
            carStartTime.setText(year + "-" + month + "-" + day);
        }
        pickedYear = year;
        pickedMonth = month;
        pickedDay = day;
    }

    /**
     * On success, any running timer is cancelled and replaced by a new 60 s VerifyCodeTimer with 1
     * s ticks on the given view. On failure, only msg is shown.
     */
    public void onSmsSent(TextView textView, boolean success, String msg) {
        if (success) {
            if (smsTimer != null) {
                smsTimer.cancel();
                smsTimer = null;
            }

            smsTimer = new VerifyCodeTimer(textView, 60000, 1000);
            smsTimer.start();
        } else {
            ToastUtils.show(context, msg);
        }
    }
}
