/*
 * Wires CollectionCodeApplyActivity to its layout with Butter Knife. The constructor looks up each
 * required view under source, assigns the activity's fields, and routes five clickable views to
 * the activity's single OnClick through debouncing listeners. Each clickable view is kept in its
 * own field so unbind can detach its listener later. unbind clears the fields and listeners once
 * and throws IllegalStateException on a second call.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class CollectionCodeApplyActivity_ViewBinding implements Unbinder {
  private CollectionCodeApplyActivity target;

  private View backView;

  private View buttonView;

  private View communitySelectView;

  private View communityTypeView;

  private View yardTypeView;

  public CollectionCodeApplyActivity_ViewBinding(CollectionCodeApplyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, and the quoted text names
    // the field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Field names and layout ids differ here: et_unit is bound to et_name, cb_unit to cb_yard,
    // et_point to et_code, et_group to et_content and et_proportion to et_remark.
    target.et_unit = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_unit'", AppCompatEditText.class);
    target.tv_community = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tv_community'", TextView.class);
    target.cb_community = Utils.findRequiredViewAsType(source, R.id.cb_community, "field 'cb_community'", CheckBox.class);
    target.cb_unit = Utils.findRequiredViewAsType(source, R.id.cb_yard, "field 'cb_unit'", CheckBox.class);
    target.et_point = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_point'", AppCompatEditText.class);
    target.et_group = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_group'", AppCompatEditText.class);
    target.et_proportion = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_proportion'", AppCompatEditText.class);
    // The button is both a field and a click target, so it is found once as a View, then cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'OnClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", AppCompatButton.class);
    buttonView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished
    // handling the first one, which keeps a quick double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same OnClick, which tells them apart by view id.
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_community, "method 'OnClick'");
    communitySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_community, "method 'OnClick'");
    communityTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yard, "method 'OnClick'");
    yardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionCodeApplyActivity target = this.target;
    // The null check makes a second unbind fail loudly instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.tvTitle = null;
    target.et_unit = null;
    target.tv_community = null;
    target.cb_community = null;
    target.cb_unit = null;
    target.et_point = null;
    target.et_group = null;
    target.et_proportion = null;
    target.button = null;

    // Removing each listener drops the views' references to the binding and, through it, to the
    // activity.
    buttonView.setOnClickListener(null);
    buttonView = null;
    backView.setOnClickListener(null);
    backView = null;
    communitySelectView.setOnClickListener(null);
    communitySelectView = null;
    communityTypeView.setOnClickListener(null);
    communityTypeView = null;
    yardTypeView.setOnClickListener(null);
    yardTypeView = null;
  }
}
