/*
 * Binds PackingDetailActivity's four view fields and its two click targets to the inflated layout,
 * and undoes all of it in unbind. The constructor looks up each required view by id. Clicks on the
 * back and add views go to target.onClick through debouncing listeners, which drop rapid repeat
 * taps. unbind can run only once, and it clears the fields, the listeners and the held views.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class PackingDetailActivity_ViewBinding implements Unbinder {
  private PackingDetailActivity target;

  /**
   * Back view, kept so unbind can remove its listener.
   */
  private View view2131296558;

  /**
   * Add view, kept for the same reason.
   */
  private View view2131297112;

  public PackingDetailActivity_ViewBinding(final PackingDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_packing_detail, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PackingDetailActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_name = null;
    target.tv_num = null;
    target.recyclerView = null;

    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
  }
}
