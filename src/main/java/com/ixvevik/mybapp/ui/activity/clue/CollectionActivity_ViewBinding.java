/*
 * Connects a CollectionActivity to its form layout. Nine display and input widgets go straight
 * into the activity's fields, and eight more views are kept only in this object so their click
 * listeners can be removed later. Every click, whichever view it comes from, goes to the same
 * target.onClick(View), which tells the views apart by the view it receives. unbind runs exactly
 * once, after the constructor, and clears the activity's fields and all eight listeners.
 */
package com.ixvevik.mybapp.ui.activity.clue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  /**
   * Each of these eight fields holds one clickable view found in the constructor. They exist so
   * unbind can remove its listener, and each is non-null from construction until unbind.
   */
  private View backView;

  private View locationView;

  private View gridView;

  private View clueUploadView;

  private View eventUploadView;

  private View eventAddView;

  private View gridUploadView;

  private View gridAddView;

  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, and each value is copied into its own field before
    // the next lookup overwrites it.
    View view;
    target.common_title_tv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'common_title_tv'", TextView.class);
    target.tv_clue_type = Utils.findRequiredViewAsType(source, R.id.collection_tv_clue_type, "field 'tv_clue_type'", TextView.class);
    target.tv_event_type = Utils.findRequiredViewAsType(source, R.id.collection_tv_event_type, "field 'tv_event_type'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.collection_tv_location, "field 'tv_location'", TextView.class);
    target.tv_grid = Utils.findRequiredViewAsType(source, R.id.collection_tv_grid, "field 'tv_grid'", TextView.class);
    target.tv_event_describe_num = Utils.findRequiredViewAsType(source, R.id.tv_event_describe_num, "field 'tv_event_describe_num'", TextView.class);
    // The type check is against AppCompatEditText, so the view under et_event_describe must be
    // that class or a subclass.
    target.et_event_describe = Utils.findRequiredViewAsType(source, R.id.et_event_describe, "field 'et_event_describe'", AppCompatEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    backView = view;
    // The debounced listener drops a click that arrives while an earlier click on a debounced view
    // is still pending on the main thread, so a quick double tap gives a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grid, "method 'onClick'");
    gridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // clueUploadView holds the tv_estimates view, and the next three fields hold ll_clue, ll_event
    // and ll_date, in that order.
    view = Utils.findRequiredView(source, R.id.tv_estimates, "method 'onClick'");
    clueUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    eventUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clue, "method 'onClick'");
    eventAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event, "method 'onClick'");
    gridUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    gridAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    // Throws when unbind runs a second time, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the nine widget fields lets the activity drop its references into the layout.
    target.common_title_tv = null;
    target.tv_clue_type = null;
    target.tv_event_type = null;
    target.tv_date = null;
    target.tv_location = null;
    target.tv_grid = null;
    target.tv_event_describe_num = null;
    target.et_event_describe = null;
    target.recyclerView = null;

    // Each listener is removed before its field is nulled. The anonymous listeners capture target,
    // so detaching them stops the views from reaching the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    gridView.setOnClickListener(null);
    gridView = null;
    clueUploadView.setOnClickListener(null);
    clueUploadView = null;
    eventUploadView.setOnClickListener(null);
    eventUploadView = null;
    eventAddView.setOnClickListener(null);
    eventAddView = null;
    gridUploadView.setOnClickListener(null);
    gridUploadView = null;
    gridAddView.setOnClickListener(null);
    gridAddView = null;
  }
}
