/*
 * Binds the five TextViews of one packing-list row onto a PackingListInfoAdapter.ViewHolder by id,
 * and nulls them again on unbind. A second unbind throws, because the first one clears target
 * before clearing the fields.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class PackingListInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PackingListInfoAdapter.ViewHolder target;

  public PackingListInfoAdapter$ViewHolder_ViewBinding(PackingListInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here at construction, and the error names the
    // field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.packing_list_info_tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.packing_list_info_tv_num, "field 'tv_num'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.packing_list_info_tv_point, "field 'tv_point'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.packing_list_info_tv_group, "field 'tv_group'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.packing_list_info_tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    PackingListInfoAdapter.ViewHolder target = this.target;
    // A null target is the only sign that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_num = null;
    target.tv_point = null;
    target.tv_group = null;
    target.tv_time = null;
  }
}
