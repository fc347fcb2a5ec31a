/*
 * Runs a two-step registration screen for a company account with a legal representative. Step 1
 * collects the account, password, the person's identity, ID validity dates and an SMS code; step 2
 * collects enterprise details and images, and only step 2 sends everything to the presenter. Every
 * text change runs afterTextChanged, which copies all fields into string fields that the click
 * handlers later validate. The image picker, date picker and popups write into shared fields
 * (image paths, date numbers, nationalityId, validityYears) that the submit path reads. Presenter
 * callbacks close the loading dialog, fill the nationality list or show the final panel with a
 * countdown that ends the screen.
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
import com.ixvevik.mybapp.bean.requst.RegisterInfo;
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

/**
 * The activity is its own text watcher, checkbox and radio-group listener, date-picked listener
 * and RegisterView, so every callback lands here and shares the fields below. ButterKnife fills
 * the bound view fields from the layout returned by getLayoutId.
 */
public class LegalRegisterActivity extends BaseActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, RegisterView, OnDatePickedListener {


    @BindView(R.id.register_personal_et_pwd)
    AppCompatEditText registerPersonalEtPwd;
    @BindView(R.id.register_personal_account_et)
    AppCompatEditText registerPersonalAccountEt;
    @BindView(R.id.register_personal_account_tv)
    TextView registerPersonalAccountTv;
    @BindView(R.id.register_personal_img_head)
    ImageView registerPersonalImgHead;
    @BindView(R.id.register_personal_et_confirm_pwd)
    AppCompatEditText registerPersonalEtConfirmPwd;
    @BindView(R.id.register_personal_et_name)
    AppCompatEditText registerPersonalEtName;
    @BindView(R.id.register_personal_tv_id_type)
    TextView registerPersonalTvIdType;
    @BindView(R.id.register_personal_img_id_type)
    ImageView registerPersonalImgIdType;
    @BindView(R.id.register_personal_rel_id_type)
    RelativeLayout registerPersonalRelIdType;
    @BindView(R.id.register_personal_et_id_number)
    AppCompatEditText registerPersonalEtIdNumber;
    @BindView(R.id.register_personal_img_nationality)
    ImageView registerPersonalImgNationality;
    @BindView(R.id.register_personal_nationality)
    TextView registerPersonalNationality;
    @BindView(R.id.register_personal_rel_nationality)
    RelativeLayout registerPersonalRelNationality;

    @BindView(R.id.register_personal_et_phone)
    AppCompatEditText registerPersonalEtPhone;
    @BindView(R.id.register_personal_et_code)
    AppCompatEditText registerPersonalEtCode;
    @BindView(R.id.register_personal_btn_code)
    TextView registerPersonalBtnCode;

    @BindView(R.id.register_check_box)
    CheckBox registerCheckBox;
    @BindView(R.id.register_tv_service_layout)
    LinearLayout registerTvServiceLayout;
    @BindView(R.id.register_schedule_img)
    ImageView registerScheduleImg;
    @BindView(R.id.register_btn_commit)
    AppCompatButton registerBtnCommit;
    @BindView(R.id.register_personal_layout1)
    LinearLayout registerPersonalLayout1;
    @BindView(R.id.register_personal_layout2)
    LinearLayout registerPersonalLayout2;
    @BindView(R.id.register_personal_layout3)
    LinearLayout registerPersonalLayout3;
    @BindView(R.id.register_personal_layout4)
    LinearLayout registerPersonalLayout4;
    @BindView(R.id.register_success_login)
    TextView registerSuccessLogin;
    @BindView(R.id.register_success_login_prompt)
    TextView registerSuccessLoginPrompt;
    @BindView(R.id.register_success_login_layout)
    LinearLayout registerSuccessLoginLayout;
    @BindView(R.id.register_enterprise_et_name)
    AppCompatEditText registerEnterpriseEtName;

    @BindView(R.id.register_enterprise_et_credit_code)
    AppCompatEditText registerEnterpriseEtCreditCode;
    @BindView(R.id.register_enterprise_et_address)
    AppCompatEditText registerEnterpriseEtAddress;
    @BindView(R.id.register_enterprise_et_fr_name)
    AppCompatEditText registerEnterpriseEtFrName;
    @BindView(R.id.register_enterprise_et_fr_id_number)
    AppCompatEditText registerEnterpriseEtFrIdNumber;
    @BindView(R.id.register_enterprise_tv_type)
    TextView registerEnterpriseTvType;
    @BindView(R.id.register_enterprise_img_type)
    ImageView registerEnterpriseImgType;
    @BindView(R.id.register_enterprise_rel_type)
    RelativeLayout registerEnterpriseRelType;
    @BindView(R.id.register_enterprise_img_pic)
    ImageView registerEnterpriseImgPic;
    @BindView(R.id.register_enterprise_lin_add_pic)
    LinearLayout registerEnterpriseLinAddPic;
    @BindView(R.id.register_enterprise_tv_fr_type)
    TextView registerEnterpriseTvFrType;
    @BindView(R.id.register_enterprise_img_fr_type)
    ImageView registerEnterpriseImgFrType;
    @BindView(R.id.register_enterprise_rel_fr_type)
    RelativeLayout registerEnterpriseRelFrType;
    @BindView(R.id.register_btn_next)
    AppCompatButton registerBtnNext;
    @BindView(R.id.register_btn_up)
    AppCompatButton registerBtnUp;
    @BindView(R.id.register_enterprise_img_head)
    ImageView registerEnterpriseImgHead;
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;

