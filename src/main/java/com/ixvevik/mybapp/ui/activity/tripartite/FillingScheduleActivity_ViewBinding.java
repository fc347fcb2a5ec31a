/*
 * Connects the views of a FillingScheduleActivity to its fields and forwards clicks on the back
 * view to the activity's onClick; unbind undoes both. The constructor looks up every view in the
 * given source view at once. unbind must come after it and may run only once, because a second
 * call finds target null and throws.
 */
package com.ixvevik.mybapp.ui.activity.tripartite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FillingScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private FillingScheduleActivity target;

  /**
   * Kept only so unbind can take the click listener off the back view again.
   */
  private View clickView;

  public FillingScheduleActivity_ViewBinding(final FillingScheduleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.scheduleEtSearch = Utils.findRequiredViewAsType(source, R.id.schedule_et_search, "field 'scheduleEtSearch'", AppCompatEditText.class);
    target.scheduleTabLayout = Utils.findRequiredViewAsType(source, R.id.schedule_tab_layout, "field 'scheduleTabLayout'", TabLayout.class);
    target.scheduleSearchList = Utils.findRequiredViewAsType(source, R.id.schedule_search_list, "field 'scheduleSearchList'", RecyclerView.class);
    target.searchTvNoData = Utils.findRequiredViewAsType(source, R.id.search_tv_no_data, "field 'searchTvNoData'", TextView.class);
    target.scheduleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.schedule_refresh_layout, "field 'scheduleRefreshLayout'", SmartRefreshLayout.class);
    target.searchLinList = Utils.findRequiredViewAsType(source, R.id.search_lin_list, "field 'searchLinList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.schedule_back, "method 'onClick'");
    clickView = view;
    // The debouncing listener drops extra clicks that arrive before the first one is handled, then
    // hands the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FillingScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleEtSearch = null;
    target.scheduleTabLayout = null;
    target.scheduleSearchList = null;
    target.searchTvNoData = null;
    target.scheduleRefreshLayout = null;
    target.searchLinList = null;

    // Clearing the listener drops the anonymous listener's hold on the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
