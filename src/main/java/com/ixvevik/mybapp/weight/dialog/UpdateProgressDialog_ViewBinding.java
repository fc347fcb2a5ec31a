/*
 * Binds UpdateProgressDialog's views with ButterKnife. The constructor finds each field's view in
 * source by id and checks its type. It wires the start and close images to onClick through
 * debouncing listeners. unbind clears the fields and listeners and may run only once. A view that
 * is missing or of the wrong type makes the Utils lookup throw with the quoted field description
 * in the message.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class UpdateProgressDialog_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which uses it to tell whether the bindings were already cleared.
     */
    private UpdateProgressDialog target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners.
     */
    private View view2131297218;
    private View view2131297214;

    public UpdateProgressDialog_ViewBinding(final UpdateProgressDialog target, View source) {
        this.target = target;

        View view;
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        target.progressNumber = Utils.findRequiredViewAsType(source, R.id.progress_number, "field 'progressNumber'", TextView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_, "field 'mProgress'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // The view is found first and cast separately, because the same view also needs a click
        // listener.
        view = Utils.findRequiredView(source, R.id.progress_start, "field 'progressStart' and method 'onClick'");
        target.progressStart = Utils.castView(view, R.id.progress_start, "field 'progressStart'", ImageView.class);
        view2131297218 = view;
        // The debouncing listener lets a rapid double tap reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.progress_close, "field 'progressClose' and method 'onClick'");
        target.progressClose = Utils.castView(view, R.id.progress_close, "field 'progressClose'", ImageView.class);
        view2131297214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateProgressDialog target = this.target;
        // A second call throws instead of failing on views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tip = null;
        target.progressNumber = null;
        target.mProgress = null;
        target.progressBar = null;
        target.progressStart = null;
        target.progressClose = null;

        // Detaching the listeners stops the views from keeping the dialog reachable.
        view2131297218.setOnClickListener(null);
        view2131297218 = null;
        view2131297214.setOnClickListener(null);
        view2131297214 = null;
    }
}
