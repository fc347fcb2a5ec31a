/*
 * Fills the icon and name fields of an office row in OfficeHolder and wires the row container to
 * call the holder's onClick through ButterKnife's debouncing listener. unbind clears both fields
 * and removes that listener, and may run once per binding.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class OfficeAdapter$OfficeHolder_ViewBinding implements Unbinder {
    private OfficeAdapter.OfficeHolder target;
    /**
     * Row container that receives the click listener. It is kept so unbind can detach the listener
     * again.
     */
    private View clickView;

    public OfficeAdapter$OfficeHolder_ViewBinding(OfficeAdapter.OfficeHolder holder, View source) {
        this.target = holder;
        holder.officeIconItem = Utils.findRequiredViewAsType(source, R.id.office_icon_item, "field 'officeIconItem'", ImageView.class);
        holder.officeNameItem = Utils.findRequiredViewAsType(source, R.id.office_name_item, "field 'officeNameItem'", TextView.class);
        clickView = Utils.findRequiredView(source, R.id.linear_layout_office, "method 'onClick'");
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap runs onClick only once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        OfficeAdapter.OfficeHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.officeIconItem = null;
        target.officeNameItem = null;
        // Removing the listener drops the anonymous class's reference to the holder.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
