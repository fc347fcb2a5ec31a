/*
 * Connects a ReminderFragment to its inflated view by assigning the list, the no-data layout and
 * the refresh layout from their ids. Required lookups throw if an id is missing or the view has
 * the wrong type. No listeners are attached, so unbind only clears the three fields. It throws
 * IllegalStateException if it is called a second time.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReminderFragment_ViewBinding implements Unbinder {
    private ReminderFragment target;

    public ReminderFragment_ViewBinding(ReminderFragment target, View source) {
        this.target = target;

        target.reminderRecycler = Utils.findRequiredViewAsType(source, R.id.reminder_recycler, "field 'reminderRecycler'", RecyclerView.class);
        target.linNoDataLayout = Utils.findRequiredViewAsType(source, R.id.lin_no_Data_layout, "field 'linNoDataLayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout , "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReminderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.reminderRecycler = null;
        target.linNoDataLayout = null;
        target.refreshLayout = null;
    }
}