    @BindView(R.id.car_start_time)
    TextView carStartTime;
    @BindView(R.id.car_end_time)
    TextView carEndTime;

    @BindView(R.id.register_btn_layout)
    LinearLayout registerBtnLayout;

    @BindView(R.id.root_lin_personal)
    LinearLayout rootLinPersonal;
    @BindView(R.id.register_img_layout)
    RelativeLayout registerImgLayout;

    @BindView(R.id.register_personal_tv_pwd_tip)
    TextView registerPersonalTvPwdTip;
    @BindView(R.id.register_personal_tv_confirm_pwd_tip)
    TextView registerPersonalTvConfirmPwdTip;
    @BindView(R.id.register_personal_tv_name_tip)
    TextView registerPersonalTvNameTip;
    @BindView(R.id.register_personal_tv_id_type_tip)
    TextView registerPersonalTvIdTypeTip;

    @BindView(R.id.register_personal_tv_id_number_tip)
    TextView registerPersonalTvIdNumberTip;
    @BindView(R.id.register_personal_tv_phone_tip)
    TextView registerPersonalTvPhoneTip;
    @BindView(R.id.register_personal_tv_code_tip)
    TextView registerPersonalTvCodeTip;

    @BindView(R.id.register_enterprise_tv_name_tip2)
    TextView registerEnterpriseTvNameTip2;
    @BindView(R.id.register_enterprise_tv_credit_code_tip)
    TextView registerEnterpriseTvCreditCodeTip;
    @BindView(R.id.register_enterprise_tv_address_tip)
    TextView registerEnterpriseTvAddressTip;
    @BindView(R.id.register_enterprise_tv_fr_name_tip)
    TextView registerEnterpriseTvFrNameTip;
    @BindView(R.id.register_enterprise_tv_id_type_tip2)
    TextView registerEnterpriseTvIdTypeTip2;
    @BindView(R.id.register_enterprise_tv_fr_id_number_tip)
    TextView registerEnterpriseTvFrIdNumberTip;
    @BindView(R.id.register_enterprise_tv_fr_id_type_tip)
    TextView registerEnterpriseTvFrIdTypeTip;
    @BindView(R.id.register_personal_tv_nationality)
    TextView registerPersonalTvNationality;
    @BindView(R.id.pwd_grade_view1)
    View pwdGradeView1;
    @BindView(R.id.pwd_grade_view2)
    View pwdGradeView2;
    @BindView(R.id.pwd_grade_view3)
    View pwdGradeView3;
    @BindView(R.id.pwd_grade_tv)
    TextView pwdGradeTv;
    @BindView(R.id.card_time_layout)
    LinearLayout cardTimeLayout;
    @BindView(R.id.card_period)
    TextView cardPeriod;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.card_period_5)
    RadioButton cardPeriod5;
    @BindView(R.id.card_period_10)
    RadioButton cardPeriod10;
    @BindView(R.id.card_period_100)
    RadioButton cardPeriod100;

    @BindView(R.id.register_personal_legal_layout)
    LinearLayout registerPersonalLegalLayout;
    @BindView(R.id.register_personal_account_layout)
    LinearLayout registerPersonalAccountLayout;
    @BindView(R.id.card_period_20)
    RadioButton cardPeriod20;

    /**
     * Set by the date-field clicks to tell onDatePicked which field the picked date belongs to.
     * Tapping the start field raises pickingEndDate, and onDatePicked treats that flag as "the
     * picked date is the start date".
     */
    private boolean pickingStartDate;
    private boolean pickingEndDate;
    /**
     * Year, month and day of the chosen start date, saved by onDatePicked in both branches.
     * updateCardEndTimeText adds validityYears to endYear to rebuild the end date; 0 means no date
     * was picked yet.
     */
    private int endYear;
    private int endMonth;
    private int endDay;
    /**
     * Copies of the edit-text contents, refreshed on every keystroke by afterTextChanged. The
     * click handlers check these copies, and the step-2 submit reads the step-1 copies as well.
     */
    private String accountName;
    private boolean agreedToPrivacy;
    private String password;
    private String confirmPassword;

    private String realName;
    private String idNumber;
    private String phone;
    private String smsCode;
    private String enterpriseName;
    private String creditCode;
    private String enterpriseAddress;
    private String legalPersonName;
    private String legalPersonIdNumber;

    /**
     * Drives the short auto-return countdown on the success panel; kept so the login link and
     * onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Drives the 60-second resend countdown on the SMS code button; only one runs at a time.
     */
    private VerifyCodeTimer smsCountDownTimer;
    /**
     * 1 while the account/personal section is shown and 2 while the enterprise section is shown.
     * afterTextChanged uses it to pick which button to enable.
     */
    private int registerStep = 1;
    /**
     * Chooses the view that receives the next picked image: "head", "logo", or anything else for
     * the business licence.
     */
    private String imageTarget;

    private String headImagePath;

    private String logoImagePath;
    private String licenseImagePath;
    /**
     * Last grade from RegexUtils.getPasswordStrength (1 to 3). It starts at 1, so the step-1
     * button rejects the form until a medium or strong password has been typed.
     */
    private int passwordStrength = 1;
    /**
     * Replaced by onNationalityList once the presenter answers; the nationality popup indexes into
     * it.
     */
    private List<NationalityInfo> nationalities = new ArrayList<>();
    private int nationalityId = 4243;
    /**
     * Years added to the start date to get the end date; 100 is the special long-term case with no
     * end date.
     */
    private int validityYears = 5;
    /**
     * Filled from the date text views when step 1 passes, then sent with the step-2 request.
     */
    private String cardEndDate = "";
    private String cardStartDate = "";

    /**
     * ID type code sent for the registrant; the step-1 check sets it again when the ID type text
     * matches the single entry in idCardTypeNames.
     */
    private int idCardType = 41;
    private final String[] idCardTypeNames = new String[]{"身份证"};
    /**
     * The order matters: the step-2 submit turns the chosen name back into its index here, for
     * example the fourth name becomes business type 3.
     */
    private final String[] enterpriseTypeNames = new String[]{"合资", "独资", "国营", "私营", "全民所有制", "集体所有制", "股份制", "有限公司"};


    /**
     * Sets placeholder texts and registers this activity as the listener on every edit text, the
     * agreement checkbox and the validity radio group.
     */
    private void setInputHints() {
        HintTextUtils.setHintText(registerPersonalAccountEt, "请输入用户名");
        HintTextUtils.setHintText(registerPersonalEtPwd, "8~20位字符，大小写、数字、符号至少三种");
        HintTextUtils.setHintText(registerPersonalEtConfirmPwd, "再次输入密码");
        HintTextUtils.setHintText(registerPersonalEtName, "请输入姓名");
        HintTextUtils.setHintText(registerPersonalEtIdNumber, "请输入证件号码");
        HintTextUtils.setHintText(registerPersonalEtPhone, "请输入国内11位数手机号码");
        HintTextUtils.setHintText(registerPersonalEtCode, "请输入短信验证码");
        registerPersonalEtPwd.addTextChangedListener(this);
        registerPersonalAccountEt.addTextChangedListener(this);
        registerPersonalEtConfirmPwd.addTextChangedListener(this);
        registerCheckBox.setOnCheckedChangeListener(this);
        registerPersonalEtName.addTextChangedListener(this);
        registerPersonalEtIdNumber.addTextChangedListener(this);
        registerPersonalEtPhone.addTextChangedListener(this);
        registerPersonalEtCode.addTextChangedListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        // The radio-group listener is already registered, so checking the 5-year button here runs
        // onCheckedChanged immediately: validityYears becomes 5 and the end-date view shows its
        // placeholder, because endYear is still 0.
        cardPeriod5.setChecked(true);

        HintTextUtils.setHintText(registerEnterpriseEtName, "请输入企业名称");
        HintTextUtils.setHintText(registerEnterpriseEtCreditCode, "请输入统一社会信用代码");
        HintTextUtils.setHintText(registerEnterpriseEtAddress, "请输入企业注册地址");
        HintTextUtils.setHintText(registerEnterpriseEtFrName, "请输入法人代表姓名");
        HintTextUtils.setHintText(registerEnterpriseEtFrIdNumber, "请输入法人证件号码");
        registerEnterpriseEtName.addTextChangedListener(this);
        registerEnterpriseEtCreditCode.addTextChangedListener(this);
        registerEnterpriseEtAddress.addTextChangedListener(this);
        registerEnterpriseEtFrName.addTextChangedListener(this);
        registerEnterpriseEtFrIdNumber.addTextChangedListener(this);
    }

    /**
     * Creates the timer only once, so a second call while it exists does nothing. It runs for 6 s
     * with 1 s ticks, and onFinish closes the screen.
     */
    private void startLoginCountdown() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(6000, 1000) {
                @Override
                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    // Integer division rounds down, so the last tick can give 0. That case still
                    // shows 1 so the label never counts down to zero.
                    long seconds = millisUntilFinished / 1000;
                    if (seconds <= 0) {
                        registerSuccessLogin.setText("1秒后自动进入登录，");
                    } else {
                        registerSuccessLogin.setText((seconds) + "秒后自动进入登录，");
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
     * Opens the image picker for a single JPEG or PNG, with camera capture allowed. Request code
     * 200 must match the check in onActivityResult.
     */
    private void openImagePicker() {
        SelectionCreator builder = Matisse.from(this).choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
        builder.capture(true, CaptureMode.Image);
        builder.maxSelectable(1);
        builder.countable(true);
        builder.autoHideToobar(false);
        builder.forResult(200);
    }

    /**
     * Rebuilds the end date from the stored start date plus validityYears. For example, start
     * 2020-3-15 with 10 years shows 2030-3-15. Month and day are not zero-padded.
     */
    private void updateCardEndTimeText() {
        carEndTime.setEnabled(true);
        if (endYear != 0) {
            carEndTime.setText((endYear + validityYears) + "-" + endMonth + "-" + endDay);
        } else {
            carEndTime.setText("终止时间");
        }
    }

    /**
     * Stores the path in the field matching imageTarget and shows it. imageTarget must have been
     * set by a click before the picker opened.
     */
    private void showPickedImage(String imagePath) {
        if (imageTarget.equals("head")) {
            headImagePath = imagePath;
            showImage(registerPersonalImgHead, headImagePath);
        } else if (imageTarget.equals("logo")) {
            logoImagePath = imagePath;
            showImage(registerEnterpriseImgHead, logoImagePath);
        } else {
            licenseImagePath = imagePath;
            // The first licence image swaps the "add picture" placeholder for the image view;
            // later picks only reload the image.
            if (registerEnterpriseLinAddPic.getVisibility() == View.VISIBLE) {
                registerEnterpriseLinAddPic.setVisibility(View.GONE);
                registerEnterpriseImgPic.setVisibility(View.VISIBLE);
            }
            showRoundedImage(registerEnterpriseImgPic, licenseImagePath);
        }
    }

    private void showImage(ImageView imageView, String picUrl) {
        ImageUtils.setImageByName(picUrl, imageView);
    }

    private void showRoundedImage(ImageView imageView, String picUrl) {
        ImageUtils.loadRounded(picUrl, imageView, 5);
    }


    @Override
    public BaseView getMvpView() {
        return asRegisterView();
    }


    /**
     * Shows a year-month-day wheel limited to 1950-01-01 through 2050-12-31, starting at today;
     * the result arrives in onDatePicked.
     */
    public void showDatePicker() {
        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        wheelLayout.setRange(DateEntity.target(1950, 1, 1), DateEntity.target(2050, 12, 31), DateEntity.today());
        picker.setOnDatePickedListener(this);
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Ignores which field changed and the Editable argument, so it can also be called with null to
     * refresh the state. It rereads every edit text on both steps. Then, on step 1, it colours the
     * three strength bars and enables the commit button only when all seven step-1 fields are
     * non-empty; on step 2, it enables the next button only when all five enterprise fields are
     * non-empty.
     */
    @Override
    public void afterTextChanged(Editable s) {

        accountName = registerPersonalAccountEt.getText().toString();
        password = registerPersonalEtPwd.getText().toString();
        confirmPassword = registerPersonalEtConfirmPwd.getText().toString();
        realName = registerPersonalEtName.getText().toString();
        idNumber = registerPersonalEtIdNumber.getText().toString();
        phone = registerPersonalEtPhone.getText().toString();
        smsCode = registerPersonalEtCode.getText().toString();

        enterpriseName = registerEnterpriseEtName.getText().toString();
        creditCode = registerEnterpriseEtCreditCode.getText().toString();
        enterpriseAddress = registerEnterpriseEtAddress.getText().toString();
        legalPersonName = registerEnterpriseEtFrName.getText().toString();
        legalPersonIdNumber = registerEnterpriseEtFrIdNumber.getText().toString();

        if (registerStep == 1) {
            // An empty password greys all three bars and clears the grade label but leaves
            // passwordStrength unchanged.
            if (TextUtils.isEmpty(password)) {
                pwdGradeView1.setBackgroundResource(R.drawable.shape_light_gray_1);
                pwdGradeView2.setBackgroundResource(R.drawable.shape_light_gray_1);
                pwdGradeView3.setBackgroundResource(R.drawable.shape_light_gray_1);
                pwdGradeTv.setText("　");
            } else {
                // The grade lights one red bar for 1, two yellow for 2 and three green for 3; any
                // other value leaves the bars as they were.
                int result = RegexUtils.getPasswordStrength(password);
                if (result == 1) {
                    pwdGradeView1.setBackgroundResource(R.drawable.shape_red_1);
                    pwdGradeView2.setBackgroundResource(R.drawable.shape_light_gray_1);
                    pwdGradeView3.setBackgroundResource(R.drawable.shape_light_gray_1);
                    pwdGradeTv.setText("弱");
                    passwordStrength = 1;
                } else if (result == 2) {
                    pwdGradeView1.setBackgroundResource(R.drawable.shape_yellow_1);
                    pwdGradeView2.setBackgroundResource(R.drawable.shape_yellow_1);
                    pwdGradeView3.setBackgroundResource(R.drawable.shape_light_gray_1);
                    passwordStrength = 2;
                    pwdGradeTv.setText("中");
                } else if (result == 3) {
                    pwdGradeView1.setBackgroundResource(R.drawable.shape_green_1);
                    pwdGradeView2.setBackgroundResource(R.drawable.shape_green_1);
                    pwdGradeView3.setBackgroundResource(R.drawable.shape_green_1);
                    passwordStrength = 3;
                    pwdGradeTv.setText("强");
                }
            }
            registerBtnCommit.setEnabled(password.length() > 0 && accountName.length() > 0 && confirmPassword.length() > 0 && realName.length() > 0 && idNumber.length() > 0 && phone.length() > 0 && smsCode.length() > 0);
        } else if (registerStep == 2) {
            registerBtnNext.setEnabled(enterpriseName.length() > 0 && creditCode.length() > 0 && enterpriseAddress.length() > 0 && legalPersonName.length() > 0 && legalPersonIdNumber.length() > 0);
        }
    }

    /**
     * Called by the base activity to set up the screen. setInputHints must run before any typing
     * so the listeners feed afterTextChanged. The nationality request answers through
     * onNationalityList.
     */
    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(LegalRegisterActivity.this, getResources().getColor(R.color.light_gray_2));
        commonTitleTv.setText(R.string.register_title);
        registerPersonalTvNameTip.setText(R.string.tab_personal_item_2);
        registerSuccessLoginPrompt.setText(R.string.login_has_account);

        PrefsManager.getInstance(context);
        setInputHints();
        showImage(registerPersonalImgHead, "");
        ((NationalityView) presenter).loadNationality();
    }

    /**
     * Handles only request 200 with data. A single captured image path is used directly. Otherwise
     * the first entry of the selected-path list is used, and only when the shared selection spec
     * is in image-capture mode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && data != null) {
            String path = Matisse.obtainImagePath(data);
            if (path != null) {
                showPickedImage(path);
            } else {
                List<String> paths = Matisse.obtainPathResult(data);
                if (SelectionSpec.getInstance().captureMode == CaptureMode.Image) {
                    showPickedImage(paths.get(0));
                }
            }
        }
    }

    /**
     * Updates validityYears from the chosen radio button and refreshes the end date. The 100-year
     * choice disables the end field and shows the long-term label instead of a date.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.card_period_5) {
            validityYears = 5;
            updateCardEndTimeText();
        } else if (checkedId == R.id.card_period_10) {
            validityYears = 10;
            updateCardEndTimeText();
        } else if (checkedId == R.id.card_period_20) {
            validityYears = 20;
            updateCardEndTimeText();
        } else if (checkedId == R.id.card_period_100) {
            validityYears = 100;
            carEndTime.setEnabled(false);
            carEndTime.setText("长期");
        }
    }

    /**
     * Single ButterKnife click handler for every tappable view in the layout. Branches that fail
     * validation return early after a toast.
     */
    @OnClick({R.id.register_personal_img_head, R.id.common_back_img, R.id.register_schedule_img, R.id.register_btn_commit, R.id.register_btn_up, R.id.register_btn_next, R.id.car_start_time, R.id.car_end_time, R.id.register_success_login_layout, R.id.register_personal_btn_code, R.id.register_personal_rel_id_type, R.id.register_personal_rel_nationality, R.id.tv_user_agreement, R.id.tv_user_policy, R.id.register_enterprise_rel_type, R.id.register_enterprise_lin_add_pic, R.id.register_enterprise_img_pic, R.id.register_enterprise_img_head, R.id.register_tv_service_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_back_img:
                finish();
                break;
            case R.id.register_personal_img_head:
                imageTarget = "head";
                openImagePicker();
                break;
            case R.id.register_enterprise_lin_add_pic:
            case R.id.register_enterprise_img_pic:
                imageTarget = "businessLicense";
                openImagePicker();
                break;
            case R.id.register_enterprise_img_head:
                imageTarget = "logo";
                openImagePicker();
                break;

            case R.id.register_enterprise_rel_type: {
                StringListPopup popup = new StringListPopup(context, view.findViewById(R.id.register_enterprise_rel_type));
                popup.show(enterpriseTypeNames, R.drawable.ic_drop_down, getResources().getColor(R.color.gray_2));
                popup.setListener(index -> {
                    registerEnterpriseTvType.setText(enterpriseTypeNames[index]);
                    registerEnterpriseTvType.setTextColor(getResources().getColor(R.color.gray_2));
                    popup.dismiss();
                });
                break;
            }

            // Tapping the agreement text flips the checkbox, and the checkbox listener then
            // updates agreedToPrivacy to match.
            case R.id.register_tv_service_layout:
                registerCheckBox.setChecked(!agreedToPrivacy);
                break;

            // The picked date becomes the start date; onDatePicked derives the end date by adding
            // validityYears.
            case R.id.car_start_time:
                pickingEndDate = true;
                pickingStartDate = false;
                showDatePicker();
                break;

            // The picked date becomes the end date; onDatePicked derives the start date by
            // subtracting validityYears.
            case R.id.car_end_time:
                pickingStartDate = true;
                pickingEndDate = false;
                showDatePicker();
                break;

            case R.id.tv_user_policy: //隐私政策
                startActivity(new Intent(context, JSBridgeWebActivity.class)
                        .putExtra("title", "隐私政策")
                        .putExtra("url", "https://app.example/ui/policy.html"));
                break;

            case R.id.tv_user_agreement: //用户协议
                startActivity(new Intent(context, JSBridgeWebActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("url", "https://app.example/ui/agreement.html"));
                break;

            // Cancels the auto-return countdown first, so its onFinish cannot run after this
            // finish.
            case R.id.register_success_login_layout: //立即登录
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                finish();
                break;

            // Goes back to step 1 by restoring the step-1 views and the schedule image.
            case R.id.register_btn_up:
                registerScheduleImg.setImageResource(R.drawable.ic_schedule_b_a);
                registerBtnCommit.setVisibility(View.VISIBLE);
                registerBtnLayout.setVisibility(View.GONE);
                registerTvServiceLayout.setVisibility(View.VISIBLE);

                registerPersonalAccountLayout.setVisibility(View.VISIBLE);
                registerPersonalLegalLayout.setVisibility(View.GONE);

                registerStep = 1;
                // Passing null is allowed because afterTextChanged never reads its argument; it
                // recomputes the commit button for step 1.
                afterTextChanged(null); //更新按钮样式
                break;

            // Final submit. It validates the enterprise fields in on-screen order, then builds one
            // RegisterInfo from both steps' saved copies and sends it with the logo and licence
            // paths.
            case R.id.register_btn_next: {
                if (TextUtils.isEmpty(enterpriseName)) {
                    ToastUtils.show(context, "请输入企业名称");
                    return;
                }

                String typeStr = registerEnterpriseTvType.getText().toString();
                if (TextUtils.isEmpty(typeStr)) {
                    ToastUtils.show(context, "请选择企业类型");
                    return;
                }

                // business type is the index of the chosen name in enterpriseTypeNames
                int type = 0;
                // A name not in the list leaves type at 0, the same value as the first name.
                if (typeStr.equals("合资")) {
                    type = 0;
                } else if (typeStr.equals("独资")) {
                    type = 1;
                } else if (typeStr.equals("国营")) {
                    type = 2;
                } else if (typeStr.equals("私营")) {
                    type = 3;
                } else if (typeStr.equals("全民所有制")) {
                    type = 4;
                } else if (typeStr.equals("集体所有制")) {
                    type = 5;
                } else if (typeStr.equals("股份制")) {
                    type = 6;
                } else if (typeStr.equals("有限公司")) {
                    type = 7;
                }

                if (TextUtils.isEmpty(creditCode)) {
                    ToastUtils.show(context, "请输入统一社会信用代码");
                    return;
                }

                if (!IdCardChecker.isValidCreditCode(creditCode)) {
                    ToastUtils.show(context, "请输入正确的统一社会信用代码");
                    return;
                }

                if (TextUtils.isEmpty(enterpriseAddress)) {
                    ToastUtils.show(context, "请输入企业注册地址");
                    return;
                }

                if (TextUtils.isEmpty(licenseImagePath)) {
                    ToastUtils.show(context, "请上传企业营业执照副本加章");
                    return;
                }

                if (TextUtils.isEmpty(legalPersonName)) {
                    ToastUtils.show(context, "请输入法人代表姓名");
                    return;
                }

                if (TextUtils.isEmpty(legalPersonIdNumber)) {
                    ToastUtils.show(context, "请输入法人代表证件号码");
                    return;
                }


                String type2 = registerEnterpriseTvFrType.getText().toString();
                // The representative's number is checked only when the chosen type text is the ID
                // card name. IdCardChecker.validate returns "YES" on success or an error message,
                // which is shown as the toast.
                if ("身份证".equals(type2)) {
                    String verResult = IdCardChecker.validate(legalPersonIdNumber);
                    if (!"YES".equals(verResult)) {
                        ToastUtils.show(context, verResult);
                        return;
                    }
                }

                RegisterInfo info = new RegisterInfo();
                info.setUserName(accountName);
                info.setRealName(realName);
                info.setUserType(Constants.USER_TYPE_COMPANY);
                info.setCode(smsCode);
                info.setPhone(phone);
                info.setIdCardType(idCardType);
                info.setIdCardNumber(idNumber);
                // The password is sent Base64-encoded from the platform default charset bytes,
                // with NO_WRAP so no line breaks are added.
                String dePwd = Base64.encodeToString(password.getBytes(),Base64.NO_WRAP);
                info.setPassword(dePwd);

                info.setBusinessName(enterpriseName);
                info.setBusinessType(type);
                info.setUsCi(creditCode);
                info.setBusinessRegisteredAddress(enterpriseAddress);

                info.setRpName(legalPersonName);
                // The representative's ID type is always sent as 41, whatever
                // registerEnterpriseTvFrType shows.
                info.setRpType(41);
                info.setRpCode(legalPersonIdNumber);
                // Falls back to the initial nationalityId when no nationality was picked from the
                // popup.
                info.setNationality(nationalityId);

                info.setCertificateStartTime(cardStartDate);
                info.setCertificateEndTime(cardEndDate);
                // The dialog is closed by onRegisterSuccess, onError or onRegisterFailed, whichever
                // the presenter calls.
                showLoadingDialog();

                ((NationalityView) presenter).submitRegister(Constants.USER_TYPE_COMPANY, info, logoImagePath, licenseImagePath);

                break;
            }

            // Step-1 check. It checks the password grade, account, matching passwords, agreement,
            // name, ID number and ID dates in that order. It moves the form to step 2 without
            // sending anything.
            case R.id.register_btn_commit: {
                if (passwordStrength == 1) {
                    ToastUtils.show(context, "请调整密码强度中或者强");
                    return;
                }

                if (TextUtils.isEmpty(accountName)) {
                    ToastUtils.show(context, "请输入用户名");
                    return;
                }

                if (!password.equals(confirmPassword)) {
                    ToastUtils.show(context, "确认密码与登录密码不一致");
                    return;
                }

                if (!agreedToPrivacy) {
                    ToastUtils.show(context, "请阅读并同意隐私服务政策");
                    return;
                }

                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.show(context, "请输入姓名");
                    return;
                }

                if (TextUtils.isEmpty(idNumber)) {
                    ToastUtils.show(context, "请输入证件号码");
                    return;
                }


                // The ID number is validated only when the type text is the ID card name;
                // otherwise any non-empty number passes.
                String type = registerPersonalTvIdType.getText().toString();
                if ("身份证".equals(type)) {
                    idCardType = 41;
                    String verResult = IdCardChecker.validate(idNumber);
                    if (!"YES".equals(verResult)) {
                        ToastUtils.show(context, verResult);
                        return;
                    }
                }

                // The dates are read from the text views, so whatever the views show at this
                // moment, including placeholder or long-term text, is what step 2 later sends.
                cardEndDate = carEndTime.getText().toString();
                cardStartDate = carStartTime.getText().toString();

                // Dated IDs need both dates and an end date not in the past; a long-term ID only
                // needs a start date.
                if (validityYears != 100) {
                    if (TextUtils.isEmpty(cardEndDate) || TextUtils.isEmpty(cardStartDate)) {
                        ToastUtils.show(context, "请选择身份证有效期时间");
                        return;
                    }

                    if (DateUtils.isPastDate(cardEndDate)) {
                        ToastUtils.show(context, "请选择正确身份证有效期时间");
                        return;
                    }

                } else {
                    if (TextUtils.isEmpty(cardStartDate)) {
                        ToastUtils.show(context, "请输入身份证起始时间");
                        return;
                    }

                }




                // Switches to step 2. From here on afterTextChanged enables the next button
                // instead of the commit button.
                registerScheduleImg.setImageResource(R.drawable.ic_schedule_b);
                registerBtnCommit.setVisibility(View.GONE);
                registerBtnLayout.setVisibility(View.VISIBLE);
                registerTvServiceLayout.setVisibility(View.GONE);

                registerPersonalAccountLayout.setVisibility(View.GONE);
                registerPersonalLegalLayout.setVisibility(View.VISIBLE);


                registerStep = 2;
                break;
            }

            // Index 0 installs the ID-card key listener with an 18-character limit; any other
            // index installs the number key listener with a 9-character limit.
            case R.id.register_personal_rel_id_type: {
                StringListPopup popup = new StringListPopup(context, view.findViewById(R.id.register_personal_rel_id_type));
                popup.show(idCardTypeNames, R.drawable.ic_drop_down, getResources().getColor(R.color.gray_2));
                popup.setListener(index -> {
                    if (index == 0) {    //中国身份证
                        registerPersonalEtIdNumber.setKeyListener(new LegalRegisterKeyListener(LegalRegisterActivity.this));
                        registerPersonalEtIdNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                    } else {
                        registerPersonalEtIdNumber.setKeyListener(new LegalRegisterNumberKeyListener(LegalRegisterActivity.this));
                        registerPersonalEtIdNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                    }

                    registerPersonalTvIdType.setText(idCardTypeNames[index]);
                    popup.dismiss();
                });
                break;
            }


            case R.id.register_personal_rel_nationality: {
                NationalityPopup popup = new NationalityPopup(context, view.findViewById(R.id.register_personal_rel_nationality));
                popup.show(nationalities, R.drawable.ic_drop_down, getResources().getColor(R.color.gray_2));
                // nationalities stays empty until onNationalityList is called after
                // loadNationality, so the list can be empty if opened earlier.
                popup.setListener(index -> {
                    // The chosen index reads the display name and the id from the same list entry,
                    // keeping nationalityId in step with the text shown.
                    registerPersonalTvNationality.setText(nationalities.get(index).getDictName());
                    nationalityId = nationalities.get(index).getId();
                    popup.dismiss();
                });

                break;
            }

            // The phone copy must pass RegexUtils.isMobile and be at least 11 characters long.
            case R.id.register_personal_btn_code: //发送验证码
                if (!RegexUtils.isMobile(phone) || phone.length() < 11) {
                    ToastUtils.show(context, "请输入正确手机号码");
                    return;
                }

                showLoadingDialog();
                // A new CodePresenter is created for each tap, with its own callback object. Each
                // of its three callbacks closes the loading dialog opened above, and only success
                // starts the resend countdown.
                CodePresenter presenter = new CodePresenter(new LogOutView() {
                    @Override
                    public void onCodeSuccess(String msg) {
                        dismissLoadingDialog();
                        startSmsCountdown((TextView) LegalRegisterActivity.this.findViewById(R.id.register_personal_btn_code), true, "");
                    }

                    @Override
                    public void onError(String msg) {
                        dismissLoadingDialog();
                        ToastUtils.show(context, msg);
                    }

                    @Override
                    public void onCodeError(String msg) {
                        dismissLoadingDialog();
                        ToastUtils.show(context, msg);
                    }
                });

                presenter.submitCode(phone, "Registry");
                break;

            default:
                break;
        }
    }

    /**
     * Cancels both timers, so the auto-return countdown cannot call finish and the SMS countdown
     * cannot update the button after the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
            smsCountDownTimer = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_legal_register;
    }

    /**
     * Presenter error path for the submit: closes the loading dialog and shows the message,
     * leaving the form on step 2 so it can be sent again.
     */
    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    @Override
    public void onRegisterFailed(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    /**
     * Keeps the presenter's list object itself; the nationality popup reads whichever list is
     * stored here when it opens.
     */
    @Override
    public void onNationalityList(List<NationalityInfo> nationalities) {
        this.nationalities = nationalities;
    }

    @Override
    public NationalityView createPresenter() {
        return new NationalityView();
    }

    @Override
    public void showTip(String toastStr) {
        ToastUtils.show(context, toastStr);
    }

    /**
     * Hides both form sections and the buttons, shows the success panel and starts the countdown
     * that finishes the screen.
     */
    @Override
    public void onRegisterSuccess() {
        dismissLoadingDialog();

        registerScheduleImg.setImageResource(R.drawable.ic_schedule_b_b);
        registerBtnCommit.setVisibility(View.GONE);
        registerBtnLayout.setVisibility(View.GONE);

        registerPersonalAccountLayout.setVisibility(View.GONE);
        registerPersonalLegalLayout.setVisibility(View.GONE);


        registerPersonalLayout4.setVisibility(View.VISIBLE);

        startLoginCountdown();
    }

    /**
     * Keeps agreedToPrivacy equal to the checkbox state; the step-1 check reads it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        agreedToPrivacy = isChecked;
    }


    /**
     * The flags set by the date-field clicks decide the meaning of the date. For example, picking
     * 2020-3-15 from the start field with 5 years gives start 2020-3-15 and end 2025-3-15. Picking
     * 2030-3-15 from the end field with 10 years gives start 2020-3-15.
     */
    @Override
    public void onDatePicked(int year, int month, int day) {
        if (pickingEndDate) {
            carStartTime.setText(year + "-" + month + "-" + day);
            if (validityYears == 100) {
                carEndTime.setText("长期");
            } else {
                carEndTime.setText((validityYears + year) + "-" + month + "-" + day);
            }
        }

        if (pickingStartDate) {
            carEndTime.setText(year + "-" + month + "-" + day);
            // Subtracting here means both branches leave year holding the start year, which is
            // what endYear stores below.
            year -= validityYears;
            carStartTime.setText(year + "-" + month + "-" + day);
        }

        endYear = year;
        endMonth = month;
        endDay = day;
    }


    /**
     * 开始验证码倒计时
     */
    public void startSmsCountdown(TextView textView, boolean isSuccess, String errorMessage) {
        // On success, any running countdown is cancelled before a new 60-second one starts, so
        // repeated sends never leave two timers updating the same view. On failure, only the
        // message is shown.
        if (isSuccess) {
            if (smsCountDownTimer != null) {
                smsCountDownTimer.cancel();
                smsCountDownTimer = null;
            }

            smsCountDownTimer = new VerifyCodeTimer(textView, 60 * 1000, 1000);
            smsCountDownTimer.start();
        } else {
            ToastUtils.show(context, errorMessage);
        }
    }

    /**
     * Returns this activity as the view that getMvpView hands to the base class.
     */
    public RegisterView asRegisterView() {
        return this;
    }
}
