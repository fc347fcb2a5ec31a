/*
 * Binds FillingResultActivity's five display views and its reset button. Clicks on the reset
 * button, back icon and next button all go to the same target.onClick(View), where the view id
 * decides the action. The back icon and next button are looked up only to attach listeners and are
 * not stored in the activity. unbind nulls the six fields, removes all three listeners, and throws
 * if it is run a second time.
 */
package com.ixvevik.mybapp.ui.activity.tripartite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class FillingResultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which uses null to detect a repeated call.
     */
    private FillingResultActivity target;

    /**
     * The three stored views let unbind remove each listener without needing fields in the
     * activity.
     */
    private View fillingBtnResetView;
    private View commonLeftIvView;
    /**
     * Holds the view with id filling_next.
     */
    private View confirmView;

    public FillingResultActivity_ViewBinding(final FillingResultActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
        target.fillingResultImg = Utils.findRequiredViewAsType(source, R.id.filling_result_img, "field 'fillingResultImg'", ImageView.class);
        target.fillingResultText = Utils.findRequiredViewAsType(source, R.id.filling_result_text, "field 'fillingResultText'", TextView.class);
        target.fillingSuccessTvTips = Utils.findRequiredViewAsType(source, R.id.filling_success_tv_tips, "field 'fillingSuccessTvTips'", TextView.class);
        target.fillingResultDes = Utils.findRequiredViewAsType(source, R.id.filling_result_des, "field 'fillingResultDes'", TextView.class);
        // The reset button is both a field and a click source, so it is looked up once and reused
        // for both.
        view = Utils.findRequiredView(source, R.id.filling_btn_reset, "field 'fillingBtnReset' and method 'onClick'");
        target.fillingBtnReset = Utils.castView(view, R.id.filling_btn_reset, "field 'fillingBtnReset'", AppCompatButton.class);
        fillingBtnResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view through so that onClick can switch on its id.
                target.onClick(v);
            }
        });
        // The description names only the method because the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.common_left_iv, "method 'onClick'");
        commonLeftIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filling_next, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FillingResultActivity target = this.target;
        // A second call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTv = null;
        target.fillingResultImg = null;
        target.fillingResultText = null;
        target.fillingSuccessTvTips = null;
        target.fillingResultDes = null;
        target.fillingBtnReset = null;

        // Listeners are removed through the stored views, because the activity holds none of the
        // back or next views.
        fillingBtnResetView.setOnClickListener(null);
        fillingBtnResetView = null;
        commonLeftIvView.setOnClickListener(null);
        commonLeftIvView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
