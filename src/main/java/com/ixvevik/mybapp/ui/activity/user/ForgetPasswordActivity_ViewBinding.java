/*
 * Wires ForgetPasswordActivity to its layout. It stores six views into the activity's fields and
 * sends clicks on the send button, the next button and the back arrow to onClick through
 * debouncing listeners. No text watchers are added here, because the activity registers itself on
 * both fields in init. unbind may run once: it clears the fields and detaches the three click
 * listeners.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.weight.spinner.NiceSpinner;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View txtSendMessageView;
  private View forgetNextView;
  /**
   * Holds the common_lef_iv back arrow. The activity has no field for it, but its listener still
   * needs removing on unbind.
   */
  private View commonBackView;

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    target.forgetSpinner = Utils.findRequiredViewAsType(source, R.id.forget_spinner, "field 'forgetSpinner'", NiceSpinner.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", AppCompatEditText.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_send_message, "field 'txtSendMessage' and method 'onClick'");
    target.txtSendMessage = Utils.castView(view, R.id.txt_send_message, "field 'txtSendMessage'", TextView.class);
    txtSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_next, "field 'forgetNext' and method 'onClick'");
    target.forgetNext = Utils.castView(view, R.id.forget_next, "field 'forgetNext'", AppCompatButton.class);
    forgetNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound by method only; this listener is what lets the back arrow's case in onClick run.
    view = Utils.findRequiredView(source, R.id.common_lef_iv, "method 'onClick'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTv = null;
    target.forgetSpinner = null;
    target.etUsername = null;
    target.etSms = null;
    target.txtSendMessage = null;
    target.forgetNext = null;

    txtSendMessageView.setOnClickListener(null);
    txtSendMessageView = null;
    forgetNextView.setOnClickListener(null);
    forgetNextView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
