/*
 * Drives a two-tab registration screen, one tab for a personal account and one for an enterprise
 * account, and sends the chosen form to RegisterActivityPresenter. init builds the tabs, attaches
 * the shared text and checkbox listeners and asks the presenter for the nationality dictionary,
 * which later fills the nationality popup. The send-code buttons each build a
 * GetPhoneCodePresenter whose success starts a 60-second countdown on the tapped button. Commit
 * checks the fields of the current tab in a fixed order and stops at the first failure with a
 * toast, then posts a JSON body to register. Picture picking returns through onActivityResult,
 * where currentTab and enterpriseSelectPic decide which image field gets the path.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseMvpActivity;
import com.evridex.component.rx.AccountStore;
import com.evridex.component.util.IdCardChecker;
import com.evridex.component.util.VerifyCodeTimer;
import com.evridex.component.util.BitmapUtils;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.RegexUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.jsbridgesdk.JSBridgeWebActivity;
import com.evridex.selectalbum.bean.FileItem;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.requst.RegisterInfo;
import com.ixvevik.mybapp.bean.result.NationalityInfo;
import com.ixvevik.mybapp.bean.result.user.LoginStatus;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.ui.presenter.GetPhoneCodePresenter;
import com.ixvevik.mybapp.ui.presenter.activity.RegisterActivityPresenter;
import com.ixvevik.mybapp.ui.view.GetPhoneCodeContract;
import com.ixvevik.mybapp.ui.view.RegisterViewContract;
import com.ixvevik.mybapp.utils.SelectPicUtils;
import com.ixvevik.mybapp.weight.popup.CommonSpannerPopupWindow;
import com.ixvevik.mybapp.weight.popup.NationalitySpannerPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName RegisterActivity
 * @Description 注册
 */
public class RegisterActivity extends BaseMvpActivity<RegisterViewContract.IRegisterView, RegisterActivityPresenter> implements RegisterViewContract.IRegisterView, TabLayout.OnTabSelectedListener, CompoundButton.OnCheckedChangeListener, TextWatcher {

    @BindView(R.id.common_title_tv)
    TextView tvTitle;
    @BindView(R.id.register_tab_layout)
    TabLayout tab_layout;
    /**
     * Container of the personal form; showUserView makes it visible and hides the enterprise
     * container when tab 0 is chosen.
     */
    @BindView(R.id.root_lin_personal)
    LinearLayout root_lin_personal;
    /**
     * Container of the enterprise form, swapped with the personal container by showUserView when
     * tab 1 is chosen.
     */
    @BindView(R.id.root_lin_enterprise)
    LinearLayout root_lin_enterprise;
    //个人
    @BindView(R.id.register_personal_img_head)
    ImageView personal_img_head;
    @BindView(R.id.register_personal_img_nationality)
    ImageView register_personal_img_nationality;
    @BindView(R.id.register_personal_tv_nationality)
    TextView register_personal_tv_nationality;
    @BindView(R.id.register_personal_tv_id_type)
    TextView personal_tv_id_type;
    @BindView(R.id.register_personal_img_id_type)
    ImageView personal_img_id_type;
    @BindView(R.id.register_personal_et_name)
    AppCompatEditText personal_et_name;
    @BindView(R.id.register_personal_et_phone)
    AppCompatEditText personal_et_phone;
    @BindView(R.id.register_personal_et_id_number)
    AppCompatEditText personal_et_id_number;
    @BindView(R.id.register_personal_et_confirm_pwd)
    AppCompatEditText personal_et_confirm_pwd;
    @BindView(R.id.register_personal_et_pwd)
    AppCompatEditText personal_et_pwd;
    @BindView(R.id.register_personal_et_code)
    AppCompatEditText personal_et_code;
    /**
     * Consent checkbox; onCheckedChanged copies its state into isSelectService, and both commit
     * branches refuse to go on while that flag is false.
     */
    @BindView(R.id.register_check_box)
    CheckBox checkBox;
    //企业
    @BindView(R.id.register_enterprise_img_head)
    ImageView enterprise_img_head;
    @BindView(R.id.register_enterprise_et_name)
    AppCompatEditText enterprise_et_name;
    @BindView(R.id.register_enterprise_et_code)
    AppCompatEditText enterprise_et_code;
    @BindView(R.id.register_enterprise_et_credit_code)
    AppCompatEditText enterprise_et_credit_code;
    @BindView(R.id.register_enterprise_tv_id_type)
    TextView tv_id_type;
    @BindView(R.id.register_enterprise_et_personal_name)
    AppCompatEditText et_personal_name;
    @BindView(R.id.register_enterprise_et_id_personal_number)
    AppCompatEditText et_id_personal_number;
    @BindView(R.id.register_enterprise_et_personal_phone)
    AppCompatEditText et_personal_phone;
    @BindView(R.id.register_enterprise_btn_personal_code)
    TextView btn_personal_code;
    @BindView(R.id.register_enterprise_et_personal_code)
    AppCompatEditText et_personal_code;
    @BindView(R.id.register_enterprise_et_confirm_pwd)
    AppCompatEditText enterprise_et_confirm_pwd;
    @BindView(R.id.register_enterprise_et_pwd)
    AppCompatEditText enterprise_et_pwd;
    @BindView(R.id.register_enterprise_et_address)
    AppCompatEditText enterprise_et_address;
    /**
     * Shows the chosen business-licence picture; it is made visible, and the add-picture row
     * hidden, the first time a licence picture arrives in onActivityResult.
     */
    @BindView(R.id.register_enterprise_img_pic)
    ImageView enterprise_img_pic;
    /**
     * Add-picture row shown before any licence picture has been picked; tapping it or the picture
     * view both set enterpriseSelectPic to "businessLicense" and open the picker.
     */
    @BindView(R.id.register_enterprise_lin_add_pic)
    LinearLayout enterprise_lin_add_pic;
    /**
     * Holds the chosen enterprise type text, which commit maps back to an integer by matching it
     * against the entries of enterpriseTypes.
     */
    @BindView(R.id.register_enterprise_tv_type)
    TextView enterprise_tv_type;
    @BindView(R.id.register_enterprise_img_type)
    ImageView enterprise_img_type;
    @BindView(R.id.register_enterprise_et_fr_name)
    AppCompatEditText enterprise_et_fr_name;
    @BindView(R.id.register_enterprise_et_fr_id_number)
    AppCompatEditText enterprise_et_fr_id_number;
    @BindView(R.id.register_enterprise_tv_fr_type)
    TextView enterprise_tv_fr_type;
    @BindView(R.id.register_enterprise_img_fr_type)
    ImageView enterprise_img_fr_type;
    @BindView(R.id.register_enterprise_et_fr_phone)
    AppCompatEditText enterprise_et_fr_phone;
    //底部
    @BindView(R.id.register_btn_commit)
    AppCompatButton btnCommit;

