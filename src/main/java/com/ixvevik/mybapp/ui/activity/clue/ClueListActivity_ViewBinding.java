/*
 * Binds ClueListActivity's annotated fields and click handlers to views in a given root view. The
 * constructor looks up each required view by id, assigns it to the activity's field, and routes
 * the close, collection and filter clicks to the activity's onClick through debouncing listeners.
 * unbind reverses all of this and can run only once per binding.
 */
package com.ixvevik.mybapp.ui.activity.clue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClueListActivity_ViewBinding implements Unbinder {
  private ClueListActivity target;

  private View closeView;

  private View collectionView;

  private View filterView;

  /**
   * Each lookup fails if the id is missing or the view has the wrong type, so a layout without any
   * of these views fails here at bind time.
   */
  public ClueListActivity_ViewBinding(final ClueListActivity target, View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.recycler_layout = Utils.findRequiredViewAsType(source, R.id.recycler_layout, "field 'recycler_layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The three click views are kept in fields so unbind can detach their listeners later.
    closeView = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    collectionView = Utils.findRequiredView(source, R.id.collection, "method 'onClick'");
    collectionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    filterView = Utils.findRequiredView(source, R.id.filter, "method 'onClick'");
    filterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClueListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.recycler_layout = null;
    target.recyclerView = null;
    target.tv_no_data = null;
    target.refreshLayout = null;

    closeView.setOnClickListener(null);
    closeView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
