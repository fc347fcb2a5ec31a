/*
 * Registers a person for a nucleic-acid sampling session. The session is read from JSON in the
 * "code" extra and fills the collection point, unit, group, mixed ratio and key flag. Typing a
 * full ID-card or passport number asks SamplingPresenter.queryByCardNo for the person's record,
 * and the result fills name and phone and sets isRegistered. A camera-permitted barcode scan goes
 * through queryByCode and stores the tube codes. Commit needs a successful lookup and a scanned
 * barcode before it validates the fields and sends registerSampling. A failed lookup offers to
 * open ResidentsMpRegisterActivity instead.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.IdCardChecker;
import com.evridex.component.util.RegexUtils;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.zxing.client.android.ScanLauncher;
import com.google.gson.Gson;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.BarCodeByTubeNoInfo;
import com.ixvevik.mybapp.bean.result.CyRegisterScanCodeInfo;
import com.ixvevik.mybapp.bean.result.FlowRegisterByCardNoInfo;
import com.ixvevik.mybapp.bean.result.SamplingInfoResp;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.presenter.SamplingPresenter;
import com.ixvevik.mybapp.mvp.view.SamplingView;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.ixvevik.mybapp.weight.dialog.NucleicAcidDialog;
import com.ixvevik.mybapp.weight.popup.StringListPopup;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description :检测采样登记页面
 */
