/*
 * Copies a complaint record row's five text views and its clickable layout into the holder's
 * fields, and clears them again on unbind. Binding fails early on any id that is absent or has the
 * wrong type. Unbinding works once; after that target is null and further calls throw.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class ComplaintRecordAdapter$ComplaintRecordHolder_ViewBinding implements Unbinder {
  private ComplaintRecordAdapter.ComplaintRecordHolder target;

  public ComplaintRecordAdapter$ComplaintRecordHolder_ViewBinding(
          ComplaintRecordAdapter.ComplaintRecordHolder target, View view) {
    this.target = target;

    // Lookups run in field order, and the first one that fails stops construction with an
    // IllegalStateException naming the quoted field.
    target.itemRecordTitle = Utils.findRequiredViewAsType(view, R.id.item_record_title, "field 'itemRecordTitle'", TextView.class);
    target.itemRecordContent = Utils.findRequiredViewAsType(view, R.id.item_record_content, "field 'itemRecordContent'", TextView.class);
    target.itemRecordTime = Utils.findRequiredViewAsType(view, R.id.item_record_time, "field 'itemRecordTime'", TextView.class);
    target.itemRecordProcess = Utils.findRequiredViewAsType(view, R.id.item_record_process, "field 'itemRecordProcess'", TextView.class);
    target.itemRecordDelete = Utils.findRequiredViewAsType(view, R.id.item_record_delete, "field 'itemRecordDelete'", TextView.class);
    target.itemRecordLayout = Utils.findRequiredViewAsType(view, R.id.item_record_layout, "field 'itemRecordLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ComplaintRecordAdapter.ComplaintRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled after target is detached, leaving the holder with no references to the
    // row views.
    target.itemRecordTitle = null;
    target.itemRecordContent = null;
    target.itemRecordTime = null;
    target.itemRecordProcess = null;
    target.itemRecordDelete = null;
    target.itemRecordLayout = null;
  }
}
