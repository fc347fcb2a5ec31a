/*
 * Binds a ChangePhoneActivity to its layout. The constructor looks up two text views by resource
 * id and stores them in the activity's fields, then attaches debounced click listeners to three
 * more views, each forwarding to the activity's single onClick. Those three views are kept here
 * only so that unbind can later detach their listeners and drop every reference, after which the
 * binding cannot be used again.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View backView;

  private View changeBindView;

  private View bindView;

  /**
   * Each lookup throws if the id is absent from source and names the field or method in the
   * message. target is final because the anonymous listeners capture it.
   */
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commonTitleTv'", TextView.class);
    target.bindPhone = Utils.findRequiredViewAsType(source, R.id.b_i_p_bind_phone_et, "field 'bindPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_left_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.b_i_p_change_bind_bt, "method 'onClick'");
    changeBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.b_i_p_bind_bt, "method 'onClick'");
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTv = null;
    target.bindPhone = null;

    // Removing each listener releases the captured target from the view, so a view that outlives
    // the activity no longer keeps it reachable.
    backView.setOnClickListener(null);
    backView = null;
    changeBindView.setOnClickListener(null);
    changeBindView = null;
    bindView.setOnClickListener(null);
    bindView = null;
  }
}