@SuppressLint("NonConstantResourceId")
public class ResidentsCyRegisterActivity extends BaseActivity implements TextWatcher, PermissionListener, SamplingView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.et_id_cord)
    AppCompatEditText et_id_cord;
    @BindView(R.id.et_phone)
    TextView et_phone;
    @BindView(R.id.tv_id_card)
    TextView tv_id_card;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.tv_proportion)
    TextView tv_proportion;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.btn_commit)
    AppCompatButton btn_commit;
    @BindView(R.id.cb_yes)
    CheckBox cb_yes;
    @BindView(R.id.cb_no)
    CheckBox cb_no;


    /**
     * Index 0 is the ID-card type and index 1 the passport; the popup position picks the entry,
     * and the chosen text goes into tv_id_card, whose contents every check reads with contains()
     * to choose the length and validation rules.
     */
    private String[] cardTypes = {"居民身份证","护照"};
    /**
     * Both tube codes stay empty until showBarCodeInfo sets them; commit refuses to send while
     * tv_code still shows the scan prompt.
     */
    private String tubeCode = "";
    private String childTubeCode = "";
    /**
     * Session id taken from the scanned session data in init and sent back unchanged in the
     * request.
     */
    private String hscjmId = "";
    /**
     * True only when the session data's key flag is the string "1".
     */
    private boolean keyFlag;
    /**
     * False until a card-number lookup succeeds in showFlowRegisterInfo; showSamplingError sets it
     * back to false, and commit stops at the register dialog while it is false.
     */
    private boolean isRegistered;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Only name and phone use this watcher, so the button state is recomputed when those change,
     * including when a lookup fills them. For an ID card it needs a non-empty name, exactly 18 ID
     * characters and a phone longer than 10 characters; for any other type it needs exactly 9 ID
     * characters. Example: an 11-digit phone with an 18-character ID and a name enables commit; a
     * 10-digit phone disables it.
     */
    @Override
    public void afterTextChanged(Editable editable) {

        boolean contains = tv_id_card.getText().toString().contains("身份证");
        if(contains){
            if (et_name.length() > 0 && et_id_cord.length() == 18 && et_phone.length() > 10) {
                btn_commit.setEnabled(true);
            }else {
                btn_commit.setEnabled(false);
            }
        }else{
            if (et_name.length() > 0 && et_id_cord.length() == 9 && et_phone.length() > 10) {
                btn_commit.setEnabled(true);
            }else {
                btn_commit.setEnabled(false);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_residents_cy_register_layout;
    }

    /**
     * The ID field gets its own watcher that starts the lookup, while name and phone share the
     * activity's afterTextChanged that enables the commit button.
     */
    private void initTextWatchers() {
        et_name.addTextChangedListener(this);
        et_phone.addTextChangedListener(this);
        et_id_cord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A lookup starts only when the length reaches exactly the type's full size, 18
                // for an ID card or 9 for a passport, so each keystroke short of that skips it.
                if (tv_id_card.getText().toString().contains("身份证") && et_id_cord.length() == 18) {
                    String check = IdCardChecker.validate(et_id_cord.getText().toString());
                    // Any return value other than the string "YES" counts as an invalid number,
                    // and no request is sent.
                    if (!"YES".equals(check)) {
                        ToastUtils.show(ResidentsCyRegisterActivity.this.context, "请输入正确证件号码");
                        return;
                    }
                    showLoadingDialog();
                    ((SamplingPresenter) presenter).queryByCardNo(et_id_cord.getText().toString());
                } else if (tv_id_card.getText().toString().contains("护照") && et_id_cord.length() == 9) {
                    if (!TextUtils.isEmpty(et_id_cord.getText().toString()) && IdCardChecker.isPassportValid(et_id_cord.getText().toString())) {
                        showLoadingDialog();
                        ((SamplingPresenter) presenter).queryByCardNo(et_id_cord.getText().toString());
                    } else {
                        ToastUtils.show(ResidentsCyRegisterActivity.this.context, "请输入正确护照号");
                    }
                } else {
                    // Any other length, for example 17 characters of an ID number, clears name and
                    // phone so details from an earlier lookup don't stay beside a changed number.
                    et_name.setText("");
                    et_phone.setText("");
                }
            }
        });

    }

    @Override
    public BaseView getMvpView() {
        asView();
        return this;
    }

    @Override
    public void init() {

        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));

        tvTitle.setText("检测采样登记");

        // Watchers must be attached before the ID field is prefilled below, so that the prefill
        // starts a lookup when it has the full length.
        initTextWatchers();

        Intent intent = getIntent();
        if (intent != null) {
            String code = intent.getStringExtra("code");
            Gson gson = new Gson();
            // The "code" extra holds the scanned session as JSON; its data part supplies the
            // fields shown read-only on this screen.
            CyRegisterScanCodeInfo infoBean = gson.fromJson(code, CyRegisterScanCodeInfo.class);

            CyRegisterScanCodeInfo.CyRegisterScanCodeInfoDetail data = infoBean.getData();

            tv_address.setText(data.getCollectPoint());
            tv_company_name.setText(data.getCollectUnit());
            tv_group.setText(data.getCollectGroup());
            tv_proportion.setText(data.getMixedRatio());
            hscjmId = data.getId();
            String keyFlagStr = data.getKeyFlag();
            // Any value other than "1", including null, is treated as "no"; the field and both
            // check boxes are set together so the flag sent on commit matches what is shown.
            if ("1".equals(keyFlagStr)) {
                keyFlag = true;
                cb_yes.setChecked(true);
                cb_no.setChecked(false);
            } else {
                keyFlag = false;
                cb_yes.setChecked(false);
                cb_no.setChecked(true);
            }

        }

        // Prefills the logged-in user's number: a person-type account uses the detail's ID number,
        // any other type the account's ID card number.
        UserInfo userInfo = UserManager.getUserInfo();
        if (userInfo != null) {
            String idNumber;
            if (userInfo.getUserDetail() != null && userInfo.getUserDetail().getUserType().equals(Constants.USER_TYPE_PERSON)) {
                idNumber = userInfo.getUserDetail().getIdNumber();
            } else {
                idNumber = userInfo.getIdCardNumber();
            }
            et_id_cord.setText(idNumber);
            // Moves the cursor to the end of the prefilled number so further typing appends to it.
            et_id_cord.setSelection(et_id_cord.length());
        }

    }

    @OnClick({R.id.back, R.id.rl_id_card_type, R.id.rl_scan, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Checks run in a fixed order, each returning early with a message: registered by
            // lookup, barcode scanned, ID or passport valid for the chosen type, mobile number
            // valid. Only after all of them is the request built.
            case R.id.btn_commit:
                String nameText = et_name.getText().toString();
                String idCard = et_id_cord.getText().toString();
                String phoneText = et_phone.getText().toString();
                String codeText = tv_code.getText().toString();
                // Shows the same register prompt as showSamplingError; confirming opens
                // ResidentsMpRegisterActivity with the card type and number and closes this
                // screen.
                if(!isRegistered){
                    CommonDialog commonDialog2 = new CommonDialog(ResidentsCyRegisterActivity.this,
                            "提示","您输入的"+tv_id_card.getText().toString()+"："+et_id_cord.getText().toString()+"未登记，点击确认前往登记。");
                    commonDialog2.show();
                    commonDialog2.setListener((confirmed, dialog1) -> {
                        if (confirmed) {
                            Intent intent = new Intent(ResidentsCyRegisterActivity.this, ResidentsMpRegisterActivity.class);
                            intent.putExtra("isOther",true);
                            intent.putExtra("cardType",tv_id_card.getText().toString());
                            intent.putExtra("idCardNumber",et_id_cord.getText().toString());
                            startActivity(intent);
                            dialog1.dismiss();
                            finish();
                        } else {
                            dialog1.dismiss();
                        }
                    });
                    return;
                }
                // tv_code keeps its prompt text, which contains "请扫描", until showBarCodeInfo
                // replaces it with the barcode.
                if(codeText.contains("请扫描")){
                    ToastUtils.show(ResidentsCyRegisterActivity.this,"请扫描条形码");
                    return;
                }
                if(tv_id_card.getText().toString().contains("身份证")){
                    String check = IdCardChecker.validate(idCard);
                    if (!"YES".equals(check)) {
                        ToastUtils.show(context,"请输入正确身份证号");
                        return;
                    }
                }else{
                    if (TextUtils.isEmpty(et_id_cord.getText().toString()) || !IdCardChecker.isPassportValid(et_id_cord.getText().toString())) {
                        ToastUtils.show(context, "请输入正确护照号");
                        return;
                    }
                }
                // The number must both match RegexUtils.isMobile and have at least 11 characters.
                if (!RegexUtils.isMobile(phoneText) || phoneText.length() < 11) {
                    ToastUtils.show(context,"请输入正确手机号码");
                    return;
                }

                try {
                    showLoadingDialog();

                    JSONObject requestJson = new JSONObject();

                    // The user id follows the same rule as the prefill in init: a person-type
                    // account sends the detail id, other accounts the account id, and an empty
                    // string is sent when no user is stored.
                    UserInfo userInfo = UserManager.getUserInfo();
                    if (userInfo != null) {
                        if (userInfo.getUserDetail() != null && userInfo.getUserDetail().getUserType().equals(Constants.USER_TYPE_PERSON)) {
                            requestJson.put("userId", userInfo.getUserDetail().getId());
                        }else{
                            requestJson.put("userId", userInfo.getId());
                        }
                    }else{
                        requestJson.put("userId", "");
                    }

                    requestJson.put("userName", nameText);
                    requestJson.put("cardNo", idCard);
                    requestJson.put("phoneNo", phoneText);
                    requestJson.put("collectGroup", tv_group.getText().toString());
                    requestJson.put("collectPoint", tv_address.getText().toString());
                    requestJson.put("collectUnit", tv_company_name.getText().toString());
                    requestJson.put("mixedRatio", tv_proportion.getText().toString());
                    requestJson.put("childTubeCode", childTubeCode);
                    requestJson.put("tubeCode", tubeCode);
                    requestJson.put("hscjmId", hscjmId);
                    // keyFlag goes out as "1"/"0", the same encoding read from the scan data. The
                    // finished request goes to registerSampling, and success arrives in
                    // clearSamples.
                    requestJson.put("keyFlag", keyFlag?"1":"0");
                    ((SamplingPresenter) presenter).registerSampling(requestJson.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.rl_id_card_type:
                // The popup lists cardTypes anchored to the tapped card-type row.
                StringListPopup popup = new StringListPopup(context, view.findViewById(R.id.rl_id_card_type));
                popup.show(cardTypes, R.drawable.shape_bg_ss_white_8, getResources().getColor(R.color.color_text_black));
                popup.setListener(position -> {
                    // Switching type swaps the key listener and sets the maximum length to 18 or
                    // 9. setFilters replaces the whole filter array, so the length limit is the
                    // only filter left on the field.
                    if(position == 0){
                        et_id_cord.setKeyListener(new ResidentsCyRegisterInputFilter(ResidentsCyRegisterActivity.this));
                        et_id_cord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                    }else{
                        et_id_cord.setKeyListener(new ResidentsCyRegisterCodeFilter(ResidentsCyRegisterActivity.this));
                        et_id_cord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                    }
                    // Clearing the number makes the ID watcher take its else branch, which also
                    // clears name and phone before the new type label is shown.
                    et_id_cord.setText("");
                    tv_id_card.setText(cardTypes[position]);
                    popup.dismiss();
                });
                break;
            case R.id.rl_scan:
                // Request code 100 with this activity as callback, so the outcome arrives in
                // onSucceed or onFailed.
                AndPermission.with(this)
                        .requestCode(100)
                        .permission(Manifest.permission.CAMERA)
                        .callback(this)
                        .start();
                break;
        }
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {

        // The scanner reports 0 with the scanned text in the success extra, which starts a barcode
        // lookup, or 1 with an error message shown as a toast; a null result intent is ignored.
        ScanLauncher.startScan(this, (resultCode, data) -> {
            if (data == null) {
                return;
            }
            // 0: 扫码成功, 1: 扫码失败
            switch (resultCode) {
                case 0:
                    String result = data.getStringExtra("INTENT_KEY_RESULT_SUCCESS");
                    showLoadingDialog();
                    ((SamplingPresenter) presenter).queryByCode(result);
                    break;
                case 1:
                    String msg = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                    ToastUtils.show(ResidentsCyRegisterActivity.this, msg);
                    break;
                default:
                    break;
            }
        });

    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // A denied camera permission shows the library's settings dialog under the same request
        // code.
        AndPermission.defaultSettingDialog(this, 100).show();
    }

    public SamplingView asView() {
        return this;
    }

    @Override
    public SamplingPresenter createPresenter() {
        return new SamplingPresenter();
    }

    /**
     * Shows the child and parent tube codes that were registered; confirming or otherwise
     * dismissing the dialog closes this screen.
     */
    @Override
    public void clearSamples() {
        dismissLoadingDialog();
        NucleicAcidDialog codeDialog = new NucleicAcidDialog(ResidentsCyRegisterActivity.this,"dialog_code",childTubeCode,tubeCode);
        codeDialog.show();
        codeDialog.setOnConfirmListener((btnId, dialog1) -> {
            codeDialog.dismiss();
            finish();
        });
        codeDialog.setOnDismissListener(dialog -> {
            dialog.dismiss();
            finish();
        });
    }

    @Override
    public void showSamplingInfo(SamplingInfoResp resp) {

    }

    /**
     * Stores the tube codes for the commit request and replaces the scan prompt with the barcode
     * in normal black text, which lets the barcode check on commit pass.
     */
    @Override
    public void showBarCodeInfo(BarCodeByTubeNoInfo resp) {
        dismissLoadingDialog();
        tubeCode = resp.getTubeCode();
        childTubeCode = resp.getChildTubeCode();
        tv_code.setText(resp.getBarCode());
        tv_code.setTextColor(getResources().getColor(R.color.color_text_black));
    }

    /**
     * Any lookup result marks the person as registered and fills name and phone. A non-empty
     * collectPoint shows one dialog with the earlier collection's date and point and another with
     * the user name.
     */
    @Override
    public void showFlowRegisterInfo(FlowRegisterByCardNoInfo info) {
        dismissLoadingDialog();

        String collectPoint = info.getCollectPoint();
        String collectDate = info.getCollectDate();

        if(TextUtils.isEmpty(collectPoint)){
            isRegistered = true;
            et_name.setText(info.getUserName());
            et_phone.setText(info.getPhoneNo());
        }else{
            isRegistered = true;
            et_name.setText(info.getUserName());
            et_phone.setText(info.getPhoneNo());
            NucleicAcidDialog dialog = new NucleicAcidDialog(ResidentsCyRegisterActivity.this, "dialog_query_result", "您已在北京时间" + collectDate + "，于采集点：" + collectPoint+"。");
            dialog.show();
            NucleicAcidDialog dialog2 = new NucleicAcidDialog(ResidentsCyRegisterActivity.this, "dialog_name", info.getUserName());
            dialog2.show();
        }

    }

    /**
     * Any lookup error is treated as "not registered" and offers the same route to
     * ResidentsMpRegisterActivity as the commit check.
     */
    @Override
    public void showSamplingError(String code, String message) {
        dismissLoadingDialog();
        isRegistered = false;
        CommonDialog commonDialog = new CommonDialog(ResidentsCyRegisterActivity.this,
                "提示","您输入的"+tv_id_card.getText().toString()+"："+et_id_cord.getText().toString()+"未登记，点击确认前往登记。");
        commonDialog.show();
        commonDialog.setListener((confirmed, dialog) -> {
            if (confirmed) {
                Intent intent = new Intent(ResidentsCyRegisterActivity.this, ResidentsMpRegisterActivity.class);
                intent.putExtra("isOther",true);
                intent.putExtra("cardType",tv_id_card.getText().toString());
                intent.putExtra("idCardNumber",et_id_cord.getText().toString());
                startActivity(intent);
                dialog.dismiss();
                finish();
            } else {
                dialog.dismiss();
            }
        });
    }

    /**
     * General failures only hide the loading dialog and show the message; registration state and
     * fields are left as they were.
     */
    @Override
    public void onError(String error) {
        dismissLoadingDialog();
        ToastUtils.show(context, error);
    }
}
