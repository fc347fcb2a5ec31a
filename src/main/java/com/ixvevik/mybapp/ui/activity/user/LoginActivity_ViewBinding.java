/*
 * Binds a LoginActivity to its layout in one constructor pass. Activity fields receive the
 * username and password inputs, two layouts, a spinner, two tab views and several buttons, while
 * fourteen views get debounced click listeners that all funnel into the activity's single onClick.
 * Views that are both a field and a click source are found once and cast, and every click source
 * is kept in a private field here. unbind clears the activity's fields and those listeners in one
 * call and refuses to run twice.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.weight.UnderlineTextView;
import com.ixvevik.mybapp.weight.spinner.NiceSpinner;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as used up.
   */
  private LoginActivity target;

  /**
   * Each of the fourteen View fields below holds a view that got a listener in the constructor,
   * kept only so unbind can detach it.
   */
  private View txtSendMessageView;

  private View btnLoginView;

  private View protocolCheckBoxView;

  private View btnLoginEyeView;

  private View forgetPasswordView;

  private View loginSmsView;

  private View registerView;

  private View tabAccountView;

  private View tabLegalView;

  private View spinnerImgView;

  private View weChatLoginView;

  private View qqLoginView;

  private View sinaLoginView;

  private View aliLoginView;

  /**
   * If any required id is missing from source, a lookup throws midway, leaving the fields assigned
   * so far set on the activity and the earlier listeners attached.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The two edit texts are only stored; no listener is attached to them here.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'etUsername'", AppCompatEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etPassword'", AppCompatEditText.class);
    // For views that are both a field and a click source, the description names both uses for the
    // error message, and castView works on the same object, so the field and the listener share
    // one instance.
    view = Utils.findRequiredView(source, R.id.txt_send_message, "field 'txtSendMessage' and method 'onClick'");
    target.txtSendMessage = Utils.castView(view, R.id.txt_send_message, "field 'txtSendMessage'", TextView.class);
    txtSendMessageView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posted after
    // the previous click has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType throws if the view at layout_password is not a RelativeLayout.
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'passwordLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocolCheckBox, "field 'protocolCheckBox' and method 'onClick'");
    target.protocolCheckBox = Utils.castView(view, R.id.protocolCheckBox, "field 'protocolCheckBox'", ImageView.class);
    protocolCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_eye, "field 'btnLoginEye' and method 'onClick'");
    target.btnLoginEye = Utils.castView(view, R.id.btn_login_eye, "field 'btnLoginEye'", ImageView.class);
    btnLoginEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "field 'tvLoginForgetPassword' and method 'onClick'");
    target.tvLoginForgetPassword = Utils.castView(view, R.id.tv_login_forget_password, "field 'tvLoginForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The spinner container and the NiceSpinner are stored without any listener from this class.
    target.login_spinner_layout = Utils.findRequiredViewAsType(source, R.id.login_spinner_layout, "field 'login_spinner_layout'", LinearLayout.class);
    target.loginSpinner = Utils.findRequiredViewAsType(source, R.id.tv_login_spinner, "field 'loginSpinner'", NiceSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_login_sms, "field 'tvLoginSms' and method 'onClick'");
    target.tvLoginSms = Utils.castView(view, R.id.tv_login_sms, "field 'tvLoginSms'", TextView.class);
    loginSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both tabs are cast to UnderlineTextView, so the layout must declare that class at these ids
    // or castView throws.
    view = Utils.findRequiredView(source, R.id.tv_login_account, "field 'tabAccount' and method 'onClick'");
    target.tabAccount = Utils.castView(view, R.id.tv_login_account, "field 'tabAccount'", UnderlineTextView.class);
    tabAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_legal, "field 'tabLegal' and method 'onClick'");
    target.tabLegal = Utils.castView(view, R.id.tv_login_legal, "field 'tabLegal'", UnderlineTextView.class);
    tabLegalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views are click sources only, with no activity field. iv_close goes into
    // spinnerImgView, and the agreement and privacy text views go into weChatLoginView,
    // qqLoginView, sinaLoginView and aliLoginView; onClick receives only the clicked view to
    // distinguish them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    spinnerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_agreement, "method 'onClick'");
    weChatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_agreement1, "method 'onClick'");
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_privacy1, "method 'onClick'");
    sinaLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_privacy, "method 'onClick'");
    aliLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling this.target before any other work means a repeated
    // call fails at the check instead of dereferencing cleared fields.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding the view hierarchy; any activity code
    // reading them afterwards sees null.
    target.etUsername = null;
    target.etPassword = null;
    target.txtSendMessage = null;
    target.passwordLayout = null;
    target.btnLogin = null;
    target.protocolCheckBox = null;
    target.btnLoginEye = null;
    target.tvLoginForgetPassword = null;
    target.login_spinner_layout = null;
    target.loginSpinner = null;
    target.tvLoginSms = null;
    target.tvRegister = null;
    target.tabAccount = null;
    target.tabLegal = null;

    // Detaching each listener drops the view's reference to a listener that captured target; the
    // field here is then cleared too.
    txtSendMessageView.setOnClickListener(null);
    txtSendMessageView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    protocolCheckBoxView.setOnClickListener(null);
    protocolCheckBoxView = null;
    btnLoginEyeView.setOnClickListener(null);
    btnLoginEyeView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    loginSmsView.setOnClickListener(null);
    loginSmsView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    tabAccountView.setOnClickListener(null);
    tabAccountView = null;
    tabLegalView.setOnClickListener(null);
    tabLegalView = null;
    spinnerImgView.setOnClickListener(null);
    spinnerImgView = null;
    weChatLoginView.setOnClickListener(null);
    weChatLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    sinaLoginView.setOnClickListener(null);
    sinaLoginView = null;
    aliLoginView.setOnClickListener(null);
    aliLoginView = null;
  }
}
