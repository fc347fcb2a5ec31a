/*
 * Assigns ModifyPhoneActivity's five annotated view fields from a root view and routes clicks on
 * the send-code text, the submit button and back to target.onClick through debouncing listeners.
 * It keeps references to those three views so unbind can detach the listeners after nulling the
 * fields.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private ModifyPhoneActivity target;

  private View modifySendMessageView;

  private View modifyCarryOutView;

  private View backView;

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.commonTitle_tv, "field 'commonTitleTv'", TextView.class);
    target.modifyNewPhone = Utils.findRequiredViewAsType(source, R.id.modify_newPhone, "field 'modifyNewPhone'", EditText.class);
    target.modifyCode = Utils.findRequiredViewAsType(source, R.id.modify_code, "field 'modifyCode'", EditText.class);
    // Looked up as a plain View and then cast, so one object serves both the field and the click
    // listener; the description names both uses for the missing-id error.
    view = Utils.findRequiredView(source, R.id.modify_send_message, "field 'modify_send_message' and method 'onClick'");
    target.modify_send_message = Utils.castView(view, R.id.modify_send_message, "field 'modify_send_message'", TextView.class);
    modifySendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_carry_out, "field 'modify_carry_out' and method 'onClick'");
    target.modify_carry_out = Utils.castView(view, R.id.modify_carry_out, "field 'modify_carry_out'", AppCompatButton.class);
    modifyCarryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back has a listener but no field; backView exists only so unbind can remove it.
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
    // Clears target first, then nulls the fields, then detaches all three listeners so the views
    // no longer refer to the activity.
    ModifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTv = null;
    target.modifyNewPhone = null;
    target.modifyCode = null;
    target.modify_send_message = null;
    target.modify_carry_out = null;

    modifySendMessageView.setOnClickListener(null);
    modifySendMessageView = null;
    modifyCarryOutView.setOnClickListener(null);
    modifyCarryOutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
