/*
 * Adds a sampling tube, typed or scanned, to the pack whose number arrives in the launching
 * Intent. The pack number is read once in init and sent with the tube code as {"packNo",
 * "tubeCode"} to ReportPresenter.submit, with no confirmation dialog. The button state follows the
 * field through afterTextChanged. Scanning goes through the same camera permission request and
 * scanner callback as the packing-code screen. Success arrives in initialize, which closes the
 * screen, while showInitError keeps it open with a toast.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.content.Intent;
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
import com.ixvevik.mybapp.mvp.view.InitAwareView;
import com.ixvevik.mybapp.mvp.view.InitView;
import com.ixvevik.mybapp.presenter.ReportPresenter;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加采样管
 */
public class PackingAddSamplingTubeActivity extends BaseActivity<InitAwareView, ReportPresenter> implements InitView, TextWatcher, PermissionListener, InitAwareView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_tube_code)
    AppCompatEditText et_code;
    @BindView(R.id.btn_tube_commit)
    AppCompatButton btn_commit;
    /**
     * Set from the "packNo" extra that PackingDetailActivity puts in its Bundle; stays null if the
     * Intent lacks it.
     */
    private String packNo;

    @Override
    public InitAwareView getMvpView() {
        return this;
    }

    @Override
    public ReportPresenter createPresenter() {
        return new ReportPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_packing_add_sampling_tube;
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context,msg);
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        tvTitle.setText("添加采样管");
        et_code.addTextChangedListener(this);
        Intent intent = getIntent();
        // A missing Intent leaves packNo null instead of stopping setup here.
        if(intent != null){
            packNo = intent.getStringExtra("packNo");
        }
    }

    @OnClick({R.id.img_back,R.id.btn_tube_commit,R.id.tv_tube_scan})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_tube_scan:
                AndPermission.with(this).requestCode(100).permission(new String[]{"android.permission.CAMERA"}).callback(this).start();
                break;
            case R.id.btn_tube_commit:
                // The text is read at tap time. The button is enabled only while the field is
                // non-empty, so the code normally has at least one character.
                String code = et_code.getText().toString();
                try
                {
                    showLoadingDialog();
                    JSONObject jsonObject = new JSONObject();
                    // org.json's put removes the key when the value is null, so a missing packNo
                    // yields a body that holds only tubeCode.
                    jsonObject.put("packNo",packNo);
                    jsonObject.put("tubeCode",code);
                    presenter.submit(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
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
        // An empty field disables submit, and any typed or scanned character enables it.
        btn_commit.setEnabled(et_code.length() > 0);
    }

    @Override
    public void initialize() {
        //成功提交
        dismissLoadingDialog();
        // When opened from PackingDetailActivity, finishing returns there. Its onResume then
        // reloads the detail, so the new tube appears in its list.
        finish();
    }

    @Override
    public void showInitError(String msg) {
        dismissLoadingDialog();
        // The field keeps its content, so the user can retry after the error.
        ToastUtils.show(context, msg);
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        // 申请权限成功，启动扫码
        ScanLauncher.startScan(this, (resultCode, data) -> {
            // Result code 0 fills the field with the scanned text, 1 shows the scanner's error
            // message, and any other code is ignored.
            if (data == null) {
                return;
            }
            switch (resultCode) {
                case 0:
                    String scanResult = data.getStringExtra("INTENT_KEY_RESULT_SUCCESS");
                    et_code.setText(scanResult);
                    // Moves the cursor to the end. setText has already run afterTextChanged, which
                    // enables the button for a non-empty result.
                    et_code.setSelection(scanResult.length());
                    break;
                case 1:
                    ToastUtils.show(PackingAddSamplingTubeActivity.this, data.getStringExtra("INTENT_KEY_RESULT_ERROR"));
                    break;
                default:
                    break;
            }
        });
    }
    /**
     * With the camera denied, no scan starts. The library's default settings dialog is shown with
     * the same request code 100 used in the request.
     */
    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // 申请权限失败。
        AndPermission.defaultSettingDialog(this, 100)
                .show();
    }
}
