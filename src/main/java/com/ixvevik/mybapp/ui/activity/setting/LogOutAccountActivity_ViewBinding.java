/*
 * Connects LogOutAccountActivity's annotated fields and its onClick method to the views under a
 * given root, and undoes that in unbind. The constructor looks up each required id, casts it where
 * the field needs a particular widget type, and gives the three clickable views a debouncing
 * listener that forwards to target.onClick. It keeps its own references to those three views so
 * unbind can detach their listeners after clearing the fields.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class LogOutAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private LogOutAccountActivity target;

  private View logOutForgetNextView;

  private View logOutSendMessageView;

  private View backView;

  public LogOutAccountActivity_ViewBinding(final LogOutAccountActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.commonTitle_tv, "field 'commonTitleTv'", TextView.class);
    target.logOutRecycler = Utils.findRequiredViewAsType(source, R.id.logOut_recycler, "field 'logOutRecycler'", RecyclerView.class);
    // Found as a plain View first and then cast, so the same object can fill the field and take
    // the listener; the description string names both uses for the error raised if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.logOut_forget_next, "field 'logOutForgetNext' and method 'onClick'");
    target.logOutForgetNext = Utils.castView(view, R.id.logOut_forget_next, "field 'logOutForgetNext'", AppCompatButton.class);
    logOutForgetNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.logOutHint = Utils.findRequiredViewAsType(source, R.id.logOut_hint, "field 'logOutHint'", LinearLayout.class);
    target.reasonCancellation = Utils.findRequiredViewAsType(source, R.id.reason_cancellation, "field 'reasonCancellation'", TextView.class);
    target.logOutChangePhone = Utils.findRequiredViewAsType(source, R.id.logOut_change_phone, "field 'logOutChangePhone'", TextView.class);
    target.logOutChangePhoneCode = Utils.findRequiredViewAsType(source, R.id.logOut_change_phone_code, "field 'logOutChangePhoneCode'", EditText.class);
    target.logOutPhoneCodeLayout = Utils.findRequiredViewAsType(source, R.id.logOut_phone_code_layout, "field 'logOutPhoneCodeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.logOut_send_message, "field 'logOutSendMessage' and method 'onClick'");
    target.logOutSendMessage = Utils.castView(view, R.id.logOut_send_message, "field 'logOutSendMessage'", TextView.class);
    logOutSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back has a listener but no field; backView is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears target first so repeat calls fail fast, then nulls every bound field, then removes
    // all three listeners so the views stop referring to the activity.
    LogOutAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTv = null;
    target.logOutRecycler = null;
    target.logOutForgetNext = null;
    target.logOutHint = null;
    target.reasonCancellation = null;
    target.logOutChangePhone = null;
    target.logOutChangePhoneCode = null;
    target.logOutPhoneCodeLayout = null;
    target.logOutSendMessage = null;

    logOutForgetNextView.setOnClickListener(null);
    logOutForgetNextView = null;
    logOutSendMessageView.setOnClickListener(null);
    logOutSendMessageView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
