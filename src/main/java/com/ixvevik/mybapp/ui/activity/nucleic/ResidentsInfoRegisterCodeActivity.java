/*
 * Shows a QR code in one of two modes chosen by the "type" extra. Type "1" draws the code right
 * away from fixed content. Any other value shows the buttons and asks CjmPresenter for today's
 * collection code, which arrives through setPanelTitle and is drawn there. The save button asks
 * for storage permissions and, once granted, saves the code area as an image.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.DateUtils;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.StorageUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.zxing.client.android.utils.QrCodeUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.presenter.CjmPresenter;
import com.ixvevik.mybapp.mvp.view.HeaderPanelView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * @description :摸排信息登记码 / 核酸采集码展示页面
 */
@SuppressLint("NonConstantResourceId")
public class ResidentsInfoRegisterCodeActivity extends BaseActivity implements HeaderPanelView, PermissionListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.btn_save)
    AppCompatButton btn_save;
    @BindView(R.id.lin_code)
    LinearLayout lin_code;
    @BindView(R.id.lin_btn)
    LinearLayout lin_btn;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    /**
     * Set only in type "1"; the other mode draws whatever setPanelTitle receives and does not
     * store it here.
     */
    private String qrContent;

    public HeaderPanelView asView() {
        return this;
    }

    @Override
    public CjmPresenter createPresenter() {
        return new CjmPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_residents_register_ic_layout;
    }

    @Override
    public BaseView getMvpView() {
        asView();
        return this;
    }

    @Override
    public void init() {

        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));

        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("type");
            // Anything other than the exact string "1", including a missing extra, selects the
            // collection-code mode.
            if ("1".equals(type)) {
                tvTitle.setText("摸排信息登记码");
                tv_tips.setText("摸排信息登记二维码");
                qrContent = "www.baidu.com";
                // The code is drawn as a square 222 dp on each side, converted to pixels for the
                // device density; a null bitmap leaves the image view empty.
                Bitmap codeBitmap = QrCodeUtils.createQrCode(qrContent, DensityUtil.dp2px(context, 222.0F), DensityUtil.dp2px(context, 222.0F), true);
                if (codeBitmap != null) {
                    ivCode.setImageBitmap(codeBitmap);
                }
            } else {
                tvTitle.setText("采集码");
                tv_tips.setText("核酸采集二维码");
                // The button row appears only in collection-code mode; its loading dialog is
                // closed by setPanelTitle, setPanelSubtitle or onError.
                lin_btn.setVisibility(View.VISIBLE);
                showLoadingDialog();
                ((CjmPresenter) presenter).loadCjmQrCode("", DateUtils.getCurrentDate());
            }
        }


    }

    @OnClick({R.id.back, R.id.btn_code, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_code:
                // Opens the collection-code application screen and closes this one, so back
                // returns past this screen.
                openActivity(CollectionCodeApplyActivity.class);
                finish();
                break;
            case R.id.btn_save:
                // Save is disabled while the permission request and save run. It becomes clickable
                // again once the save finishes, whether it succeeds or not, or after a denied permission.
                btn_save.setClickable(false);
                AndPermission.with(this)
                        .requestCode(100)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .callback(this)
                        .start();
                break;
        }
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
        try {
            // Saves lin_code, the QR image and its caption, under the name "AuthCode"; any
            // exception is caught and logged so the screen stays open.
            boolean isOk = StorageUtils.saveViewAsImage(this, lin_code, null, "AuthCode");
            btn_save.setClickable(true);
        } catch (Exception e) {
            btn_save.setClickable(true);
            e.printStackTrace();
        }



    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        btn_save.setClickable(true);
        AndPermission.defaultSettingDialog(this, 100).show();
    }

    /**
     * The presenter delivers the QR content here; empty content leaves whatever image is already
     * shown.
     */
    @Override
    public void setPanelTitle(String title) {
        dismissLoadingDialog();
        if (TextUtils.isEmpty(title)) return;
        Bitmap codeBitmap = QrCodeUtils.createQrCode(title, DensityUtil.dp2px(context, 222.0F), DensityUtil.dp2px(context, 222.0F), true);
        if (codeBitmap != null) {
            ivCode.setImageBitmap(codeBitmap);
        }
    }

    /**
     * The presenter's secondary message only hides the loading dialog and is shown as a toast.
     */
    @Override
    public void setPanelSubtitle(String subtitle) {
        dismissLoadingDialog();
        ToastUtils.show(context, subtitle);
    }

    /**
     * Load failures hide the loading dialog and show the message; no QR code is drawn.
     */
    @Override
    public void onError(String error) {
        dismissLoadingDialog();
        ToastUtils.show(context, error);
    }

}
