/*
 * Wires a department row holder to its views. The constructor finds a TextView and a LinearLayout
 * by id in the row, assigns them to the holder's fields, and attaches a debounced click listener
 * to the container that calls the holder's onClick. unbind reverses this once by clearing the
 * fields and the listener.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class WorkTopicAdapter$WorkDepartmentHolder_ViewBinding implements Unbinder {
  private WorkTopicAdapter.WorkDepartmentHolder target;

  private View clickView;

  public WorkTopicAdapter$WorkDepartmentHolder_ViewBinding(
      final WorkTopicAdapter.WorkDepartmentHolder target, View source) {
    this.target = target;

    View view;
    target.workDeartTv = Utils.findRequiredViewAsType(source, R.id.list_work_department_work_deart_tv, "field 'workDeartTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.list_work_department_ll_container, "field 'llContainer' and method 'onClick'");
    target.llContainer = Utils.castView(view, R.id.list_work_department_ll_container, "field 'llContainer'", LinearLayout.class);
    // Kept so that unbind can still detach the listener after the holder's field has been cleared.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorkTopicAdapter.WorkDepartmentHolder target = this.target;
    // A second call fails here because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workDeartTv = null;
    target.llContainer = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
