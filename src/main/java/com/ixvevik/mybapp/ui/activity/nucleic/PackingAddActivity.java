/*
 * Lets the user type or scan a packing code and submit it after confirming it in a dialog. The
 * commit button's enabled state follows the text field through the TextWatcher callbacks. A scan
 * first goes through a camera permission request, whose success callback starts the scanner and
 * writes the result into the field. Confirming builds a {"packNo": code} JSON body for
 * SubmitPresenter.submit. showStatusMessage reports a message and keeps the screen open, while
 * hideStatus closes it.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.zxing.client.android.ScanLauncher;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.mvp.view.StatusPanelView;
import com.ixvevik.mybapp.presenter.SubmitPresenter;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加装箱
 */
public class PackingAddActivity extends BaseActivity<StatusPanelView, SubmitPresenter> implements StatusPanelView, TextWatcher, PermissionListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_code)
    AppCompatEditText et_code;
    @BindView(R.id.btn_commit)
    AppCompatButton btn_commit;

    @Override
    public StatusPanelView getMvpView() {
        return this;
    }

    @Override
    public SubmitPresenter createPresenter() {
        return new SubmitPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_packing_add;
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context,msg);
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        tvTitle.setText("装箱");
        // Registering itself as the watcher means any change, typed or set by a scan, runs
        // afterTextChanged and updates the button.
        et_code.addTextChangedListener(this);

    }

    @OnClick({R.id.img_back,R.id.btn_commit,R.id.tv_scan})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_scan:
                // Request code 100 is reused by onFailed for the settings dialog. The outcome
                // arrives in onSucceed or onFailed because this activity is passed as the
                // callback.
                AndPermission.with(this).requestCode(100).permission(new String[]{"android.permission.CAMERA"}).callback(this).start();
                break;
            case R.id.btn_commit:
                // The code is read once here and captured by the dialog listener. The submitted
                // value is therefore what the dialog displayed, even if the field changes later.
                String code = et_code.getText().toString();
                CommonDialog dialog = new CommonDialog(this,"校验装箱码是否正确",code);
                dialog.show();
                dialog.setListener((leftClick, confirmDialog) -> {
                    // Only the left button submits; both buttons fall through to dismiss the
                    // dialog.
                    if(leftClick){
                        try {
                            showLoadingDialog();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("packNo",code);
                            presenter.submit(jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    confirmDialog.dismiss();
                });
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text disables the button. Deleting the last character of "A1" leaves length 0 and
        // disables it, and typing one character enables it again.
        btn_commit.setEnabled(et_code.length() > 0);
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        // 申请权限成功，启动扫码
        ScanLauncher.startScan(this, (resultCode, data) -> {
            // Result code 0 carries the scanned text under the success key, and 1 carries an error
            // message under the error key. A null Intent is ignored.
            if (data == null) {
                return;
            }
            switch (resultCode) {
                case 0:
                    String scanResult = data.getStringExtra("INTENT_KEY_RESULT_SUCCESS");
                    et_code.setText(scanResult);
                    // Moves the cursor after the inserted text. setText has already triggered
                    // afterTextChanged, so the button is enabled for a non-empty result.
                    et_code.setSelection(scanResult.length());
                    break;
                case 1:
                    ToastUtils.show(PackingAddActivity.this, data.getStringExtra("INTENT_KEY_RESULT_ERROR"));
                    break;
                default:
                    break;
            }
        });
    }
    /**
     * A denied camera permission starts no scan. Instead it shows the library's default settings
     * dialog with the same request code 100.
     */
    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // 申请权限失败。
        AndPermission.defaultSettingDialog(this, 100)
                .show();
    }
    /**
     * Message path: the loading dialog is closed and the screen stays open, so the user can
     * correct the code and submit again.
     */
    @Override
    public void showStatusMessage(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context,msg);
    }

    @Override
    public void hideStatus() {
        // Success path: the loading dialog is dismissed before the activity finishes.
        dismissLoadingDialog();
        finish();
    }
}
