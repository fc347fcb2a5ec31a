/*
 * Shows the About screen: a title, the app name followed by the installed version, and rows that
 * open in-app web pages or the version-update screen. View binding fills the fields, init fills
 * the texts, and the two onClick overloads handle the back icon and row taps.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.StatusBarUtils;
import com.ixvevik.mybapp.presenter2.PlaceholderPresenter;
import com.ixvevik.mybapp.mvp.view.LoadableView;
import com.ixvevik.mybapp.ui.activity.webview.BrowserActivity;
import com.ixvevik.mybapp.R;

public class AboutAppActivity extends BaseActivity implements LoadableView {
  @BindView(R.id.common_title_tv)
  TextView commonTitleTv;

  // This activity serves as its own view.
  @Override
  public BaseView getMvpView() {
    asBaseView();
    return this;
  }

  @Override
  public void onError(String str) {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_about_app;
  }

  @Override
  public void init() {
    StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
    commonTitleTv.setText(R.string.about_app_title);
    // For example, versionName "1.2.0" gives app_name followed by "V1.2.0". If the version lookup
    // fails, the text ends in a bare "V".
    this.tvAboutText .setText(getResources().getString(R.string.app_name) + "V"+getAppVersionName());
  }

  /**
   * Reads versionName of this app's own package. If the package manager cannot find it, the method
   * prints the stack trace and returns an empty string.
   */
  private String getAppVersionName() {
    PackageManager pm = getPackageManager();
    try {
      PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
      return pi.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * Bound to the title bar's left icon; it closes this screen.
   */
  @OnClick(R.id.common_left_iv)
  public void onClick() {
    finish();
  }

  @OnClick({R.id.features_layout, R.id.service_protocol_layout,
      R.id.privacy_protocol_layout, R.id.version_layout})
  public void onClick(View view) {
    // Three rows open BrowserActivity with a fixed title and page address, and the version row
    // starts VersionUpdateActivity. Any other id does nothing.
    switch (view.getId()) {
      case R.id.features_layout:
        BrowserActivity.start(context, "功能介绍",
            "https://portal.example/app/ui/app-use-info.html", 0, false);
        break;
      case R.id.service_protocol_layout:
        BrowserActivity.start(context, "用户协议",
            "https://portal.example/app/ui/app-agreement.html", 0, false);
        break;
      case R.id.privacy_protocol_layout:
        BrowserActivity.start(context, "隐私政策",
            "https://portal.example/app/ui/app-policy.html", 0, false);
        break;
      case R.id.version_layout:
        Intent intent = new Intent(context, VersionUpdateActivity.class);
        startActivity(intent);
        break;
    }
  }

  @Override
  public PlaceholderPresenter createPresenter() {
    return new PlaceholderPresenter();
  }
  public LoadableView asBaseView() {
    return this;
  }
  @BindView(R.id.tv_about_text)
  TextView tvAboutText;
  @BindView(R.id.about_us_tv_content)
  TextView aboutUsTvContent;
  @BindView(R.id.features_layout)
  RelativeLayout featuresLayout;
  @BindView(R.id.service_protocol_layout)
  RelativeLayout serviceProtocolLayout;
  @BindView(R.id.privacy_protocol_layout)
  RelativeLayout privacyProtocolLayout;
}
