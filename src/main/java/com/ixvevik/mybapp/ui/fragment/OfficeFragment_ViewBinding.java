/*
 * Connects an OfficeFragment to its inflated view: the constructor looks up each view by id and
 * assigns it to the fragment's field, and unbind clears them. Required lookups throw if an id is
 * missing or the view has the wrong type, and the quoted field name is used in that error. The
 * header view is looked up once and used both as a field and as the click source. It is kept in
 * officeLinView so unbind can detach its listener. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class OfficeFragment_ViewBinding implements Unbinder {
    private OfficeFragment target;

    /**
     * Kept only so unbind can remove the click listener from the same view.
     */
    private View officeLinView;

    public OfficeFragment_ViewBinding(OfficeFragment target, View source) {
        this.target = target;

        View view;
        target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
        target.officePhoto = Utils.findRequiredViewAsType(source, R.id.office_photo, "field 'officePhoto'", ImageView.class);
        target.officeName = Utils.findRequiredViewAsType(source, R.id.office_name, "field 'officeName'", TextView.class);
        target.officeJob = Utils.findRequiredViewAsType(source, R.id.office_job, "field 'officeJob'", TextView.class);
        target.office_tv_tips = Utils.findRequiredViewAsType(source, R.id.office_tv_tips, "field 'office_tv_tips'", TextView.class);
        target.officeRecycler = Utils.findRequiredViewAsType(source, R.id.office_recycler, "field 'officeRecycler'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.office_lin, "field 'office_lin' and method 'onClick'");
        target.office_lin = Utils.castView(view, R.id.office_lin, "field 'office_lin'", LinearLayout.class);

        officeLinView = view;
        // The debouncing listener drops taps that arrive in quick succession before passing a
        // click on to the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OfficeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.nestedScroll = null;
        target.officePhoto = null;
        target.officeName = null;
        target.officeJob = null;
        target.office_tv_tips = null;
        target.officeRecycler = null;
        target.office_lin = null;

        // Detaching the listener drops the view's reference to this binding and, through it, to
        // the fragment.
        officeLinView.setOnClickListener(null);
        officeLinView = null;
    }
}
