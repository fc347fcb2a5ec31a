/*
 * Fills the twelve TextView fields of a collection point row holder from its row view, and empties
 * them on unbind. The constructor runs once per holder and stops at the first id that is absent or
 * not a TextView. unbind nulls the stored holder before clearing the fields, so a second call
 * throws instead of clearing twice.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class CollectionPointInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private CollectionPointInfoAdapter.ViewHolder target;

  public CollectionPointInfoAdapter$ViewHolder_ViewBinding(
          CollectionPointInfoAdapter.ViewHolder target, View view) {
    this.target = target;

    // Each lookup throws IllegalStateException that names the quoted field when its id is missing
    // under the view or has another type. The quoted text is used only in that message.
    target.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_community = Utils.findRequiredViewAsType(view, R.id.tv_community, "field 'tv_community'", TextView.class);
    target.tv_street = Utils.findRequiredViewAsType(view, R.id.tv_street, "field 'tv_street'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(view, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_sampling_time = Utils.findRequiredViewAsType(view, R.id.tv_sampling_time, "field 'tv_sampling_time'", TextView.class);
    target.tv_sampling_num = Utils.findRequiredViewAsType(view, R.id.tv_sampling_num, "field 'tv_sampling_num'", TextView.class);
    target.tv_sampling_tube_num = Utils.findRequiredViewAsType(view, R.id.tv_sampling_tube_num, "field 'tv_sampling_tube_num'", TextView.class);
    target.tv_proportion = Utils.findRequiredViewAsType(view, R.id.tv_proportion, "field 'tv_proportion'", TextView.class);
    target.tv_testing_facility = Utils.findRequiredViewAsType(view, R.id.tv_testing_facility, "field 'tv_testing_facility'", TextView.class);
    target.tv_testing_time = Utils.findRequiredViewAsType(view, R.id.tv_testing_time, "field 'tv_testing_time'", TextView.class);
    target.tv_testing_result = Utils.findRequiredViewAsType(view, R.id.tv_testing_result, "field 'tv_testing_result'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionPointInfoAdapter.ViewHolder target = this.target;
    // A second unbind ends here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the holder's references so the row views are no longer reachable through it.
    target.tv_name = null;
    target.tv_type = null;
    target.tv_community = null;
    target.tv_street = null;
    target.tv_group = null;
    target.tv_sampling_time = null;
    target.tv_sampling_num = null;
    target.tv_sampling_tube_num = null;
    target.tv_proportion = null;
    target.tv_testing_facility = null;
    target.tv_testing_time = null;
    target.tv_testing_result = null;
  }
}
