/*
 * Connects a SettingAccountPwdActivity to its views. One title text view is written into the
 * activity, and four views get debounced click listeners that all call the same activity onClick,
 * so that method has only the passed view to tell the clicks apart. The four views are held in
 * fields only so that unbind can detach their listeners and clear them.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class SettingAccountPwdActivity_ViewBinding implements Unbinder {
  private SettingAccountPwdActivity target;

  private View backView;

  private View previousBindView;

  private View changeBindView;

  private View wechatBindView;

  public SettingAccountPwdActivity_ViewBinding(final SettingAccountPwdActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.commonTitle_tv, "field 'commonTitleTv'", TextView.class);
    // If a required id is missing, the lookup throws partway through, leaving earlier fields set
    // and earlier listeners attached.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_psw, "method 'onClick'");
    previousBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone, "method 'onClick'");
    changeBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out_account, "method 'onClick'");
    // The view with id log_out_account is stored in wechatBindView, and unbind reaches it through
    // that field.
    wechatBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingAccountPwdActivity target = this.target;
    // A second unbind finds target already null and throws, because the null is stored before any
    // other field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTv = null;

    backView.setOnClickListener(null);
    backView = null;
    previousBindView.setOnClickListener(null);
    previousBindView = null;
    changeBindView.setOnClickListener(null);
    changeBindView = null;
    wechatBindView.setOnClickListener(null);
    wechatBindView = null;
  }
}
