/*
 * Binds UpdateVersionDialog's nine view fields with ButterKnife. Each field's view is looked up by
 * id in source and checked against its declared type. The close, confirm and cancel views are
 * wired to onClick through debouncing listeners. unbind nulls every field, detaches those three
 * listeners, and throws if it is called a second time.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class UpdateVersionDialog_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which uses it to detect that the bindings were already cleared.
     */
    private UpdateVersionDialog target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners.
     */
    private View view2131296606;
    private View view2131296607;
    private View view2131296605;

    public UpdateVersionDialog_ViewBinding(final UpdateVersionDialog target, View source) {
        this.target = target;

        View view;
        // The view is looked up and cast in two steps, because it also needs a listener. Either
        // step throws with the quoted field description if the view is missing or of the wrong
        // type.
        view = Utils.findRequiredView(source, R.id.dialog_close, "field 'dialogClose' and method 'onClick'");
        target.dialogClose = Utils.castView(view, R.id.dialog_close, "field 'dialogClose'", ImageView.class);
        view2131296606 = view;
        // The debouncing listener lets a fast double tap reach onClick only once, so confirm
        // cannot start two permission requests from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in a single call.
        target.dialogVersion = Utils.findRequiredViewAsType(source, R.id.dialog_version, "field 'dialogVersion'", TextView.class);
        target.dialogVersionDescribe = Utils.findRequiredViewAsType(source, R.id.dialog_version_describe, "field 'dialogVersionDescribe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_confirm, "field 'dialogConfirm' and method 'onClick'");
        target.dialogConfirm = Utils.castView(view, R.id.dialog_confirm, "field 'dialogConfirm'", Button.class);
        view2131296607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'dialogCancel' and method 'onClick'");
        target.dialogCancel = Utils.castView(view, R.id.dialog_cancel, "field 'dialogCancel'", Button.class);
        view2131296605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.dialogUpdateTips = Utils.findRequiredViewAsType(source, R.id.dialog_update_tips, "field 'dialogUpdateTips'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UpdateVersionDialog target = this.target;
        // Calling unbind twice throws instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogClose = null;
        target.dialogVersion = null;
        target.dialogVersionDescribe = null;
        target.dialogConfirm = null;
        target.dialogCancel = null;
        target.dialogUpdateTips = null;
        target.progressBar = null;
        target.progressText = null;
        target.progressLayout = null;

        // Clearing each listener stops the views from keeping the dialog reachable after unbind.
        view2131296606.setOnClickListener(null);
        view2131296606 = null;
        view2131296607.setOnClickListener(null);
        view2131296607 = null;
        view2131296605.setOnClickListener(null);
        view2131296605 = null;
    }
}
