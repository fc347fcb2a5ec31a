/*
 * Connects ConsultingComplaintsActivity's two annotated fields to views in the inflated layout and
 * routes clicks on three views to its onClick(View). Each clickable view gets a debouncing
 * listener and is stored so unbind can detach it. unbind clears the fields and listeners and
 * throws if called again.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class ConsultingComplaintsActivity_ViewBinding implements Unbinder {
    private ConsultingComplaintsActivity target;

    /**
     * These three references exist only so unbind can remove their listeners.
     */
    private View viewBack;
    private View viewRightLayout;
    private View viewRightText;

    public ConsultingComplaintsActivity_ViewBinding(final ConsultingComplaintsActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
        target.consultingComplaintsRecycler = Utils.findRequiredViewAsType(source, R.id.consulting_complaints_recycler, "field 'consultingComplaintsRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_img_iv, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The right layout and right text are wired the same way as back; the activity's handler
        // decides which ids act.
        view = Utils.findRequiredView(source, R.id.common_right_layout, "method 'onClick'");
        viewRightLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_right_tv, "method 'onClick'");
        viewRightText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ConsultingComplaintsActivity target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTv = null;
        target.consultingComplaintsRecycler = null;

        // Detaching each listener drops its reference to the activity once the bindings are
        // cleared.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRightLayout.setOnClickListener(null);
        viewRightLayout = null;
        viewRightText.setOnClickListener(null);
        viewRightText = null;
    }
}
