/*
 * Connects the eight TextViews of one ID-card record row to a
 * PersonnelInfoIdCardAdapter.ViewHolder and disconnects them again. The constructor resolves every
 * field from source by id and type in one pass. unbind nulls target first, then the eight fields,
 * so it works exactly once, and a repeat call throws IllegalStateException.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class PersonnelInfoIdCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The repeat-unbind check tests whether it is null.
   */
  private PersonnelInfoIdCardAdapter.ViewHolder target;

  public PersonnelInfoIdCardAdapter$ViewHolder_ViewBinding(
      PersonnelInfoIdCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not a TextView. A layout
    // missing any of these ids therefore fails when the holder is created, not when a row is
    // bound.
    target.tv_sampling_address = Utils.findRequiredViewAsType(source, R.id.personnel_info_id_card_tv_sampling_address, "field 'tv_sampling_address'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.personnel_info_id_card_tv_status, "field 'tv_status'", TextView.class);
    target.tv_sampling_time = Utils.findRequiredViewAsType(source, R.id.personnel_info_id_card_tv_sampling_time, "field 'tv_sampling_time'", TextView.class);
    target.tv_sampling_num = Utils.findRequiredViewAsType(source, R.id.personnel_info_id_card_tv_sampling_num, "field 'tv_sampling_num'", TextView.class);
    target.tv_case_number = Utils.findRequiredViewAsType(source, R.id.personnel_info_id_card_tv_case_number, "field 'tv_case_number'", TextView.class);
    target.tv_detect_time = Utils.findRequiredViewAsType(source, R.id.personnel_info_id_card_tv_detect_time, "field 'tv_detect_time'", TextView.class);
    target.tv_detect_mechanism = Utils.findRequiredViewAsType(source, R.id.personnel_info_id_card_tv_detect_mechanism, "field 'tv_detect_mechanism'", TextView.class);
    target.tv_detect_result = Utils.findRequiredViewAsType(source, R.id.personnel_info_id_card_tv_detect_result, "field 'tv_detect_result'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonnelInfoIdCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.tv_sampling_address = null;
    target.tv_status = null;
    target.tv_sampling_time = null;
    target.tv_sampling_num = null;
    target.tv_case_number = null;
    target.tv_detect_time = null;
    target.tv_detect_mechanism = null;
    target.tv_detect_result = null;
  }
}
