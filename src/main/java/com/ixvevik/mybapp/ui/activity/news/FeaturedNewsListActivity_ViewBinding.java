/*
 * Connects the featured-news activity's view fields to views in the inflated layout and sends taps
 * on the back icon to its onClick, through a listener that ignores rapid repeat taps. unbind
 * reverses this once: it nulls the fields, detaches the listener, and throws if called again.
 */
package com.ixvevik.mybapp.ui.activity.news;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeaturedNewsListActivity_ViewBinding implements Unbinder {
  private FeaturedNewsListActivity target;

  private View clickView;

  public FeaturedNewsListActivity_ViewBinding(final FeaturedNewsListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    target.featuredNewsRecycler = Utils.findRequiredViewAsType(source, R.id.featured_news_recycler, "field 'featuredNewsRecycler'", RecyclerView.class);
    target.featuredRefreshLayout = Utils.findRequiredViewAsType(source, R.id.featured_refresh_layout, "field 'featuredRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_left_iv, "method 'onClick'");
    // Kept so unbind can remove the listener later.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FeaturedNewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTv = null;
    target.featuredNewsRecycler = null;
    target.featuredRefreshLayout = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
