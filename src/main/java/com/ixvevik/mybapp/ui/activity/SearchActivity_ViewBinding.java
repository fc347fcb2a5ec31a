/*
 * Wires SearchActivity's views. The constructor looks up each required view in source by id, casts
 * it and stores it in the matching activity field. For six clickable views it installs a listener
 * that forwards to target.onClick, and it keeps each of those views so unbind can detach it.
 * unbind nulls the target, the activity's view fields and the listeners, and a second call throws.
 */
package com.ixvevik.mybapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evridex.component.view.ZFlowLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SearchActivity target;

  /**
   * Kept only so unbind can remove the listener; im_back and search_button have no field in the
   * activity.
   */
  private View viewBack;

  private View viewHistoryClear;

  private View viewEditText;

  private View viewZxMore;

  private View viewYyMore;

  private View viewSearch;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.editText, "field 'editText' and method 'onClick'");
    target.editText = Utils.castView(view, R.id.editText, "field 'editText'", AppCompatEditText.class);
    viewEditText = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.historyFl = Utils.findRequiredViewAsType(source, R.id.historyFl, "field 'historyFl'", ZFlowLayout.class);
    target.search_lin_history = Utils.findRequiredViewAsType(source, R.id.search_lin_history, "field 'search_lin_history'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_history_im_clear, "field 'search_history_im_clear' and method 'onClick'");
    target.search_history_im_clear = Utils.castView(view, R.id.search_history_im_clear, "field 'search_history_im_clear'", ImageView.class);
    viewHistoryClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.search_lin_list = Utils.findRequiredViewAsType(source, R.id.search_lin_list, "field 'search_lin_list'", LinearLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.search_tv_no_data = Utils.findRequiredViewAsType(source, R.id.search_tv_no_data, "field 'search_tv_no_data'", TextView.class);
    target.zh_nested_scroll = Utils.findRequiredViewAsType(source, R.id.zh_nested_scroll, "field 'zh_nested_scroll'", NestedScrollView.class);
    target.recycler_view_zh_zx = Utils.findRequiredViewAsType(source, R.id.recycler_view_zh_zx, "field 'recycler_view_zh_zx'", RecyclerView.class);
    target.recycler_view_zh_yy = Utils.findRequiredViewAsType(source, R.id.recycler_view_zh_yy, "field 'recycler_view_zh_yy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_list_zx_more, "field 'search_list_zx_more' and method 'onClick'");
    target.search_list_zx_more = Utils.castView(view, R.id.search_list_zx_more, "field 'search_list_zx_more'", LinearLayout.class);
    viewZxMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_list_yy_more, "field 'search_list_yy_more' and method 'onClick'");
    target.search_list_yy_more = Utils.castView(view, R.id.search_list_yy_more, "field 'search_list_yy_more'", LinearLayout.class);
    viewYyMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.search_list_zx_lin = Utils.findRequiredViewAsType(source, R.id.search_list_zx_lin, "field 'search_list_zx_lin'", LinearLayout.class);
    target.recycler_view_zx = Utils.findRequiredViewAsType(source, R.id.recycler_view_zx, "field 'recycler_view_zx'", RecyclerView.class);
    target.search_list_yy_lin = Utils.findRequiredViewAsType(source, R.id.search_list_yy_lin, "field 'search_list_yy_lin'", LinearLayout.class);
    target.recycler_view_yy = Utils.findRequiredViewAsType(source, R.id.recycler_view_yy, "field 'recycler_view_yy'", RecyclerView.class);
    // This view is looked up only for its click handler and isn't stored in any activity field.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_button, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the activity's fields be cleared after this.target is nulled.
    SearchActivity target = this.target;
    // Stops a second unbind, whose clicks views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.historyFl = null;
    target.search_lin_history = null;
    target.search_history_im_clear = null;
    target.search_lin_list = null;
    target.tab_layout = null;
    target.refreshLayout = null;
    target.search_tv_no_data = null;
    target.zh_nested_scroll = null;
    target.recycler_view_zh_zx = null;
    target.recycler_view_zh_yy = null;
    target.search_list_zx_more = null;
    target.search_list_yy_more = null;
    target.search_list_zx_lin = null;
    target.recycler_view_zx = null;
    target.search_list_yy_lin = null;
    target.recycler_view_yy = null;

    // Removing each listener drops the anonymous handler that holds a reference to the activity.
    viewEditText.setOnClickListener(null);
    viewEditText = null;
    viewHistoryClear.setOnClickListener(null);
    viewHistoryClear = null;
    viewZxMore.setOnClickListener(null);
    viewZxMore = null;
    viewYyMore.setOnClickListener(null);
    viewYyMore = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
