/*
 * Wires a topic row holder to its icon ImageView, title TextView and container LinearLayout, each
 * found by id in the given row view. A debounced click listener on the container forwards clicks
 * to the holder's onClick. unbind clears the three fields and the listener, and works only once
 * per binding.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class WorkTopicAdapter$WorkTopicHolder_ViewBinding implements Unbinder {
  private WorkTopicAdapter.WorkTopicHolder target;

  private View clickView;

  public WorkTopicAdapter$WorkTopicHolder_ViewBinding(
      final WorkTopicAdapter.WorkTopicHolder target, View source) {
    this.target = target;

    View view;
    target.workTopicIv = Utils.findRequiredViewAsType(source, R.id.list_work_department_work_topic_iv, "field 'workTopicIv'", ImageView.class);
    target.workTopicTv = Utils.findRequiredViewAsType(source, R.id.list_work_department_work_topic_tv, "field 'workTopicTv'", TextView.class);
    // The container is fetched as a plain View first because it is used both as a typed field and
    // as the click target.
    view = Utils.findRequiredView(source, R.id.list_work_department_ll_container, "field 'llContainer' and method 'onClick'");
    target.llContainer = Utils.castView(view, R.id.list_work_department_ll_container, "field 'llContainer'", LinearLayout.class);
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
    WorkTopicAdapter.WorkTopicHolder target = this.target;
    // Throws on a repeated unbind, since the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workTopicIv = null;
    target.workTopicTv = null;
    target.llContainer = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
