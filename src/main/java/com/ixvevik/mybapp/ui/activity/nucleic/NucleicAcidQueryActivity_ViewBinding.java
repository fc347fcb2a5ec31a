/*
 * Binds NucleicAcidQueryActivity's views and click handling. The constructor looks up every
 * required view by ID and assigns it to the activity's fields. It also attaches a debouncing click
 * listener to five clickable views, each forwarding to target.onClick, and keeps those views so
 * the listeners can be detached later. unbind clears the fields and listeners, and a second call
 * throws IllegalStateException. The constructor must run once, and unbind at most once after it.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

/**
 * Provides unbinding capabilities for <code>NucleicAcidQueryActivity</code>.
 */
public class NucleicAcidQueryActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    private NucleicAcidQueryActivity target;

    /**
     * Kept only so that unbind can remove the click listeners from these views.
     */
    private View viewBack;
    private View viewIdNumberType;
    private View viewQuery;
    private View viewSubmit;
    private View viewHistoryRecords;

    public NucleicAcidQueryActivity_ViewBinding(final NucleicAcidQueryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is missing from the layout or has a different
        // type, and the quoted field name goes into the error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tv_id_number_type = Utils.findRequiredViewAsType(source, R.id.tv_id_number_type, "field 'tv_id_number_type'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.id_number = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'id_number'", TextView.class);
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
        target.lin_status = Utils.findRequiredViewAsType(source, R.id.lin_status, "field 'lin_status'", LinearLayout.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_sampling_date = Utils.findRequiredViewAsType(source, R.id.tv_sampling_date, "field 'tv_sampling_date'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_testing_date = Utils.findRequiredViewAsType(source, R.id.tv_testing_date, "field 'tv_testing_date'", TextView.class);
        target.tv_testing_mechanism = Utils.findRequiredViewAsType(source, R.id.tv_testing_mechanism, "field 'tv_testing_mechanism'", TextView.class);
        target.et_id_number = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'et_id_number'", AppCompatEditText.class);
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
        target.lin_no_data = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'lin_no_data'", LinearLayout.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        // The same local variable is reused for each clickable view before it is stored in its own
        // field.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        viewBack = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onClick, which then branches on the view's ID.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_id_number_type, "method 'onClick'");
        viewIdNumberType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_query, "method 'onClick'");
        viewQuery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history_records, "method 'onClick'");
        viewHistoryRecords = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken so the field can be nulled first while the activity's fields are
        // still cleared through it.
        NucleicAcidQueryActivity target = this.target;
        // Calling unbind a second time fails here instead of hitting the listener fields that have
        // already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views once binding ends.
        target.tvTitle = null;
        target.tv_id_number_type = null;
        target.tv_name = null;
        target.id_number = null;
        target.tv_day = null;
        target.lin_status = null;
        target.tv_status = null;
        target.tv_sampling_date = null;
        target.tv_address = null;
        target.tv_testing_date = null;
        target.tv_testing_mechanism = null;
        target.et_id_number = null;
        target.scroll_view = null;
        target.lin_no_data = null;
        target.tv_no_data = null;
        target.root = null;

        // Detaching the listeners removes the views' references to the listener objects, which
        // hold the activity through target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewIdNumberType.setOnClickListener(null);
        viewIdNumberType = null;
        viewQuery.setOnClickListener(null);
        viewQuery = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewHistoryRecords.setOnClickListener(null);
        viewHistoryRecords = null;
    }
}
