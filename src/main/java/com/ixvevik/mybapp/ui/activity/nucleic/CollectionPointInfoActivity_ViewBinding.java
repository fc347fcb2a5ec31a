/*
 * Wires CollectionPointInfoActivity's title, no-data text and list views to their layout ids.
 * Clicks on the back view go through a debouncing listener to the activity's onClick. unbind runs
 * once: it nulls the fields and detaches the back listener, and a second call throws
 * IllegalStateException.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class CollectionPointInfoActivity_ViewBinding implements Unbinder {
  private CollectionPointInfoActivity target;

  private View backView;

  public CollectionPointInfoActivity_ViewBinding(CollectionPointInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // iv_back is the only clickable view, matching the single id in the activity's @OnClick, so
    // backView is the only view unbind has to detach.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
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
    CollectionPointInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_no_data = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
