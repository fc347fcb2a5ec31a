/*
 * Shows a fixed message after a registration is submitted and returns the user with a LoginStatus
 * that asks for the home tab. Both buttons and the back key take the same exit: post the status to
 * AccountStore, then finish.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.evridex.component.rx.AccountStore;
import com.evridex.component.util.StatusBarUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.user.LoginStatus;

/**
 * 注册成功
 */
public class RegisterSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @Override
    public int getLayoutId() {
        return R.layout.activity_register_success;
    }

    /**
     * Needs no presenter or view; both hooks return null.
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
    public void init() {
        StatusBarUtils.setLightStatusBar(this, this.getResources().getColor(R.color.app_color_theme_4));
        tvTitle.setText("注册认证");
        Intent intent = getIntent();
        if(intent != null) {
            intent.getStringExtra("userType");
            // The tip text is fixed and does not depend on the intent's extras; it is set only
            // when getIntent returns non-null.
            tv_tips.setText("您的公职人员注册信息已提交，请等待管理员审核并开通账号。");
        }

    }

    @OnClick({R.id.btn_register_success, R.id.tv_register_success})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register_success:
            case R.id.tv_register_success:
                // Unlike LoginActivity.finishUpdate, only the home-tab flag is set here; the login
                // flag is left unset.
                LoginStatus status = new LoginStatus();
                status.setShowHomeTab(true);
                AccountStore.getInstance().post(status);
                this.finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like the buttons, so the same status is posted before the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            LoginStatus status = new LoginStatus();
            status.setShowHomeTab(true);
            AccountStore.getInstance().post(status);
            this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
