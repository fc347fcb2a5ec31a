/*
 * A screen where the user types or scans a code and then submits it. The text watcher enables the
 * commit button only while the field has text. The photo button asks for CAMERA permission with
 * request code 100. If permission is granted, onSucceed starts the scanner and a successful scan
 * fills the field; if it is denied, onFailed opens a settings dialog. On commit, the code and a
 * type of "2" go to PersonnelInfoScanCodeActivity, and this screen closes.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.zxing.client.android.ScanLauncher;
import com.ixvevik.mybapp.R;

import java.util.List;

/**
 * 类说明：采集管查询
 */
public class CollectionTubeQueryActivity extends BaseActivity implements TextWatcher, com.yanzhenjie.permission.PermissionListener {


    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.et_code)
    AppCompatEditText et_code;

    @BindView(R.id.btn_commit)
    AppCompatButton btn_commit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_tube_query;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        tvTitle.setText("采集管查询");
        // Registering the activity as watcher keeps btn_commit's enabled state in step with every
        // edit, through afterTextChanged.
        et_code.addTextChangedListener(this);
    }

    @OnClick({R.id.rl_back, R.id.tv_take_photos, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_take_photos:
                // The permission result comes back to this activity, which is passed as callback:
                // onSucceed on grant, onFailed on denial.
                com.yanzhenjie.permission.AndPermission.with(this)
                        .requestCode(100)
                        .permission(new String[]{android.Manifest.permission.CAMERA})
                        .callback(this).start();
                break;
            case R.id.btn_commit:
                String code = et_code.getText().toString();
                // afterTextChanged only runs after an edit, so the button may be enabled before
                // anything is typed; this check catches empty input in that case.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(this, "请输入装箱号");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("code", code);
                bundle.putString("type", "2");
                openActivityWithBundle(PersonnelInfoScanCodeActivity.class, bundle);
                // The activity finishes after the next screen opens, so going back from that
                // screen skips this one.
                finish();
                break;
        }
    }


    @Override
    public void onSucceed(int i, List<String> list) {
        ScanLauncher.startScan(this, (resultCode, intent) -> {
            // A null intent carries no result string, so it is ignored for both result codes.
            if (intent == null)
                return;
            // 0: scan succeeded, 1: scan failed
            switch (resultCode) {
                case 0:
                    String resultStr = intent.getStringExtra("INTENT_KEY_RESULT_SUCCESS");
                    et_code.setText(resultStr);
                    et_code.setTextColor(getResources().getColor(R.color.color_text_3));
                    // Puts the cursor after the scanned text so the user can keep editing from the
                    // end.
                    et_code.setSelection(resultStr.length());
                    break;
                case 1:
                    ToastUtils.show(this, intent.getStringExtra("INTENT_KEY_RESULT_ERROR"));
                    break;
            }
        });
    }

    @Override
    public void onFailed(int i, List<String> list) {
        // Uses the same request code 100 as the permission request in onClick.
        com.yanzhenjie.permission.AndPermission.defaultSettingDialog(this, 100).show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        btn_commit.setEnabled(et_code.length() > 0);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; the screen only navigates and scans.
        return null;
    }

    @Override
    public BaseView getMvpView() {
        return null;
    }

}
