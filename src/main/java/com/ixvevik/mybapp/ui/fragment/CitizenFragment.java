/*
 * Shows a web page to logged-in users and a login prompt to everyone else. refreshState checks the
 * stored user and the cookie when the view is set up and each time the fragment is shown again. It
 * loads the page once per login and wipes web storage on logout. The login button opens
 * LoginActivity, back presses passed to handleKeyDown go back in the web view, and onDestroy tears
 * the web view down.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebStorage;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseFragment;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.PrefsManager;
import com.evridex.jsbridgesdk.utils.JSWebViewHelper;
import com.evridex.jsbridgesdk.utils.WebViewUtils;
import com.evridex.jsbridgesdk.weight.BridgeWebView;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;

public class CitizenFragment extends BaseFragment {
  
  private UserInfo user;//用户信息
 
  //标记判断h5页面是否加载过，默认false
  private boolean webLoaded = false;
  
  @BindView(R.id.citizen_web)
  BridgeWebView webView;
  @BindView(R.id.rl_citizen_layout)
  RelativeLayout citizenLayout;
  
  
  @Override
  public int getLayoutId() {
    return R.layout.fragment_citizen;
  }
  
  @Override
  public BasePresenter createPresenter() {
    // This screen has no presenter and no MVP view.
    return null;
  }
  
  @Override
  public BaseView getMvpView() {
    return null;
  }
  
  @Override
  public void initView() {
    refreshState();
  }
  
  
  //刷新当前页面状态
  private void refreshState() {
    user = UserManager.getUserInfo();
    // Counted as logged out when there is no stored user or the cookie preference is empty; both
    // must be present before the page loads.
    if (user == null || TextUtils.isEmpty(PrefsManager.getInstance(BaseApp.getContext()).getValue("cookie", ""))) {
      //未登录状态
      webLoaded = false;
      // Clears all web storage so data from the previous session is not reused after logout.
      WebStorage.getInstance().deleteAllData();
      citizenLayout.setVisibility(View.VISIBLE);
      webView.setVisibility(View.GONE);
    } else {
      if (!webLoaded) {
        //已登录状态
        loadWebPage();
      }
    }
  }
  
  
  private void loadWebPage() {//登录后加载页面
    // Set first so that a later refreshState while still logged in skips the load.
    webLoaded = true;
    citizenLayout.setVisibility(View.GONE);
    webView.setVisibility(View.VISIBLE);
    JSWebViewHelper webViewHelper = JSWebViewHelper.getInstance(getActivity());
    WebViewUtils.setWebUrl(getActivity(), webView,
            "https://citizen.example/digitcitizen/h5/index.html#/pages/code/code?type=APP", webViewHelper);
  }
  
  //处理返回按钮
  public void handleKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Only the back key is handled; other keys are ignored here.
      WebViewUtils.setWebGoBack(getActivity(), webView, "https://h5.portal.example/home/index.html?sid=portal");
    }
  }
  
  @OnClick(R.id.login_btn)
  public void onClick() {
    startActivity(new Intent(getActivity(), LoginActivity.class));
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (null != webView) {
      // Detaches the web view from its parent before destroying it, so the layout no longer holds
      // it.
      ViewParent parent = webView.getParent();
      if (parent != null) {
        ((ViewGroup) parent).removeView(webView);
      }
      webView.stopLoading();
      webView.getSettings().setJavaScriptEnabled(false);
      webView.clearView();
      webView.removeAllViews();
      webView.destroy();
      // The null check above covers a field that has already been cleared, for instance by the
      // binding's unbind.
      webView = null;
    }
  }
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Checks the login state again each time the fragment becomes visible.
    if (!hidden) {
      refreshState();
    }
  }
}
