/*
 * Connects ComplaintRecordActivity's four annotated fields to views in the inflated layout and
 * attaches a debouncing listener on the back button. That listener calls the activity's
 * no-argument onClick. unbind nulls the fields, detaches the listener, and can run only once.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComplaintRecordActivity_ViewBinding implements Unbinder {
    private ComplaintRecordActivity target;

    /**
     * Kept only so unbind can remove the back button's listener.
     */
    private View viewBack;

    public ComplaintRecordActivity_ViewBinding(final ComplaintRecordActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
        target.complaintRecordRecycler = Utils.findRequiredViewAsType(source, R.id.complaint_record_recycler, "field 'complaintRecordRecycler'", RecyclerView.class);
        target.complaintRecordRefresh = Utils.findRequiredViewAsType(source, R.id.complaint_record_refresh, "field 'complaintRecordRefresh'", SmartRefreshLayout.class);
        target.complaintRecordNoData = Utils.findRequiredViewAsType(source, R.id.complaint_record_no_data, "field 'complaintRecordNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back_img_iv, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The activity's handler takes no View, so the clicked view is not passed on.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ComplaintRecordActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTv = null;
        target.complaintRecordRecycler = null;
        target.complaintRecordRefresh = null;
        target.complaintRecordNoData = null;

        // Removing the listener releases its reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
