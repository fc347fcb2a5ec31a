/*
 * Shows the user's masked phone number and offers two actions that both lead to
 * VerifyPhoneActivity, with an is_phone flag telling it which action was chosen. The second action
 * first checks realStatus; a value of 0 shows a dialog that leads to ApproveActivity instead. The
 * screen supplies no presenter and no MVP view.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.StatusBarUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.util.ImageUtils;
import com.ixvevik.mybapp.ui.activity.user.ApproveActivity;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;

public class ChangePhoneActivity extends BaseActivity {
  @BindView(R.id.common_title_tv)
  TextView commonTitleTv;
  @BindView(R.id.inward)
  TextView bindPhone;

  @Override
  public BaseView getMvpView() {
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_change_phone;
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public void init() {
    StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
    commonTitleTv.setText("手机号码");
    // Without stored user info, the number text keeps its layout default.
    if (UserManager.getUserInfo() != null) {
      bindPhone.setText(ImageUtils.maskPhone(UserManager.getUserInfo().getPhone()));
    }
  }

  @OnClick({R.id.common_left_iv, R.id.b_i_p_change_bind_bt, R.id.b_i_p_bind_bt})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.common_left_iv:
        finish();
        break;
      case R.id.b_i_p_change_bind_bt:
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_phone", true);
        openActivityWithBundle(VerifyPhoneActivity.class, bundle);
        break;
      case R.id.b_i_p_bind_bt: {
        // Nothing happens when user info is absent.
        if (UserManager.getUserInfo() != null) {
          if (UserManager.getUserInfo().getRealStatus() == 0) {
            // The dialog is shown before it is configured. For userType 24 it cannot be cancelled
            // and its cancel button is hidden, leaving the confirm button as the only button.
            CommonDialog commonDialog = new CommonDialog(context, "提示",
                getString(R.string.change_phone_no_real_name));
            commonDialog.show();
            if (UserManager.getUserInfo().getUserType() == 24) {
              commonDialog.setCancelable(false);
              commonDialog.hideCancelButton();
            } else {
              commonDialog.setCancelText("暂不");
            }
            commonDialog.setConfirmText("立即前往");
            // Confirm opens ApproveActivity without dismissing the dialog; cancel only dismisses
            // it.
            commonDialog.setListener((confirm, dialog) -> {
              if (confirm) {
                openActivity(ApproveActivity.class);
              } else {
                dialog.dismiss();
              }
            });
          } else {
            // Any other realStatus goes straight to verification with is_phone set to false.
            Bundle mBundle = new Bundle();
            mBundle.putBoolean("is_phone", false);
            openActivityWithBundle(VerifyPhoneActivity.class, mBundle);
          }
        }
      }
      break;
    }
  }
}
