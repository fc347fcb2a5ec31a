/*
 * Connects a TelephoneMailActivity to its layout. The title text view and an edit text go into
 * activity fields, and a back view and a submit view get debounced listeners that forward to the
 * activity's onClick. unbind undoes this in one call.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class TelephoneMailActivity_ViewBinding implements Unbinder {
  private TelephoneMailActivity target;

  private View backView;

  private View submitView;

  public TelephoneMailActivity_ViewBinding(final TelephoneMailActivity target, View source) {
    this.target = target;

    View view;
    // The title is found under id comment_tv, and edText under forget_account_et cast to EditText.
    // A missing id or a wrong class throws, naming the field.
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commonTitleTv'", TextView.class);
    target.edText = Utils.findRequiredViewAsType(source, R.id.forget_account_et, "field 'edText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.comment_back_imageview, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_a_submit_bt, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes any later unbind throw, and the listener removal below then lets
    // the views drop their hold on the activity.
    TelephoneMailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTv = null;
    target.edText = null;

    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
