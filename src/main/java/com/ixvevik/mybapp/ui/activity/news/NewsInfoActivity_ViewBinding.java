/*
 * Connects the NewsInfoActivity fields that carry view ids to the views in its inflated layout,
 * and sends clicks on the title back area to onViewClicked. The constructor fails if any required
 * view is missing or has the wrong type, and it keeps the back view so unbind can remove its
 * listener. unbind sets each bound field and that listener to null, and it may run only once; a
 * second call throws IllegalStateException.
 */
package com.ixvevik.mybapp.ui.activity.news;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsInfoActivity_ViewBinding implements Unbinder {
  private NewsInfoActivity target;

  private View backView;

  public NewsInfoActivity_ViewBinding(final NewsInfoActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    target.commonTvRight = Utils.findRequiredViewAsType(source, R.id.common_tv_right, "field 'commonTvRight'", TextView.class);
    target.tabNews = Utils.findRequiredViewAsType(source, R.id.tabNews2, "field 'tabNews'", TabLayout.class);
    target.frontNewsRecycler = Utils.findRequiredViewAsType(source, R.id.rvRecommendNews2, "field 'frontNewsRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linNoDataLayout = Utils.findRequiredViewAsType(source, R.id.lin_no_data_layout, "field 'linNoDataLayout'", LinearLayout.class);
    target.horizonLScrollView = Utils.findRequiredViewAsType(source, R.id.horizonLScrollView, "field 'horizonLScrollView'", HorizontalScrollView.class);
    // The back area has no field in the activity; backView holds it here only so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.common_ll_title_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener forwards the click to doClick, which calls the activity's
    // onViewClicked, and that method finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewsInfoActivity target = this.target;
    // target is cleared before anything else, which makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTv = null;
    target.commonTvRight = null;
    target.tabNews = null;
    target.frontNewsRecycler = null;
    target.refreshLayout = null;
    target.linNoDataLayout = null;
    target.horizonLScrollView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
