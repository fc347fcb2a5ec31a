/*
 * Home screen for the two registration steps of a nucleic acid test: a survey registration (mp)
 * card and a sampling registration (cy) card. Each onResume asks NucleicAcidTestPresenter for the
 * user's collection info, and showNucleicAcidDetail restyles both cards and sets the mpRegistered,
 * cyRegistered and mpRegisterFlag fields. A tap on a card opens its detail page if that step is
 * registered. Otherwise the card requests the camera permission with code 100 (mp) or 200 (cy).
 * onSucceed turns that code into scanType, starts the scanner and passes the scanned text to the
 * matching register activity.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.zxing.client.android.ScanLauncher;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.presenter.NucleicAcidTestPresenter;
import com.ixvevik.mybapp.mvp.view.NucleicAcidDetailView;
import com.ixvevik.mybapp.data.storage.UserManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 核酸检测主页面
 */
@SuppressLint("NonConstantResourceId")
public class NucleicAcidTestActivity extends BaseActivity implements NucleicAcidDetailView, com.yanzhenjie.permission.PermissionListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lin_mp_register)
    LinearLayout lin_mp_register;

    @BindView(R.id.im_mp_register_status)
    ImageView im_mp_register_status;

    @BindView(R.id.tv_mp_register_status)
    TextView tv_mp_register_status;

    @BindView(R.id.rel_cy_register)
    RelativeLayout rel_cy_register;

    @BindView(R.id.tv_cy_title)
    TextView tv_cy_title;
    @BindView(R.id.tv_cy_content)
    TextView tv_cy_content;

    /**
     * Both flags start false and are set only in showNucleicAcidDetail, so taps before the first
     * response take the registration path.
     */
    private boolean mpRegistered;
    private boolean cyRegistered;
    //二维码扫描类型标识0:未扫描 1:摸排登记  2:核酸采样登记
    private int scanType = 0;
    //摸排登记标识
    private String mpRegisterFlag = "0";

    @Override
    public BaseView getMvpView() {
        return asView();
    }

    @Override
    public void showNucleicAcidMessage(String message) {
        // Dismisses the loading dialog before showing the message, as the other result callbacks
        // do.
        dismissLoadingDialog();
        ToastUtils.show(context, message);
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.scan_banner));
        tvTitle.setText("核酸检测");

    }

    @OnClick({R.id.back, R.id.lin_mp_register, R.id.rel_cy_register})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.lin_mp_register) {
            if (mpRegistered) {//已登记跳转到摸排详情
                openActivity(ResidentsMpInfoActivity.class);
            } else {//摸排登记
                // Request code 100 marks a survey scan; onSucceed maps it to scanType 1.
                com.yanzhenjie.permission.AndPermission.with(this)
                        .requestCode(100)
                        .permission(new String[]{Manifest.permission.CAMERA})
                        .callback(this)
                        .start();
            }
        } else if (id == R.id.rel_cy_register) {
            if (cyRegistered) {//已登记跳转到采样详情
                openActivity(ResidentsCyInfoActivity.class);
            } else {//采样登记需判断用户是否登录
                // A logged-in user also needs the survey flag: with mpRegisterFlag "0" only the
                // toast appears. A user who is not logged in goes straight to the camera request
                // with code 200.
                if (UserManager.getUserInfo() != null) {
                    if ("1".equals(mpRegisterFlag)) {
                        com.yanzhenjie.permission.AndPermission.with(this)
                                .requestCode(200)
                                .permission(new String[]{Manifest.permission.CAMERA})
                                .callback(this)
                                .start();
                    } else {
                        ToastUtils.show(context, "请先进行摸排登记");
                    }
                } else {
                    com.yanzhenjie.permission.AndPermission.with(this)
                            .requestCode(200)
                            .permission(new String[]{Manifest.permission.CAMERA})
                            .callback(this)
                            .start();
                }

            }
        }
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    @Override
    public void onFailed(int requestCode, List<String> permissions) {
        // Both request codes end up here, and each shows the library's settings dialog with code
        // 100.
        com.yanzhenjie.permission.AndPermission.defaultSettingDialog(this, 100).show();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, so the cards are refreshed after the register
        // and detail screens opened from here close.
        super.onResume();
        //查询用户状态信息
        UserInfo user = UserManager.getUserInfo();
        // With no stored user, no request is made and the cards keep their current state.
        if (user != null) {
            // Person-type users are looked up by their detail id; every other user is looked up by
            // the user id converted to a string.
            if (user.getUserDetail() != null && user.getUserDetail().getUserType().equals(Constants.USER_TYPE_PERSON)) {
                showLoadingDialog();
                ((NucleicAcidTestPresenter) presenter).loadCollectInfo(user.getUserDetail().getId());
            } else {
                showLoadingDialog();
                ((NucleicAcidTestPresenter) presenter).loadCollectInfo("" + user.getId());
            }
        }
    }

    @Override
    public void onSucceed(int requestCode, List<String> permissions) {
        // Any code other than 100, which here means 200, selects a sampling scan.
        if (requestCode == 100) {
            scanType = 1;
        } else {
            scanType = 2;
        }
        ScanLauncher.startScan(this, (resultCode, data) -> {
            // A null data intent ends the callback without any message.
            if (data == null) {
                return;
            }
            switch (resultCode) {
                // Result code 0 carries the scanned text under the success key, and code 1 carries
                // an error message under the error key.
                case 0:
                    String result = data.getStringExtra("INTENT_KEY_RESULT_SUCCESS");
                    Bundle bundle = new Bundle();
                    // The scanned text is passed on under key "code" to whichever register
                    // activity is opened.
                    bundle.putString("code", result);
                    if (1 == scanType) {
                        openActivityWithBundle(ResidentsMpRegisterActivity.class, bundle);
                    } else if (2 == scanType) {
                        try {
                            // 采样二维码内容须为 JSON
                            new JSONObject(result);
                            // Reached only when the text parses as JSON. For example, a scan of
                            // plain text such as ABC throws JSONException and only shows the
                            // toast.
                            openActivityWithBundle(ResidentsCyRegisterActivity.class, bundle);
                        } catch (JSONException e) {
                            ToastUtils.show(context, "请扫描正确二维码");
                        }
                    }
                    break;
                case 1:
                    String msg = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                    ToastUtils.show(this, msg);
                    break;
                default:
                    break;
            }
        });
    }

    public NucleicAcidDetailView asView() {
        // Returned by getMvpView, so this activity itself is the view that the presenter reports
        // to.
        return this;
    }

    @Override
    public NucleicAcidTestPresenter createPresenter() {
        // onResume and the other presenter calls cast the presenter field to
        // NucleicAcidTestPresenter, so this method has to return that type.
        return new NucleicAcidTestPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nucleic_acid_test_activity;
    }

    @Override
    public void showNucleicAcidDetail(NucleicAcidTestInfo nucleicAcidTestInfo) {
        dismissLoadingDialog();
        if (nucleicAcidTestInfo != null) {
            // Null or empty flags count as "0"; any other value counts as registered. For example,
            // "2" marks the step as done.
            String hscydjFlag = TextUtils.isEmpty(nucleicAcidTestInfo.getHscydjFlag()) ? "0" : nucleicAcidTestInfo.getHscydjFlag();
            final String mpdjFlag = TextUtils.isEmpty(nucleicAcidTestInfo.getMpdjFlag()) ? "0" : nucleicAcidTestInfo.getMpdjFlag();
            mpRegisterFlag = mpdjFlag;
            if ("0".equals(hscydjFlag)) {
                cyRegistered = false;
                // An unregistered sampling card gets 23dp of vertical padding, against 12dp once
                // registered, when the extra content line is shown below the title.
                rel_cy_register.setPadding(DensityUtil.dp2px(this, 15),
                        DensityUtil.dp2px(this, 23), DensityUtil.dp2px(this, 15),
                        DensityUtil.dp2px(this, 23));
                tv_cy_title.setTextColor(getResources().getColor(R.color.registration_not_done_bg));
            } else {
                cyRegistered = true;
                rel_cy_register.setPadding(DensityUtil.dp2px(this, 15),
                        DensityUtil.dp2px(this, 12), DensityUtil.dp2px(this, 15),
                        DensityUtil.dp2px(this, 12));
                tv_cy_title.setTextColor(getResources().getColor(R.color.scan_button));
                tv_cy_content.setVisibility(View.VISIBLE);
                // A missing barcode leaves the content line as "已提交 " with nothing after it.
                String cCode = TextUtils.isEmpty(nucleicAcidTestInfo.getBarCode()) ? "" : nucleicAcidTestInfo.getBarCode();
                tv_cy_content.setText("已提交 " + cCode);
            }

            // The survey card shows either the orange "not done" style or the green "completed"
            // style, depending only on mpdjFlag.
            if ("0".equals(mpdjFlag)) {
                mpRegistered = false;
                lin_mp_register.setBackgroundResource(R.drawable.login_background);
                im_mp_register_status.setImageResource(R.mipmap.ic_tishi);
                tv_mp_register_status.setText("尚未进行");
                tv_mp_register_status.setTextColor(Color.parseColor("#FFEA7D19"));
            } else {
                mpRegistered = true;
                lin_mp_register.setBackgroundResource(R.drawable.login_background_green);
                im_mp_register_status.setImageResource(R.mipmap.ic_wancheng);
                tv_mp_register_status.setText("已完成");
                tv_mp_register_status.setTextColor(getResources().getColor(R.color.covid_only));
            }
        } else {
            // A null result resets both cards to the not-registered look, while mpRegisterFlag
            // keeps its previous value.
            cyRegistered = false;
            rel_cy_register.setPadding(DensityUtil.dp2px(this, 15),
                    DensityUtil.dp2px(this, 23), DensityUtil.dp2px(this, 15),
                    DensityUtil.dp2px(this, 23));
            tv_cy_title.setTextColor(getResources().getColor(R.color.registration_not_done_bg));

            mpRegistered = false;
            lin_mp_register.setBackgroundResource(R.drawable.login_background);
            im_mp_register_status.setImageResource(R.mipmap.ic_tishi);
            tv_mp_register_status.setText("尚未进行");
            tv_mp_register_status.setTextColor(Color.parseColor("#FFEA7D19"));
        }
    }
}