    /**
     * Entries offered by all three ID-type popups; the selected index is used straight as the
     * array position, so the popup index and this array stay in step.
     */
    private final String[] personalIdTypes = {"身份证"};
    private final String[] tabs = {"个人用户", "企业用户"};
    /**
     * Order matters: commit maps these texts to 0 through 7 in exactly this order, so reordering
     * the array without changing that mapping sends a different business type.
     */
    private final String[] enterpriseTypes = {"合资", "独资", "国营", "私营", "全民所有制", "集体所有制", "股份制", "有限公司"};
    /**
     * One countdown timer shared by all three send-code buttons; getCode cancels the running one
     * before starting a new one, so only the last tapped button counts down.
     */
    private VerifyCodeTimer mCountDownTimerUtils;
    private List<NationalityInfo> mNationalityInfos = new ArrayList<>();
    /**
     * Index of the selected tab, 0 for personal and 1 for enterprise; commit, afterTextChanged and
     * onActivityResult all branch on it.
     */
    private int currentTab = 0;
    /**
     * The get-code flags become true as soon as the matching send-code button passes the phone
     * check, before the request answers; isSelectService mirrors the consent checkbox.
     */
    private boolean isPersonalClickGetCode, isEnterpriseClickGetCode, isEnterpriseClickGetCode2, isSelectService;
    /**
     * Local file paths of chosen pictures; enterpriseSelectPic holds "logo" or "businessLicense"
     * and tells onActivityResult which enterprise picture the returned path belongs to.
     */
    private String currentPhotoPath, personalHeadPic, enterpriseLogo, enterpriseSelectPic, enterpriseBusinessLicense;
    private String userType = "个人用户";
    /**
     * Nationality id sent with a personal registration; replaced by the id of the entry picked in
     * the nationality popup.
     */
    private int nationalityCode = 4243;
    /**
     * Preference store used to read and clear the camera photo path under the key
     * "currentPhotoPath".
     */
    private PrefsManager spUtils;


    @Override
    public RegisterViewContract.IRegisterView getMvpView() {
        return this;
    }

    @Override
    public RegisterActivityPresenter createPresenter() {
        return new RegisterActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Runs once the layout is bound; PrefsManager is fetched before anything reads it, the tab
     * layout is built before the tab listener is attached, and getDict is started last so its
     * async answer reaches getDictSuccess or getDictFailed.
     */
    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        tvTitle.setText("注册认证");
        spUtils = PrefsManager.getInstance(mContext);
        initTabLayout();
        initListeners();
        // Loads an empty URL into the personal avatar so the image loader shows its default state
        // before any picture is chosen.
        showHead(personal_img_head, "");
        presenter.getDict();
    }

