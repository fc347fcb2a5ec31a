/*
 * Connects the view fields of FillingScheduleAdapter.ComplaintRecordHolder to the six views of one
 * inflated record row, and later clears them. The constructor looks up each id under the source
 * view and stores the typed view in the matching holder field. unbind nulls the same fields once,
 * and throws if called again.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class FillingScheduleAdapter$ComplaintRecordHolder_ViewBinding implements Unbinder {
  private FillingScheduleAdapter.ComplaintRecordHolder target;

  @UiThread
  public FillingScheduleAdapter$ComplaintRecordHolder_ViewBinding(
      FillingScheduleAdapter.ComplaintRecordHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another class fails with a message naming
    // the field, so item_complaint_record_layout must contain all six ids.
    target.itemRecordTitle = Utils.findRequiredViewAsType(source, R.id.item_record_title, "field 'itemRecordTitle'", TextView.class);
    target.itemRecordContent = Utils.findRequiredViewAsType(source, R.id.item_record_content, "field 'itemRecordContent'", TextView.class);
    target.itemRecordTime = Utils.findRequiredViewAsType(source, R.id.item_record_time, "field 'itemRecordTime'", TextView.class);
    target.itemRecordProcess = Utils.findRequiredViewAsType(source, R.id.item_record_process, "field 'itemRecordProcess'", TextView.class);
    target.itemRecordDelete = Utils.findRequiredViewAsType(source, R.id.item_record_delete, "field 'itemRecordDelete'", TextView.class);
    target.itemRecordLayout = Utils.findRequiredViewAsType(source, R.id.item_record_layout, "field 'itemRecordLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillingScheduleAdapter.ComplaintRecordHolder target = this.target;
    // The null target marks bindings already cleared, which makes a repeated unbind an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRecordTitle = null;
    target.itemRecordContent = null;
    target.itemRecordTime = null;
    target.itemRecordProcess = null;
    target.itemRecordDelete = null;
    target.itemRecordLayout = null;
  }
}
