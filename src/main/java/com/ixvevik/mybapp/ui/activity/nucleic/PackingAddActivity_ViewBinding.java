/*
 * Binds a PackingAddActivity. The title, the code input and the commit button go into the
 * activity's fields, and the commit button, back image and scan text pass debounced clicks to
 * target.onClick(View). unbind clears the fields and listeners, and throws if called twice.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class PackingAddActivity_ViewBinding implements Unbinder {
  private PackingAddActivity target;

  private View commitView;

  private View backView;

  private View scanView;

  public PackingAddActivity_ViewBinding(final PackingAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'tvTitle'", TextView.class);
    // The code input uses packing_add_et_code rather than the et_code id used by the tube query
    // screen, so each screen's layout must carry its own id.
    target.et_code = Utils.findRequiredViewAsType(source, R.id.packing_add_et_code, "field 'et_code'", AppCompatEditText.class);
    // The button is found once and then cast, so btn_commit and commitView are the same button. A
    // wrong type fails in castView with the btn_commit description.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", AppCompatButton.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PackingAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.et_code = null;
    target.btn_commit = null;

    // Removing the listeners releases the anonymous handlers that hold target.
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
