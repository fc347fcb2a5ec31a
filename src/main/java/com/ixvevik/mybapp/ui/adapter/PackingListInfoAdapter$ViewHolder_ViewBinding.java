package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the five row fields by id. Every id must exist in the row as a TextView, or binding
 * throws.
 */
public class PackingListInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PackingListInfoAdapter.ViewHolder target;

  public PackingListInfoAdapter$ViewHolder_ViewBinding(PackingListInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, 2131297115, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, 2131297116, "field 'tv_num'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, 2131297117, "field 'tv_point'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, 2131297114, "field 'tv_group'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, 2131297118, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    PackingListInfoAdapter.ViewHolder target = this.target;
    // A second unbind throws. After the first, the holder's views are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_num = null;
    target.tv_point = null;
    target.tv_group = null;
    target.tv_time = null;
  }
}
