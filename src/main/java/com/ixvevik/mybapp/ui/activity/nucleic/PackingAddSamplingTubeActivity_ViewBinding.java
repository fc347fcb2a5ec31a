/*
 * Binds a PackingAddSamplingTubeActivity with the same shape as the packing add screen but
 * tube-specific ids. The title, the packing_tube_et_code input and the btn_tube_commit button
 * become fields. The commit button, the back image and tv_tube_scan pass debounced clicks to
 * target.onClick(View). unbind, allowed once only, reverses both steps.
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

public class PackingAddSamplingTubeActivity_ViewBinding implements Unbinder {
  private PackingAddSamplingTubeActivity target;

  private View commitView;

  private View backView;

  private View scanView;

  public PackingAddSamplingTubeActivity_ViewBinding(
      final PackingAddSamplingTubeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'tvTitle'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.packing_tube_et_code, "field 'et_code'", AppCompatEditText.class);
    // The description says btn_commit because that is the field name, while the layout id is
    // btn_tube_commit. The lookup and the cast both use that same id.
    view = Utils.findRequiredView(source, R.id.btn_tube_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_tube_commit, "field 'btn_commit'", AppCompatButton.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_back is the same back id that PackingActivity and PackingAddActivity use.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tube_scan, "method 'onClick'");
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
    PackingAddSamplingTubeActivity target = this.target;
    // Throws on a repeated unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.et_code = null;
    target.btn_commit = null;

    // Each clickable view's listener is dropped before its field is nulled, so no view keeps a
    // reference to the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
