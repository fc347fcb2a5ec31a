/*
 * Binds the views of FillingDetailsActivity. The constructor looks up each field's view in source
 * by id, checks its type and assigns it to the target. It also routes clicks on the back icon to
 * target.onClick through a debouncing listener. unbind reverses this by nulling every field and
 * removing the click listener, and it may run only once per binding. A view that is missing from
 * the layout or has the wrong type makes ButterKnife's lookup throw during construction.
 */
package com.ixvevik.mybapp.ui.activity.tripartite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class FillingDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Setting it to null there marks the binding as cleared.
     */
    private FillingDetailsActivity target;

    /**
     * Stored separately so that unbind can still detach the click listener after
     * target.commonLeftIv has been nulled.
     */
    private View commonLeftIvView;

    public FillingDetailsActivity_ViewBinding(final FillingDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a failed lookup reports what
        // needed this view.
        view = Utils.findRequiredView(source, R.id.common_left_iv, "field 'commonLeftIv' and method 'onClick'");
        target.commonLeftIv = Utils.castView(view, R.id.common_left_iv, "field 'commonLeftIv'", ImageView.class);
        commonLeftIvView = view;
        // The debouncing listener filters out rapid repeat taps before forwarding a click to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        // The remaining fields are plain typed lookups, and none of them gets a listener.
        target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
        target.fDetailNumber = Utils.findRequiredViewAsType(source, R.id.f_detail_number, "field 'fDetailNumber'", TextView.class);
        target.fDetailProcessText = Utils.findRequiredViewAsType(source, R.id.f_detail_process_text, "field 'fDetailProcessText'", TextView.class);
        target.fDetailTitle = Utils.findRequiredViewAsType(source, R.id.f_detail_title, "field 'fDetailTitle'", TextView.class);
        target.fDetailDes = Utils.findRequiredViewAsType(source, R.id.f_detail_des, "field 'fDetailDes'", TextView.class);
        target.fDetailRecyclerPic = Utils.findRequiredViewAsType(source, R.id.f_detail_recycler_pic, "field 'fDetailRecyclerPic'", RecyclerView.class);
        target.fDetailTime = Utils.findRequiredViewAsType(source, R.id.f_detail_time, "field 'fDetailTime'", TextView.class);
        target.fDetailProcess = Utils.findRequiredViewAsType(source, R.id.f_detail_process, "field 'fDetailProcess'", TextView.class);
        target.gDetailHf = Utils.findRequiredViewAsType(source, R.id.g_detail_Hf, "field 'gDetailHf'", TextView.class);
        target.gDetailDf = Utils.findRequiredViewAsType(source, R.id.g_detail_Df, "field 'gDetailDf'", TextView.class);
        target.fDetailTimeDw = Utils.findRequiredViewAsType(source, R.id.f_detail_time_dw, "field 'fDetailTimeDw'", TextView.class);
        target.fDetailTimeDf = Utils.findRequiredViewAsType(source, R.id.f_detail_time_df, "field 'fDetailTimeDf'", TextView.class);
        target.gDetailRemainingTime = Utils.findRequiredViewAsType(source, R.id.g_detail_remaining_time, "field 'gDetailRemainingTime'", TextView.class);
        target.gDetailJG = Utils.findRequiredViewAsType(source, R.id.g_detail_JG, "field 'gDetailJG'", LinearLayout.class);
        target.gDetailZF = Utils.findRequiredViewAsType(source, R.id.g_detail_ZF, "field 'gDetailZF'", LinearLayout.class);
        target.fDetailProcessLayout = Utils.findRequiredViewAsType(source, R.id.f_detail_process_layout, "field 'fDetailProcessLayout'", LinearLayout.class);
        target.fDetailTimeLayout = Utils.findRequiredViewAsType(source, R.id.f_detail_time_layout, "field 'fDetailTimeLayout'", RelativeLayout.class);
        target.gDetailName = Utils.findRequiredViewAsType(source, R.id.g_detail_Name, "field 'gDetailName'", TextView.class);
        target.gDetailPublic = Utils.findRequiredViewAsType(source, R.id.g_detail_public, "field 'gDetailPublic'", TextView.class);
    }

    @Override
    public void unbind() {
        FillingDetailsActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above fails on any later call.
        this.target = null;

        target.commonLeftIv = null;
        target.commonTitleTv = null;
        target.fDetailNumber = null;
        target.fDetailProcessText = null;
        target.fDetailTitle = null;
        target.fDetailDes = null;
        target.fDetailRecyclerPic = null;
        target.fDetailTime = null;
        target.fDetailProcess = null;
        target.gDetailHf = null;
        target.gDetailDf = null;
        target.fDetailTimeDw = null;
        target.fDetailTimeDf = null;
        target.gDetailRemainingTime = null;
        target.gDetailJG = null;
        target.gDetailZF = null;
        target.fDetailProcessLayout = null;
        target.fDetailTimeLayout = null;
        target.gDetailName = null;
        target.gDetailPublic = null;

        // Uses the stored view rather than the activity field, which was nulled just above.
        commonLeftIvView.setOnClickListener(null);
        commonLeftIvView = null;
    }
}
