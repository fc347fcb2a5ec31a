/*
 * Binds the four TextViews of one scanned-person row onto a
 * PersonnelInfoScanCodeAdapter.ViewHolder, and clears them on unbind. unbind throws if called a
 * second time.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class PersonnelInfoScanCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonnelInfoScanCodeAdapter.ViewHolder target;

  public PersonnelInfoScanCodeAdapter$ViewHolder_ViewBinding(
      PersonnelInfoScanCodeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups are by id and must match TextView. Any absent id throws here, with the quoted field
    // name in the message.
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.personnel_info_scan_code_tv_id, "field 'tv_id'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.personnel_info_scan_code_tv_name, "field 'tv_name'", TextView.class);
    target.tv_id_card_num = Utils.findRequiredViewAsType(source, R.id.personnel_info_scan_code_tv_id_card_num, "field 'tv_id_card_num'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.personnel_info_scan_code_tv_result, "field 'tv_result'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonnelInfoScanCodeAdapter.ViewHolder target = this.target;
    // Reading target into a local before nulling it lets the fields below still be cleared after
    // the guard field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_id = null;
    target.tv_name = null;
    target.tv_id_card_num = null;
    target.tv_result = null;
  }
}
