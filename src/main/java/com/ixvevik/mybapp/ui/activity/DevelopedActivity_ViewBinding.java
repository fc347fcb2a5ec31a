/*
 * Wires a DevelopedActivity to its layout. The constructor puts the title text view into the
 * activity and gives the back image a debounced click handler. unbind reverses both: it clears the
 * field and detaches the listener, so the view no longer holds the activity.
 */
package com.ixvevik.mybapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class DevelopedActivity_ViewBinding implements Unbinder {
  private DevelopedActivity target;

  private View backView;

  public DevelopedActivity_ViewBinding(final DevelopedActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DevelopedActivity target = this.target;
    // target is cleared before anything else, so any second call to unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
