/*
 * Binds the history activity's title, no-data text and list, and routes clicks on the back view to
 * the activity's onClick; unbind() clears those fields and the listener, and works once.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class NucleicAcidQueryHistoricalRecordsActivity_ViewBinding implements Unbinder {
    private NucleicAcidQueryHistoricalRecordsActivity target;

    private View viewBack;

    /**
     * Each lookup throws if its id is missing under source or the view has the wrong type, so the
     * layout must contain all four views.
     */
    public NucleicAcidQueryHistoricalRecordsActivity_ViewBinding(NucleicAcidQueryHistoricalRecordsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'tvTitle'", TextView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // The back view has no activity field; it is stored here only so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls target first, which makes a second call throw, then clears the three fields and
     * removes the back view's listener.
     */
    @Override
    public void unbind() {
        NucleicAcidQueryHistoricalRecordsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tv_no_data = null;
        target.recyclerView = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
    }
}
