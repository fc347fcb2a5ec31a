/*
 * Fills and clears the five view fields of ReminderFragHolder. ButterKnife.bind(this, itemView) in
 * the holder's constructor resolves to this class by the holder's binary name. The constructor
 * looks up each view by id under the row view and stores it on the holder. unbind nulls those same
 * fields.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class ReminderFragAdapter$ReminderFragHolder_ViewBinding implements Unbinder {
  private ReminderFragAdapter.ReminderFragHolder holder;

  public ReminderFragAdapter$ReminderFragHolder_ViewBinding(ReminderFragAdapter.ReminderFragHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // another type, so the layout and the field must change together.
    holder.tvTitleDate = Utils.findRequiredViewAsType(source, R.id.tv_title_date, "field 'tvTitleDate'", TextView.class);
    holder.imIcon = Utils.findRequiredViewAsType(source, R.id.im_icon, "field 'imIcon'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    holder.lnMore = Utils.findRequiredViewAsType(source, R.id.ln_more, "field 'lnMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReminderFragAdapter.ReminderFragHolder holder = this.holder;
    // Reached on a second unbind call, because the first call nulls this.holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvTitleDate = null;
    holder.imIcon = null;
    holder.tvTitle = null;
    holder.tvContext = null;
    holder.lnMore = null;
  }
}
