/*
 * Binds a FrontTypeServiceHolder's title and inner list fields to views found by id under the
 * source view, and clears them on unbind. Construction fails if either view is missing or has the
 * wrong type.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class FrontTypeServiceAdapter$FrontTypeServiceHolder_ViewBinding implements Unbinder {
    private FrontTypeServiceAdapter.FrontTypeServiceHolder target;

    public FrontTypeServiceAdapter$FrontTypeServiceHolder_ViewBinding(FrontTypeServiceAdapter.FrontTypeServiceHolder target, View source) {
        this.target = target;

        target.typeServiceTitle = Utils.findRequiredViewAsType(source, R.id.type_service_title, "field 'typeServiceTitle'", TextView.class);
        target.typeServiceRecycler = Utils.findRequiredViewAsType(source, R.id.type_service_recycler, "field 'typeServiceRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FrontTypeServiceAdapter.FrontTypeServiceHolder target = this.target;
        // A second unbind throws, because the first clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeServiceTitle = null;
        target.typeServiceRecycler = null;
    }
}
