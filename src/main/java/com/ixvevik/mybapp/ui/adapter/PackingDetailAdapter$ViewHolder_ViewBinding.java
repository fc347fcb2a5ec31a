/*
 * Looks up the six TextViews of one packing-detail row inside a source view and stores them on a
 * PackingDetailAdapter.ViewHolder, then clears them again on unbind. The constructor does all the
 * lookups at once. unbind can succeed only once: it nulls target before the fields, so a second
 * call finds target null and throws.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class PackingDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which marks the binding as cleared.
   */
  private PackingDetailAdapter.ViewHolder target;

  public PackingDetailAdapter$ViewHolder_ViewBinding(PackingDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not a TextView.
    // The quoted field name goes into that error message.
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.packing_detail_tv_id, "field 'tv_id'", TextView.class);
    target.tv_sampling_tube_num = Utils.findRequiredViewAsType(source, R.id.packing_detail_tv_sampling_tube_num, "field 'tv_sampling_tube_num'", TextView.class);
    target.tv_sampling_time = Utils.findRequiredViewAsType(source, R.id.packing_detail_tv_sampling_time, "field 'tv_sampling_time'", TextView.class);
    target.tv_sampling_point = Utils.findRequiredViewAsType(source, R.id.packing_detail_tv_sampling_point, "field 'tv_sampling_point'", TextView.class);
    target.tv_community = Utils.findRequiredViewAsType(source, R.id.packing_detail_tv_community, "field 'tv_community'", TextView.class);
    target.tv_packing_time = Utils.findRequiredViewAsType(source, R.id.packing_detail_tv_packing_time, "field 'tv_packing_time'", TextView.class);
  }

  @Override
  public void unbind() {
    PackingDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_id = null;
    target.tv_sampling_tube_num = null;
    target.tv_sampling_time = null;
    target.tv_sampling_point = null;
    target.tv_community = null;
    target.tv_packing_time = null;
  }
}
