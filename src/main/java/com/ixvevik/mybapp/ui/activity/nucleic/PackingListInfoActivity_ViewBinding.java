/*
 * Binds PackingListInfoActivity's title, no-data label and list fields, plus the back button's
 * click handler, and clears them in unbind. Clicks reach target.onClick through a debouncing
 * listener that drops rapid repeat taps.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class PackingListInfoActivity_ViewBinding implements Unbinder {
  private PackingListInfoActivity target;

  /**
   * Back view, held so unbind can detach its listener.
   */
  private View view2131296558;

  public PackingListInfoActivity_ViewBinding(final PackingListInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_packing_list_info, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PackingListInfoActivity target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_no_data = null;
    target.recyclerView = null;

    view2131296558.setOnClickListener(null);
    view2131296558 = null;
  }
}
