/*
 * Connects a WorkFragment to its inflated view by assigning the tab bar, the grid, the search
 * field and the segment control from their ids. Required lookups throw if an id is missing or the
 * view has the wrong type. No listeners are attached here; the fragment registers its own in
 * initView. unbind clears the four fields and throws IllegalStateException if it is called a
 * second time.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.weight.ClearEditText;
import com.ixvevik.mybapp.weight.SegmentView;

public class WorkFragment_ViewBinding implements Unbinder {
    private WorkFragment target;

    public WorkFragment_ViewBinding(WorkFragment target, View source) {
        this.target = target;

        target.tabProduct = Utils.findRequiredViewAsType(source, R.id.tab_product, "field 'tabProduct'", TabLayout.class);
        target.workRecycler = Utils.findRequiredViewAsType(source, R.id.work_recycler, "field 'workRecycler'", RecyclerView.class);
        target.searchData = Utils.findRequiredViewAsType(source, R.id.search_data, "field 'searchData'", ClearEditText.class);
        target.workType = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'workType'", SegmentView.class);
    }

    @Override
    public void unbind() {
        WorkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tabProduct = null;
        target.workRecycler = null;
        target.searchData = null;
        target.workType = null;
    }
}
