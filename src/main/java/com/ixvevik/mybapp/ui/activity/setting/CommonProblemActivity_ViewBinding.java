/*
 * Ties CommonProblemActivity to its layout. The constructor looks up four views by id into the
 * activity's fields. It also gives the back button a debounced click listener that calls the
 * activity's onClick. unbind undoes this exactly once.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonProblemActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already cleared.
     */
    private CommonProblemActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View backView;

    public CommonProblemActivity_ViewBinding(final CommonProblemActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife throws if a view is missing or of the wrong type; the quoted text names the
        // field in that error.
        target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.commonTitleTv, "field 'commonTitleTv'", TextView.class);
        target.commonProblemRecycler = Utils.findRequiredViewAsType(source, R.id.commonProblemRecycler, "field 'commonProblemRecycler'", RecyclerView.class);
        target.commonProblemRefresh = Utils.findRequiredViewAsType(source, R.id.commonProblemRefresh, "field 'commonProblemRefresh'", SmartRefreshLayout.class);
        target.commonProblemNoData = Utils.findRequiredViewAsType(source, R.id.commonProblemNoData, "field 'commonProblemNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.backIv, "method 'onClick'");
        this.backView = view;
        // Repeated taps in quick succession are ignored, so finish is not triggered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CommonProblemActivity target = this.target;
        // A second unbind fails instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTv = null;
        target.commonProblemRecycler = null;
        target.commonProblemRefresh = null;
        target.commonProblemNoData = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
