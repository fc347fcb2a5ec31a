/*
 * Connects a PersonnelInfoScanCodeActivity to its layout. The constructor finds each required view
 * under source by id, casts it and stores it in the matching field of target. It also routes
 * clicks on the back view to target.onClick through a debouncing listener. unbind must be called
 * once after the constructor; it clears those field references and detaches the click listener, so
 * the view no longer calls back into the activity.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class PersonnelInfoScanCodeActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind treats null here as proof that the
     * bindings were already cleared.
     */
    private PersonnelInfoScanCodeActivity target;
    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View viewBtnBack;

    public PersonnelInfoScanCodeActivity_ViewBinding(final PersonnelInfoScanCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if source has no view with this id or the view is not the
        // given type; the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_community = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tv_community'", TextView.class);
        target.tv_sampling_address = Utils.findRequiredViewAsType(source, R.id.tv_sampling_address, "field 'tv_sampling_address'", TextView.class);
        target.tv_sampling_time = Utils.findRequiredViewAsType(source, R.id.tv_sampling_time, "field 'tv_sampling_time'", TextView.class);
        target.tv_case_number = Utils.findRequiredViewAsType(source, R.id.tv_case_number, "field 'tv_case_number'", TextView.class);
        target.tv_detect_time = Utils.findRequiredViewAsType(source, R.id.tv_detect_time, "field 'tv_detect_time'", TextView.class);
        target.tv_detect_mechanism = Utils.findRequiredViewAsType(source, R.id.tv_detect_mechanism, "field 'tv_detect_mechanism'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_View, "field 'recyclerView'", RecyclerView.class);
        // Only the click is bound, so the view is found without a cast and no activity field
        // receives it.
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        viewBtnBack = view;
        // DebouncingOnClickListener blocks further clicks until its re-enable task runs on the
        // main thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PersonnelInfoScanCodeActivity target = this.target;
        // A second unbind call fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call hits the check above.
        this.target = null;

        target.tvTitle = null;
        target.tv_num = null;
        target.tv_status = null;
        target.tv_community = null;
        target.tv_sampling_address = null;
        target.tv_sampling_time = null;
        target.tv_case_number = null;
        target.tv_detect_time = null;
        target.tv_detect_mechanism = null;
        target.recyclerView = null;
        // Removing the listener drops the view's reference to the anonymous listener that captures
        // target.
        this.viewBtnBack.setOnClickListener(null);
        this.viewBtnBack = null;
    }
}