    @OnClick({R.id.register_btn_commit, R.id.common_left_iv, R.id.register_personal_btn_code,
            R.id.register_personal_img_head, R.id.register_personal_rel_id_type, R.id.register_personal_rel_nationality,
            R.id.register_enterprise_img_head, R.id.register_tv_service,
            R.id.register_enterprise_img_pic, R.id.register_enterprise_btn_personal_code, R.id.register_enterprise_btn_fr_code,
            R.id.register_enterprise_lin_add_pic, R.id.register_enterprise_rel_fr_type, R.id.register_enterprise_rel_id_type,
            R.id.register_enterprise_rel_type})
    public void onClick(View view) {
        // One handler for every bound click; each case either acts on one button or opens a popup
        // whose item listener writes the choice back into a text view and a field.
        switch (view.getId()) {
            // Title back arrow: posts a LoginStatus asking for the home tab, the same event the
            // hardware back key posts, then closes the screen.
            case R.id.common_left_iv:
                LoginStatus loginStatus = new LoginStatus();
                loginStatus.setShowHomeTab(true);
                AccountStore.getInstance().post(loginStatus);
                finish();
                break;
            // Commit: validates the fields of the current tab and sends a register request; every
            // failed check shows a toast and returns before the loading dialog opens.
            case R.id.register_btn_commit:
                RegisterInfo info = new RegisterInfo();
                if (currentTab == 0) {
                    String password, confirmPwd, personalName, personalPhone, personalCode, personalIdNumber;
                    // ID type code sent to the server; it is only ever assigned this value in this
                    // branch.
                    int idCardType = 41;
                    if (!isSelectService) {
                        ToastUtils.show(mContext, "请阅读并同意隐私服务政策");
                        return;
                    }
                    personalName = personal_et_name.getText().toString();
                    if (TextUtils.isEmpty(personalName)) {
                        ToastUtils.show(mContext, "请输入姓名");
                        return;
                    }
                    personalPhone = personal_et_phone.getText().toString();
                    // A number passes only if RegexUtils.isMobile accepts it and it is at least 11
                    // characters long, so a 10-digit entry such as 1380013800 is rejected whatever
                    // the regex says.
                    if (!RegexUtils.isMobile(personalPhone) || personalPhone.length() < 11) {
                        ToastUtils.show(mContext, "请输入正确手机号码");
                        return;
                    }
                    personalCode = personal_et_code.getText().toString();
                    if (TextUtils.isEmpty(personalCode)) {
                        ToastUtils.show(mContext, "请输入手机验证码");
                        return;
                    }
                    // Checked after the code field, so a user who typed a code without tapping
                    // send-code still gets the get-code toast; the flag is set on tap even if the
                    // SMS request later fails.
                    if (!isPersonalClickGetCode) {
                        ToastUtils.show(mContext, "请获取验证码");
                        return;
                    }
                    personalIdNumber = personal_et_id_number.getText().toString();
                    if (TextUtils.isEmpty(personalIdNumber)) {
                        ToastUtils.show(mContext, "请输入证件号码");
                        return;
                    }
                    // Only an ID-card type triggers the ID checksum test; any other type text
                    // skips validation and the number is sent as typed.
                    String idCardType2 = personal_tv_id_type.getText().toString();
                    if ("居民身份证".equals(idCardType2) || "身份证".equals(idCardType2)) {
                        idCardType = 41;
                        // validate returns "YES" on success. Any other string is shown to
                        // the user as the reason.
                        String idResult = IdCardChecker.validate(personalIdNumber);
                        if (!"YES".equals(idResult)) {
                            ToastUtils.show(mContext, idResult);
                            return;
                        }
                    }
                    // Both passwords must be non-empty and equal as strings; the checks run in
                    // this order, so an empty password is reported before an empty confirmation.
                    password = personal_et_pwd.getText().toString();
                    confirmPwd = personal_et_confirm_pwd.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        ToastUtils.show(mContext, "请输入登录密码");
                        return;
                    }
                    if (TextUtils.isEmpty(confirmPwd)) {
                        ToastUtils.show(mContext, "请输入确认密码");
                        return;
                    }
                    if (!password.equals(confirmPwd)) {
                        ToastUtils.show(mContext, "确认密码与登录密码不一致");
                        return;
                    }
                    // The personal body is built by hand with JSONObject; showMyDialog is called
                    // first so the dialog is open while the request is in flight and is closed by
                    // registerSuccess, registerFailed or onError.
                    try {
                        showMyDialog();
                        JSONObject personJson = new JSONObject();
                        personJson.put("realName", personalName);
                        personJson.put("userType", Constants.USER_TYPE_PERSON);
                        personJson.put("code", personalCode);
                        personJson.put("phone", personalPhone);
                        personJson.put("idCardType", idCardType);
                        personJson.put("idCardNumber", personalIdNumber);
                        // The password travels Base64-encoded without line breaks using the
                        // platform default charset; for example "abc123" becomes "YWJjMTIz".
                        personJson.put("password", Base64.encodeToString(password.getBytes(), Base64.NO_WRAP));
                        personJson.put("nationality", nationalityCode);
                        presenter.register(Constants.USER_TYPE_PERSON, personJson.toString());
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                } else if (1 == currentTab) {
                    String enterpriseName, enterpriseCreditCode, enterpriseAddress, enterpriseTypeStr, legalPersonIdType, legalPersonIdNumber, legalPersonName, legalPersonPhone, password, confirmPwd, personalName, personalPhone, personalCode, personalIdNumber;
                    // Defaults: enterpriseType stays 0 if the type text matches no entry, and both
                    // ID types stay at the same code unless set otherwise below.
                    int idCardType = 41, enterpriseType = 0, enterpriseIdCardType = 41;
                    if (!isSelectService) {
                        ToastUtils.show(mContext, "请阅读并同意隐私服务政策");
                        return;
                    }
                    personalName = et_personal_name.getText().toString();
                    if (TextUtils.isEmpty(personalName)) {
                        ToastUtils.show(mContext, "请输入姓名");
                        return;
                    }
                    personalPhone = et_personal_phone.getText().toString();
                    if (!RegexUtils.isMobile(personalPhone) || personalPhone.length() < 11) {
                        ToastUtils.show(mContext, "请输入正确手机号码");
                        return;
                    }
                    personalCode = et_personal_code.getText().toString();
                    if (TextUtils.isEmpty(personalCode)) {
                        ToastUtils.show(mContext, "请输入手机验证码");
                        return;
                    }
                    if (!isEnterpriseClickGetCode) {
                        ToastUtils.show(mContext, "请获取验证码");
                        return;
                    }
                    personalIdNumber = et_id_personal_number.getText().toString();
                    if (TextUtils.isEmpty(personalIdNumber)) {
                        ToastUtils.show(mContext, "请输入证件号码");
                        return;
                    }
                    // Contact person's ID type comes from the enterprise ID-type view; as on the
                    // personal tab, only an ID-card type runs IdCardChecker.validate.
                    String idCardType2 = tv_id_type.getText().toString();
                    if ("居民身份证".equals(idCardType2) || "身份证".equals(idCardType2)) {
                        idCardType = 41;
                        String idResult = IdCardChecker.validate(personalIdNumber);
                        if (!"YES".equals(idResult)) {
                            ToastUtils.show(mContext, idResult);
                            return;
                        }
                    }
                    enterpriseName = enterprise_et_name.getText().toString();
                    if (TextUtils.isEmpty(enterpriseName)) {
                        ToastUtils.show(mContext, "请输入企业名称");
                        return;
                    }
                    // Maps the displayed type text to its index in enterpriseTypes, so "私营" gives
                    // 3 and "有限公司" gives 7; a non-empty text that matches none of the entries
                    // leaves the default 0.
                    enterpriseTypeStr = enterprise_tv_type.getText().toString();
                    if (TextUtils.isEmpty(enterpriseTypeStr)) {
                        ToastUtils.show(mContext, "请选择企业类型");
                        return;
                    } else if (enterpriseTypeStr.equals("合资")) {
                        enterpriseType = 0;
                    } else if (enterpriseTypeStr.equals("独资")) {
                        enterpriseType = 1;
                    } else if (enterpriseTypeStr.equals("国营")) {
                        enterpriseType = 2;
                    } else if (enterpriseTypeStr.equals("私营")) {
                        enterpriseType = 3;
                    } else if (enterpriseTypeStr.equals("全民所有制")) {
                        enterpriseType = 4;
                    } else if (enterpriseTypeStr.equals("集体所有制")) {
                        enterpriseType = 5;
                    } else if (enterpriseTypeStr.equals("股份制")) {
                        enterpriseType = 6;
                    } else if (enterpriseTypeStr.equals("有限公司")) {
                        enterpriseType = 7;
                    }
                    enterpriseCreditCode = enterprise_et_credit_code.getText().toString();
                    if (TextUtils.isEmpty(enterpriseCreditCode)) {
                        ToastUtils.show(mContext, "请输入统一社会信用代码");
                        return;
                    }
                    // After the empty check, the credit code must also pass
                    // IdCardChecker.isValidCreditCode; afterTextChanged already keeps commit
                    // disabled unless this field is exactly 18 characters long.
                    if (!IdCardChecker.isValidCreditCode(enterpriseCreditCode)) {
                        ToastUtils.show(mContext, "请输入正确的统一社会信用代码");
                        return;
                    }
                    enterpriseAddress = enterprise_et_address.getText().toString();
                    if (TextUtils.isEmpty(enterpriseAddress)) {
                        ToastUtils.show(mContext, "请输入企业注册地址");
                        return;
                    }
                    // The licence is judged by its stored path, not by the image view, so a
                    // picture must have come back through onActivityResult on the enterprise tab
                    // as a licence pick.
                    if (TextUtils.isEmpty(enterpriseBusinessLicense)) {
                        ToastUtils.show(mContext, "请上传企业营业执照副本加章");
                        return;
                    }
                    legalPersonName = enterprise_et_fr_name.getText().toString();
                    if (TextUtils.isEmpty(legalPersonName)) {
                        ToastUtils.show(mContext, "请输入法人代表姓名");
                        return;
                    }
                    legalPersonIdNumber = enterprise_et_fr_id_number.getText().toString();
                    if (TextUtils.isEmpty(legalPersonIdNumber)) {
                        ToastUtils.show(mContext, "请输入法人代表证件号码");
                        return;
                    }
                    // The legal representative's type is compared only with "身份证"; on a match the
                    // number must pass validate, whose non-"YES" result is shown as the toast
                    // text.
                    legalPersonIdType = enterprise_tv_fr_type.getText().toString();
                    if ("身份证".equals(legalPersonIdType)) {
                        enterpriseIdCardType = 41;
                        String idResult = IdCardChecker.validate(legalPersonIdNumber);
                        if (!"YES".equals(idResult)) {
                            ToastUtils.show(mContext, idResult);
                            return;
                        }
                    }
                    // The representative's phone uses the same rule as the other phone fields:
                    // regex accepted and at least 11 characters.
                    legalPersonPhone = enterprise_et_fr_phone.getText().toString();
                    if (!RegexUtils.isMobile(legalPersonPhone) || legalPersonPhone.length() < 11) {
                        ToastUtils.show(mContext, "请输入正确手机号码");
                        return;
                    }
                    password = enterprise_et_pwd.getText().toString();
                    confirmPwd = enterprise_et_confirm_pwd.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        ToastUtils.show(mContext, "请输入登录密码");
                        return;
                    }
                    if (TextUtils.isEmpty(confirmPwd)) {
                        ToastUtils.show(mContext, "请输入确认密码");
                        return;
                    }
                    if (!password.equals(confirmPwd)) {
                        ToastUtils.show(mContext, "确认密码与登录密码不一致");
                        return;
                    }
                    // Fills the request bean field by field; Gson later serialises it, so the
                    // bean's field names become the JSON keys.
                    info.setRealName(personalName);
                    info.setUserType(Constants.USER_TYPE_COMPANY);
                    info.setCode(personalCode);
                    info.setPhone(personalPhone);
                    info.setIdCardType(idCardType);
                    info.setIdCardNumber(personalIdNumber);
                    info.setPassword(password);
                    // Logo and licence are sent as Base64 image data produced by BitmapUtils from
                    // the stored file paths; the logo is not checked for presence before this
                    // call.
                    info.setBusinessLogo(BitmapUtils.bitmapToBase64(enterpriseLogo));
                    info.setBusinessName(enterpriseName);
                    info.setBusinessType(enterpriseType);
                    info.setUsCi(enterpriseCreditCode);
                    info.setBusinessRegisteredAddress(enterpriseAddress);
                    info.setBusinessLicense(BitmapUtils.bitmapToBase64(enterpriseBusinessLicense));
                    info.setRpName(legalPersonName);
                    info.setRpType(enterpriseIdCardType);
                    info.setRpCode(legalPersonIdNumber);
                    info.setRpPhone(legalPersonPhone);
                    // setPassword is called a second time with the Base64 form, so the serialised
                    // body carries the encoded password, encoded the same way as on the personal
                    // tab.
                    info.setPassword(Base64.encodeToString(password.getBytes(), Base64.NO_WRAP));

                    // The loading dialog opens only after every check passed, and the presenter
                    // callbacks close it.
                    showMyDialog();
                    Gson gson = new Gson();
                    String json = gson.toJson(info);
                    presenter.register(Constants.USER_TYPE_COMPANY, json);
                }
                break;
            // Personal send-code: the phone must pass the same mobile rule as commit before any
            // request is made.
            case R.id.register_personal_btn_code: //发送验证码
                String personalPhones = personal_et_phone.getText().toString();
                if (!RegexUtils.isMobile(personalPhones) || personalPhones.length() < 11) {
                    ToastUtils.show(mContext, "请输入正确手机号码");
                    return;
                }
                // Set before the request so commit no longer asks the user to fetch a code,
                // whatever the SMS request returns.
                isPersonalClickGetCode = true;
                showMyDialog();
                // A throwaway view for this one request: every outcome closes the loading dialog,
                // success starts the countdown on this button and failures show the server
                // message.
                GetPhoneCodePresenter personalCodePresenter = new GetPhoneCodePresenter(new GetPhoneCodeContract.IGetPhoneCodeView() {
                    @Override
                    public void getPhoneCodeSuccess(String str) {
                        closeMyDialog();
                        getCode(findViewById(R.id.register_personal_btn_code), true, "");
                    }

                    @Override
                    public void getPhoneCodeFailed(String str) {
                        closeMyDialog();
                        ToastUtils.show(mContext, str);
                    }

                    @Override
                    public void onError(String str) {
                        closeMyDialog();
                        ToastUtils.show(mContext, str);
                    }

                });
                // "Registry" is passed as the second argument of getPhoneCode with the phone
                // number; all three send-code buttons pass the same value.
                personalCodePresenter.getPhoneCode(personalPhones, "Registry");
                break;
            // Opens the album-or-camera chooser; the result comes back through onActivityResult
            // and lands on the personal avatar because currentTab is 0.
            case R.id.register_personal_img_head:
                SelectPicUtils.showSelectPic(this);
                break;
            // Personal ID-type popup, anchored on the row's own view; choosing an entry changes
            // which characters and how many the ID-number field accepts.
            case R.id.register_personal_rel_id_type:
                CommonSpannerPopupWindow window = new CommonSpannerPopupWindow(mContext, view.findViewById(R.id.register_personal_rel_id_type));
                window.setData(personalIdTypes, R.drawable.shape_popup_white_rectangle, getResources().getColor(R.color.text_333));
                window.setOnItemClickListener(position -> {
                    //证件类型change
                    if (position == 0) {
                        // For position 0 the field only takes the characters in digits_id_card and
                        // at most 18 of them; the key listener reports a text input type so the
                        // soft keyboard is a text keyboard.
                        personal_et_id_number.setKeyListener(new NumberKeyListener() {
                            @Override
                            public int getInputType() {
                                return InputType.TYPE_CLASS_TEXT;
                            }

                            @Override
                            protected char[] getAcceptedChars() {
                                String digits = getString(R.string.digits_id_card);
                                return digits.toCharArray();
                            }
                        });
                        // setFilters replaces every filter on the field, so the length limit set
                        // here is the only filter left afterwards.
                        personal_et_id_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                    } else {
                        // For any other position the field takes the characters in digits_all and
                        // at most 9 of them.
                        personal_et_id_number.setKeyListener(new NumberKeyListener() {
                            @Override
                            public int getInputType() {
                                return InputType.TYPE_CLASS_TEXT;
                            }

                            @Override
                            protected char[] getAcceptedChars() {
                                String digits = getString(R.string.digits_all);
                                return digits.toCharArray();
                            }
                        });
                        personal_et_id_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                    }
                    personal_tv_id_type.setText(personalIdTypes[position]);
                    window.dismiss();
                });
                break;
            // Nationality popup fed from mNationalityInfos, which is empty until getDictSuccess
            // has replaced it, so the popup has no entries before the dictionary arrives.
            case R.id.register_personal_rel_nationality:  //国籍
                NationalitySpannerPopupWindow windowNationality = new NationalitySpannerPopupWindow(mContext, view.findViewById(R.id.register_personal_rel_nationality));
                windowNationality.setData(mNationalityInfos, R.drawable.shape_popup_white_rectangle, this.getResources().getColor(R.color.text_333));
                windowNationality.setOnItemClickListener((position) -> {
                    //国籍选择
                    register_personal_tv_nationality.setText(mNationalityInfos.get(position).getDictName());
                    // The server id of the chosen entry replaces the default nationality code used
                    // by the personal commit.
                    nationalityCode = mNationalityInfos.get(position).getId();
                    windowNationality.dismiss();
                });
                break;
            // Marks the next returned picture as the enterprise logo before opening the chooser.
            case R.id.register_enterprise_img_head:
                enterpriseSelectPic = "logo";
                SelectPicUtils.showSelectPic(this);
                break;
            // Opens the privacy policy page in the JS bridge web activity, passing the page title
            // and address as extras.
            case R.id.register_tv_service:
                startActivity(new Intent(mContext, JSBridgeWebActivity.class).putExtra("title", "隐私服务政策").putExtra("url", "https://policy.example/ui/privacy-policy.html"));
                break;
            // Both the licence picture and its add row route the next returned picture to the
            // business licence.
            case R.id.register_enterprise_img_pic:
            case R.id.register_enterprise_lin_add_pic:
                enterpriseSelectPic = "businessLicense";
                SelectPicUtils.showSelectPic(this);
                break;
            // Enterprise contact send-code: same flow as the personal button but reads the
            // enterprise contact phone and sets isEnterpriseClickGetCode, which commit requires.
            case R.id.register_enterprise_btn_personal_code://发送验证码
                String enterprisePhones = et_personal_phone.getText().toString();
                if (!RegexUtils.isMobile(enterprisePhones) || enterprisePhones.length() < 11) {
                    ToastUtils.show(mContext, "请输入正确手机号码");
                    return;
                }
                isEnterpriseClickGetCode = true;
                showMyDialog();
                GetPhoneCodePresenter enterpriseCodePresenter = new GetPhoneCodePresenter(new GetPhoneCodeContract.IGetPhoneCodeView() {
                    @Override
                    public void getPhoneCodeSuccess(String str) {
                        closeMyDialog();
                        getCode(findViewById(R.id.register_enterprise_btn_personal_code), true, "");
                    }

                    @Override
                    public void getPhoneCodeFailed(String str) {
                        closeMyDialog();
                        ToastUtils.show(mContext, str);
                    }

                    @Override
                    public void onError(String str) {
                        closeMyDialog();
                        ToastUtils.show(mContext, str);
                    }

                });
                enterpriseCodePresenter.getPhoneCode(enterprisePhones, "Registry");
                break;
            // Legal representative send-code: checks the representative phone and sets
            // isEnterpriseClickGetCode2; the countdown then runs on this button.
            case R.id.register_enterprise_btn_fr_code://发送验证码
                String enterpriseFrPhones = enterprise_et_fr_phone.getText().toString();
                if (!RegexUtils.isMobile(enterpriseFrPhones) || enterpriseFrPhones.length() < 11) {
                    ToastUtils.show(mContext, "请输入正确手机号码");
                    return;
                }
                isEnterpriseClickGetCode2 = true;
                showMyDialog();
                GetPhoneCodePresenter frCodePresenter = new GetPhoneCodePresenter(new GetPhoneCodeContract.IGetPhoneCodeView() {
                    @Override
                    public void getPhoneCodeSuccess(String str) {
                        closeMyDialog();
                        getCode(findViewById(R.id.register_enterprise_btn_fr_code), true, "");
                    }

                    @Override
                    public void getPhoneCodeFailed(String str) {
                        closeMyDialog();
                        ToastUtils.show(mContext, str);
                    }

                    @Override
                    public void onError(String str) {
                        closeMyDialog();
                        ToastUtils.show(mContext, str);
                    }

                });
                frCodePresenter.getPhoneCode(enterpriseFrPhones, "Registry");
                break;
            // Representative ID-type popup; it only writes the chosen text, which commit later
            // compares to decide whether to validate the number.
            case R.id.register_enterprise_rel_fr_type:
                CommonSpannerPopupWindow frTypeWindow = new CommonSpannerPopupWindow(mContext, view.findViewById(R.id.register_enterprise_rel_fr_type));
                frTypeWindow.setData(personalIdTypes, R.drawable.shape_popup_white_rectangle, getResources().getColor(R.color.text_333));
                frTypeWindow.setOnItemClickListener(position -> {
                    enterprise_tv_fr_type.setText(personalIdTypes[position]);
                    frTypeWindow.dismiss();
                });
                break;
            // Contact person ID-type popup; the chosen text is read back by commit on the
            // enterprise tab.
            case R.id.register_enterprise_rel_id_type:
                CommonSpannerPopupWindow enterpriseIdTypeWindow = new CommonSpannerPopupWindow(mContext, view.findViewById(R.id.register_enterprise_rel_id_type));
                enterpriseIdTypeWindow.setData(personalIdTypes, R.drawable.shape_popup_white_rectangle, getResources().getColor(R.color.text_333));
                enterpriseIdTypeWindow.setOnItemClickListener(position -> {
                    tv_id_type.setText(personalIdTypes[position]);
                    enterpriseIdTypeWindow.dismiss();
                });
                break;
            // Enterprise type popup; the chosen text is later mapped back to its index, and the
            // colour change switches the view from its initial colour to the normal text colour.
            case R.id.register_enterprise_rel_type:
                CommonSpannerPopupWindow enterpriseTypeWindow = new CommonSpannerPopupWindow(mContext, view.findViewById(R.id.register_enterprise_rel_type));
                enterpriseTypeWindow.setData(enterpriseTypes, R.drawable.shape_popup_white_rectangle, getResources().getColor(R.color.text_333));
                enterpriseTypeWindow.setOnItemClickListener(position -> {
                    enterprise_tv_type.setText(enterpriseTypes[position]);
                    enterprise_tv_type.setTextColor(getResources().getColor(R.color.text_333));
                    enterpriseTypeWindow.dismiss();
                });
                break;
        }
    }

    /**
     * 启动倒计时
     */
    public void getCode(TextView txtSendMessage, boolean isShow, String errMsg) {
        if (isShow) {
            if (mCountDownTimerUtils != null) {
                mCountDownTimerUtils.cancel();
                mCountDownTimerUtils = null;
            }
            mCountDownTimerUtils = new VerifyCodeTimer(txtSendMessage, 60000, 1000);
            mCountDownTimerUtils.start();
        } else {
            ToastUtils.show(mContext, errMsg);
        }

    }

    /**
     * Adds one tab per entry of tabs, tagging each with its index, then fills the custom views'
     * text in a second pass; onTabSelected reads the tag to know which form to show.
     */
    private void initTabLayout() {
        for (int i = 0; i < tabs.length; i++) {
            tab_layout.addTab(tab_layout.newTab().setCustomView(R.layout.tab_layout_text).setTag(i));
        }
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tabAt = tab_layout.getTabAt(i);
            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.text);
                    textView.setText(tabs[i]);
                }
            }
        }

        // The listener is attached only after the tabs exist, so the automatic selection of the
        // first tab added never reaches onTabSelected; the initial bold style is applied here
        // instead.
        TabLayout.Tab tabAt = tab_layout.getTabAt(currentTab);
        if (tabAt != null) {
            changeTabTextView(tabAt, true);
        }
        tab_layout.addOnTabSelectedListener(this);
    }

    /**
     * Switches a tab's label between the bold and normal styles; if the tab has lost its custom
     * view it is inflated again first, so the lookup below finds the text view.
     */
    private void changeTabTextView(TabLayout.Tab tab, boolean isBold) {
        View view = tab.getCustomView();
        if (view == null) {
            tab.setCustomView(R.layout.tab_layout_text);
        }
        final TextView textView = tab.getCustomView().findViewById(R.id.text);
        if (isBold) {
            textView.setTextAppearance(this, R.style.RegisterTabLayoutBoldTextSize);
        } else {
            textView.setTextAppearance(this, R.style.RegisterTabLayoutNormalTextSize);
        }
    }

    /**
     * Tab选项卡事件
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Ignores tabs no longer attached to a TabLayout.
        TabLayout parent = tab.parent;
        if (parent == null) {
            return;
        }
        // A tab without a tag is treated as tab 0; only a change of index swaps the forms, so
        // reselecting the current tab does nothing here.
        int tag = tab.getTag() == null ? 0 : (int) tab.getTag();
        if (currentTab != tag) {
            currentTab = tag;
            if (tag == 0) {//个人
                userType = "个人用户";
                showUserView(root_lin_personal, root_lin_enterprise);
            } else if (1 == tag) {//企业
                userType = "企业用户";
                showUserView(root_lin_enterprise, root_lin_personal);
            }
            changeTabTextView(tab, true);
        }
    }

    /**
     * Paired with onTabSelected: the tab being left returns to the normal style while the new one
     * turns bold.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        changeTabTextView(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 进入选择/拍摄界面返回选中图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 200) {
            if (data != null) {
                ArrayList<FileItem> selectedList = data.getParcelableArrayListExtra("file");
                if (selectedList != null && selectedList.size() > 0) {
                    String path = selectedList.get(0).getPath();
                    if (currentTab == 0) {//个人
                        personalHeadPic = path;
                        showHead(personal_img_head, path);
                    } else if (1 == currentTab) {//企业
                        // On the enterprise tab, enterpriseSelectPic decides whether the path
                        // becomes the logo or the licence; a pick is routed to one of the two and
                        // never both.
                        if (enterpriseSelectPic.equals("logo")) {
                            enterpriseLogo = path;
                            showHead(enterprise_img_head, path);
                        } else {
                            enterpriseBusinessLicense = path;
                            // The first licence picture swaps the add row for the image view;
                            // later picks only reload the image.
                            if (enterprise_lin_add_pic.getVisibility() == View.VISIBLE) {
                                enterprise_lin_add_pic.setVisibility(View.GONE);
                                enterprise_img_pic.setVisibility(View.VISIBLE);
                            }
                            showImg(enterprise_img_pic, enterpriseBusinessLicense);
                        }
                    }
                }
            }
        } else if (requestCode == 2 && resultCode == -1) {
            //照相
            currentPhotoPath = spUtils.getValue("currentPhotoPath", "");
            // Runs the media scan before the path is applied; galleryAddPic itself does nothing
            // when the path is empty.
            galleryAddPic();
            if (!TextUtils.isEmpty(currentPhotoPath)) {
                if (currentTab == 0) {//个人
                    personalHeadPic = currentPhotoPath;
                    showHead(personal_img_head, currentPhotoPath);
                } else if (1 == currentTab) {//企业
                    if (enterpriseSelectPic.equals("logo")) {
                        enterpriseLogo = currentPhotoPath;
                        showHead(enterprise_img_head, currentPhotoPath);
                    } else {
                        enterpriseBusinessLicense = currentPhotoPath;
                        if (enterprise_lin_add_pic.getVisibility() == View.VISIBLE) {
                            enterprise_lin_add_pic.setVisibility(View.GONE);
                            enterprise_img_pic.setVisibility(View.VISIBLE);
                        }
                        showImg(enterprise_img_pic, enterpriseBusinessLicense);
                    }
                }
            }
        }
    }

    /**
     * Broadcasts a media-scanner request for the photo file so it shows up in the device gallery;
     * no broadcast is sent when no path is stored.
     */
    private void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        if (!TextUtils.isEmpty(currentPhotoPath)) {
            File f = new File(currentPhotoPath);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            this.sendBroadcast(mediaScanIntent);
        }
    }

    /**
     * The first argument is shown and the second hidden whatever their names, so onTabSelected
     * passes the enterprise container first to show it.
     */
    private void showUserView(LinearLayout personal, LinearLayout enterprise) {
        personal.setVisibility(View.VISIBLE);
        enterprise.setVisibility(View.GONE);
    }

    /**
     * Loads the given path or URL into an avatar view through the app image loader.
     */
    private void showHead(ImageView imgHead, String url) {
        com.ixvevik.mybapp.util.ImageUtils.loadRemoteImage(url, imgHead);
    }

    /**
     * Loads the picture with corners rounded by 5 through the app image loader.
     */
    private void showImg(ImageView imgHead, String url) {
        com.ixvevik.mybapp.util.ImageUtils.loadRounded(url, imgHead, 5);
    }

    /**
     * The activity itself is the single TextWatcher for every input field of both tabs, so any
     * edit re-evaluates afterTextChanged for the current tab.
     */
    private void initListeners() {
        checkBox.setOnCheckedChangeListener(this);

        personal_et_name.addTextChangedListener(this);
        personal_et_phone.addTextChangedListener(this);
        personal_et_id_number.addTextChangedListener(this);
        personal_et_code.addTextChangedListener(this);
        personal_et_pwd.addTextChangedListener(this);
        personal_et_confirm_pwd.addTextChangedListener(this);

        et_personal_name.addTextChangedListener(this);
        et_personal_phone.addTextChangedListener(this);
        et_personal_code.addTextChangedListener(this);
        et_id_personal_number.addTextChangedListener(this);
        enterprise_et_name.addTextChangedListener(this);
        enterprise_et_credit_code.addTextChangedListener(this);
        enterprise_et_address.addTextChangedListener(this);
        enterprise_et_fr_name.addTextChangedListener(this);
        enterprise_et_fr_id_number.addTextChangedListener(this);
        enterprise_et_fr_phone.addTextChangedListener(this);
        enterprise_et_pwd.addTextChangedListener(this);
        enterprise_et_confirm_pwd.addTextChangedListener(this);
    }

    /**
     * Stops the countdown so it no longer ticks after the screen is gone, and clears the stored
     * camera path so a later visit does not pick up an old photo.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        spUtils.putValue("currentPhotoPath", "");
    }

    /**
     * Only mirrors the checkbox; the consent rule is applied in commit.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isSelectService = isChecked;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Enables commit only when every text field of the current tab is non-empty; on the enterprise
     * tab the credit code must be exactly 18 characters, so 17 keeps the button disabled. It runs
     * only when a watched field changes, not when tabs switch.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (currentTab == 0) {
            btnCommit.setEnabled(personal_et_name.length() > 0 && personal_et_phone.length() > 0 && personal_et_id_number.length() > 0 && personal_et_code.length() > 0 && personal_et_pwd.length() > 0 && personal_et_confirm_pwd.length() > 0 ? true : false);
        } else if (1 == currentTab) {
            btnCommit.setEnabled(et_personal_name.length() > 0 && et_personal_phone.length() > 0 && et_personal_code.length() > 0 && et_id_personal_number.length() > 0 && enterprise_et_name.length() > 0 && enterprise_et_credit_code.length() == 18 && enterprise_et_address.length() > 0 && enterprise_et_fr_name.length() > 0 && enterprise_et_fr_id_number.length() > 0 && enterprise_et_fr_phone.length() > 0 && enterprise_et_pwd.length() > 0 && enterprise_et_confirm_pwd.length() > 0 ? true : false);
        }
    }

    /**
     * Closes the loading dialog, confirms with a toast and replaces this screen with the login
     * screen.
     */
    @Override
    public void registerSuccess() {
        closeMyDialog();
        ToastUtils.show(mContext, "注册成功");
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Closes the loading dialog and shows the presenter's message; the form stays filled so the
     * user can retry.
     */
    @Override
    public void registerFailed(String str) {
        closeMyDialog();
        ToastUtils.show(mContext, str);
    }

    /**
     * Replaces the list reference, so a nationality popup opened afterwards shows the dictionary
     * entries.
     */
    @Override
    public void getDictSuccess(List<NationalityInfo> nationalityInfos) {
        mNationalityInfos = nationalityInfos;
    }

    @Override
    public void getDictFailed(String str) {
        ToastUtils.show(mContext, str);
    }

    /**
     * General presenter error: the loading dialog is closed before the message is shown.
     */
    @Override
    public void onError(String errMsg) {
        closeMyDialog();
        ToastUtils.show(mContext, errMsg);
    }

    /**
     * The hardware back key posts the same home-tab LoginStatus as the title back arrow and
     * finishes; any other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LoginStatus loginStatus = new LoginStatus();
            loginStatus.setShowHomeTab(true);
            AccountStore.getInstance().post(loginStatus);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
