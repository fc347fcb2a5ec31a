/*
 * Lets the user look up a person by either a tube number or an ID card number. A popup chooses the
 * type; it swaps the key listener and shows the scan icon only for the ID card type. The scan icon
 * first asks for camera permission through AndPermission. Its callbacks either launch the scanner,
 * which writes its result into the input, or show a settings dialog. Submitting validates an ID
 * card number, then opens PersonnelInfoScanCodeActivity for a tube number or
 * PersonnelInfoIdCardActivity otherwise, passing the input under "code".
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.IdCardChecker;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.zxing.client.android.ScanLauncher;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.weight.popup.StringListPopup;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PersonnelInquireActivity extends BaseActivity implements TextWatcher, PermissionListener {
    @BindView(R.id.btn)
    AppCompatButton btn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_id_card_type)
    TextView tv_id_card_type;
    @BindView(R.id.im_code)
    ImageView im_code;
    @BindView(R.id.et_id_cord)
    AppCompatEditText et_id_cord;
    /**
     * Order matters: the popup listener treats index 0 as the tube number and index 1 as the ID
     * card. onClick compares the label shown in tv_id_card_type against these same strings.
     */
    private String[] cardTypes = new String[]{"管号", "身份证"};

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        tvTitle.setText("人员查询");
        // The activity itself is the watcher, so each edit ends in afterTextChanged.
        et_id_cord.addTextChangedListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.personnel_inquire;
    }

    @OnClick({R.id.btn_back, R.id.im_code, R.id.btn, R.id.ll_id_card_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                String s = tv_id_card_type.getText().toString();
                String code = et_id_cord.getText().toString();
                // Only ID card input is checked. IdCardChecker must return exactly "YES", or
                // submission stops with a toast; tube numbers pass unchecked.
                if (s.contains("身份证") && !"YES".equals(IdCardChecker.validate(code))) {
                    ToastUtils.show(context, "请输入正确身份证号");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("code", code);
                // Exact match on the tube label adds type "1". Any other label, including the ID
                // card one, opens the ID card screen without a "type" entry.
                if ("管号".equals(s)) {
                    bundle.putString("type", "1");
                    openActivityWithBundle(PersonnelInfoScanCodeActivity.class, bundle);
                } else {
                    openActivityWithBundle(PersonnelInfoIdCardActivity.class, bundle);
                }


                break;
            case R.id.im_code:
                //扫码
                AndPermission.with(this).requestCode(100).permission(new String[]{"android.permission.CAMERA"}).callback(this).start();
                break;
            case R.id.ll_id_card_type:
                //选择证件类型
                StringListPopup stringListPopup1 = new StringListPopup(context, view.findViewById(R.id.ll_id_card_type));
                stringListPopup1.show(cardTypes, R.drawable.stool, getResources().getColor(R.color.id_gray));
                stringListPopup1.setListener(index -> {
                    // Index 0 (tube number) hides the scan icon. The ID card branch shows it and
                    // caps the input at 18 characters with a LengthFilter.
                    if (index == 0) {
                        im_code.setVisibility(View.GONE);
                        et_id_cord.setKeyListener(new PersonnelInquireCodeFilter(this));
                    } else {
                        im_code.setVisibility(View.VISIBLE);
                        et_id_cord.setKeyListener(new PersonnelInquireInputFilter(this));
                        et_id_cord.setFilters(new InputFilter[]{
                                new InputFilter.LengthFilter(18)
                        });
                    }
                    // Clearing the input keeps a value typed under one type from being submitted
                    // under the other.
                    et_id_cord.setText("");
                    tv_id_card_type.setText(cardTypes[index]);
                    stringListPopup1.dismiss();
                });
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * This screen needs no presenter, so both MVP hooks return null.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView getMvpView() {
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button state follows the length of the type label, not the edited text.
        btn.setEnabled(tv_id_card_type.length() > 0);
    }


    @Override
    public void onSucceed(int i, List<String> list) {
        // The lambda gets the scanner's answer. Null data shows nothing, code 1 carries an error
        // message to toast, and code 0 carries the scanned text.
        ScanLauncher.startScan(this, (resultCode, data) -> {
            if (data == null) {
                return;
            }
            switch (resultCode) {
                case 1://打开失败错误信息
                    ToastUtils.show(this, data.getStringExtra("INTENT_KEY_RESULT_ERROR"));
                    break;
                case 0://成功
                    String result = data.getStringExtra("INTENT_KEY_RESULT_SUCCESS");
                    et_id_cord.setText(result);
                    // Puts the cursor after the scanned text so further typing appends to it.
                    et_id_cord.setSelection(result.length());
                    break;
            }
        });
    }

    @Override
    public void onFailed(int i, List<String> list) {
        // Shown when camera permission is refused; code 100 ties it to the request made for the
        // scan icon.
        AndPermission.defaultSettingDialog(this, 100).show();
    }
}
