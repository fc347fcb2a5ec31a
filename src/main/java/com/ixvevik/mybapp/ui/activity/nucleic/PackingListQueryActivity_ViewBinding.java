/*
 * Binds a PackingListQueryActivity built as a form of selectable values. Seven text views become
 * activity fields: the title plus the shown point name, group name, qu, jd, sq and date. Eight
 * clickable views each pass debounced clicks to target.onClick(View), which tells them apart by
 * the clicked view's id: the back control, six ll_ rows and the submit button. unbind runs once
 * and clears all fifteen references.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class PackingListQueryActivity_ViewBinding implements Unbinder {
  private PackingListQueryActivity target;

  private View backView;

  private View sqView;

  private View jdView;

  private View quView;

  private View pointNameView;

  private View groupNameView;

  private View typeView;

  private View queryView;

  public PackingListQueryActivity_ViewBinding(final PackingListQueryActivity target, View source) {
    this.target = target;

    // view is reassigned for each of the eight clickable lookups, and each value is copied into
    // its own field before the next lookup.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'tvTitle'", TextView.class);
    target.tv_point_name = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tv_point_name'", TextView.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.tv_qu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tv_qu'", TextView.class);
    target.tv_jd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tv_jd'", TextView.class);
    target.tv_sq = Utils.findRequiredViewAsType(source, R.id.tv_sq, "field 'tv_sq'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // The back control here uses the tvBack id, unlike the img_back id on the packing screens.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the ll_ views receive listeners; the tv_ views bound above receive none.
    view = Utils.findRequiredView(source, R.id.ll_sq, "method 'onClick'");
    sqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jd, "method 'onClick'");
    jdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qu, "method 'onClick'");
    quView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_point_name, "method 'onClick'");
    pointNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_name, "method 'onClick'");
    groupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // typeView holds the ll_date view, so a tap there reaches onClick with ll_date's id.
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // queryView holds the btn_submit view.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PackingListQueryActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these seven fields drops the activity's hold on the views that show the selected
    // values.
    target.tvTitle = null;
    target.tv_point_name = null;
    target.tv_group_name = null;
    target.tv_qu = null;
    target.tv_jd = null;
    target.tv_sq = null;
    target.tv_date = null;

    // All eight listeners are removed here. Every field must be non-null at this point, which
    // holds only if the constructor finished.
    backView.setOnClickListener(null);
    backView = null;
    sqView.setOnClickListener(null);
    sqView = null;
    jdView.setOnClickListener(null);
    jdView = null;
    quView.setOnClickListener(null);
    quView = null;
    pointNameView.setOnClickListener(null);
    pointNameView = null;
    groupNameView.setOnClickListener(null);
    groupNameView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
