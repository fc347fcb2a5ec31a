/*
 * Connects FrontPageFragment's eighteen view fields to the layout. It gives eight views a
 * debounced click listener that passes the tapped view to the fragment's onClick(View), so one
 * handler serves all of them. Three of these views are also fields, and five are click targets
 * only. The fields view through view8 keep each clickable view, so that unbind can remove its
 * listener after it has nulled every field on the fragment.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FrontPageFragment_ViewBinding implements Unbinder {
  private FrontPageFragment target;
  
  /**
   * view through view8 hold the click targets in the order they are wired below, and unbind relies
   * on each one being set.
   */
  private View view;
  
  private View view2;
  
  private View view3;
  
  private View view4;
  
  private View view5;
  
  private View view6;
  
  private View view7;
  
  private View view8;
  
  public FrontPageFragment_ViewBinding(final FrontPageFragment target, View source) {
    this.target = target;
    // A local variable reused for each click target; it shadows the field view, so the field is
    // set explicitly through this.view.
    View view;
    // Each lookup fails if the id is missing or the view has another type, so any layout change
    // must keep these ids and types.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.temperature = Utils.findRequiredViewAsType(source, R.id.tempe, "field 'temperature'", TextView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", Banner.class);
    target.selectServiceRecycler = Utils.findRequiredViewAsType(source, R.id.select_service_recycler, "field 'selectServiceRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.frontTop = Utils.findRequiredViewAsType(source, R.id.front_top, "field 'frontTop'", RelativeLayout.class);
    target.frontLayoutTopView = Utils.findRequiredViewAsType(source, R.id.front_layout_topView, "field 'frontLayoutTopView'", RelativeLayout.class);
    target.frontScroll = Utils.findRequiredViewAsType(source, R.id.front_scroll, "field 'frontScroll'", NestedScrollView.class);
    target.frontNewsRecycler = Utils.findRequiredViewAsType(source, R.id.front_news_recycler, "field 'frontNewsRecycler'", RecyclerView.class);
    // The view is found once as a plain View and then cast for the field, so the same instance
    // gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.front_kind_layout, "field 'frontKindLayout' and method 'onClick'");
    target.frontKindLayout = Utils.castView(view, R.id.front_kind_layout, "field 'frontKindLayout'", LinearLayout.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the fragment's single handler receives which view was
        // tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.front_featured_layout, "field 'frontFeaturedLayout' and method 'onClick'");
    target.frontFeaturedLayout = Utils.castView(view, R.id.front_featured_layout, "field 'frontFeaturedLayout'", LinearLayout.class);
    this.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.viewFlipperKind = Utils.findRequiredViewAsType(source, R.id.viewFlipperKind, "field 'viewFlipperKind'", ViewFlipper.class);
    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.message_number, "field 'messageNumber'", TextView.class);
    target.frontTabLayout = Utils.findRequiredViewAsType(source, R.id.front_tab_layout, "field 'frontTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.front_newdinfo_layout, "field 'frontNewdinfoLayout' and method 'onClick'");
    target.frontNewdinfoLayout = Utils.castView(view, R.id.front_newdinfo_layout, "field 'frontNewdinfoLayout'", RelativeLayout.class);
    this.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imTitle = Utils.findRequiredViewAsType(source, R.id.im_title, "field 'imTitle'", ImageView.class);
    target.linNoDataLayout = Utils.findRequiredViewAsType(source, R.id.lin_no_data_layout, "field 'linNoDataLayout'", LinearLayout.class);
    // The five remaining targets have no field on the fragment and are looked up here only for
    // their click listener.
    view = Utils.findRequiredView(source, R.id.linear_sao, "method 'onClick'");
    this.view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_container, "method 'onClick'");
    this.view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "method 'onClick'");
    this.view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_title1, "method 'onClick'");
    this.view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_front_news_more, "method 'onClick'");
    this.view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
  
  @Override
  public void unbind() {
    FrontPageFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.title = null;
    target.temperature = null;
    target.xBanner = null;
    target.selectServiceRecycler = null;
    target.refreshLayout = null;
    target.frontTop = null;
    target.frontLayoutTopView = null;
    target.frontScroll = null;
    target.frontNewsRecycler = null;
    target.frontKindLayout = null;
    target.frontFeaturedLayout = null;
    target.viewFlipper = null;
    target.viewFlipperKind = null;
    target.messageNumber = null;
    target.frontTabLayout = null;
    target.frontNewdinfoLayout = null;
    target.imTitle = null;
    target.linNoDataLayout = null;
    
    // The listeners are removed so that the views no longer reach the fragment through this
    // binding.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
  }
}
