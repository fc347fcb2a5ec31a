/*
 * Wires ClueListDetailActivity's annotated fields and its back-button handler to the views of an
 * inflated layout, in the form ButterKnife generates. The constructor looks up every bound view in
 * source and assigns it to the activity. It then attaches a debouncing listener to the back arrow
 * that forwards to target.onClick. unbind reverses this once, clearing the fields and the listener
 * so the binding no longer references the activity or its views.
 */
package com.ixvevik.mybapp.ui.activity.clue;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;
import com.youth.banner.Banner;

public class ClueListDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ClueListDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener the constructor set on the back arrow.
   */
  private View backView;

  public ClueListDetailActivity_ViewBinding(ClueListDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or has another view type, so the layout and the fields must stay in step.
    target.common_title_tv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'common_title_tv'", TextView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", Banner.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_clue_type = Utils.findRequiredViewAsType(source, R.id.tv_clue_type, "field 'tv_clue_type'", TextView.class);
    target.tv_event_type = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'tv_event_type'", TextView.class);
    target.tv_grid = Utils.findRequiredViewAsType(source, R.id.tv_grid, "field 'tv_grid'", TextView.class);
    target.tv_event_describe = Utils.findRequiredViewAsType(source, R.id.tv_event_describe, "field 'tv_event_describe'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_event_date = Utils.findRequiredViewAsType(source, R.id.tv_event_date, "field 'tv_event_date'", TextView.class);
    target.tv_collection_people = Utils.findRequiredViewAsType(source, R.id.tv_collection_people, "field 'tv_collection_people'", TextView.class);
    target.tv_report_date = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tv_report_date'", TextView.class);
    target.tv_report_people = Utils.findRequiredViewAsType(source, R.id.tv_report_people, "field 'tv_report_people'", TextView.class);
    target.tv_examine_date = Utils.findRequiredViewAsType(source, R.id.tv_examine_date, "field 'tv_examine_date'", TextView.class);
    target.tv_examine_people = Utils.findRequiredViewAsType(source, R.id.tv_examine_people, "field 'tv_examine_people'", TextView.class);
    // The description string names the method, so a missing back arrow is reported against
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClueListDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_tv = null;
    target.xBanner = null;
    target.tv_number = null;
    target.tv_clue_type = null;
    target.tv_event_type = null;
    target.tv_grid = null;
    target.tv_event_describe = null;
    target.tv_state = null;
    target.tv_location = null;
    target.tv_event_date = null;
    target.tv_collection_people = null;
    target.tv_report_date = null;
    target.tv_report_people = null;
    target.tv_examine_date = null;
    target.tv_examine_people = null;

    // The anonymous listener captured the activity, so detaching it stops the back-arrow view from
    // keeping the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
