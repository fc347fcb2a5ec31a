/*
 * Binds a CollectionPointQueryActivity. Five text views (title, name, type, group and date) go
 * into the activity's fields. Six clickable views (the back, date, group, select, type and name
 * controls) each get a debounced listener that passes the clicked view to target.onClick(View).
 * The clickable views are held only here so unbind can detach them, and unbind must run once,
 * after the constructor, clearing both sets.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class CollectionPointQueryActivity_ViewBinding implements Unbinder {
  private CollectionPointQueryActivity target;

  private View backView;

  private View dateView;

  private View groupView;

  private View areaView;

  private View typeView;

  private View nameView;

  /**
   * Every id is searched for under source. If any one is missing or of the wrong class, the
   * constructor stops with an exception naming the field or method, and the fields assigned before
   * it stay set.
   */
  public CollectionPointQueryActivity_ViewBinding(final CollectionPointQueryActivity target,
      View source) {
    this.target = target;

    View view;
    // tvTitle takes the common_title_tv id, the same id the other screens here use for their
    // title.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'tvTitle'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view, so target.onClick can branch on v.getId(); for this listener that
        // id is iv_back.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group, "method 'onClick'");
    groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // areaView holds the tv_select view, and that is the id onClick sees when it fires.
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onClick'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionPointQueryActivity target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_group = null;
    target.tv_date = null;

    // Listeners are detached in the order they were attached. Each field must be non-null here,
    // which holds only after the constructor has finished.
    backView.setOnClickListener(null);
    backView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    groupView.setOnClickListener(null);
    groupView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    nameView.setOnClickListener(null);
    nameView = null;
  }
}
