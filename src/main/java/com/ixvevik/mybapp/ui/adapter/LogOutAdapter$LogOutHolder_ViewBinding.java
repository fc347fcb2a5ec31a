/*
 * Fills the four view fields of a logout-list row in LogOutHolder and sets them back to null on
 * unbind. Each binding may be unbound once.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class LogOutAdapter$LogOutHolder_ViewBinding implements Unbinder {
    private LogOutAdapter.LogOutHolder target;

    public LogOutAdapter$LogOutHolder_ViewBinding(LogOutAdapter.LogOutHolder target, View source) {
        this.target = target;
        target.logOutText = Utils.findRequiredViewAsType(source, R.id.log_out_text, "field 'logOutText'", TextView.class);
        target.logOutRb = Utils.findRequiredViewAsType(source, R.id.log_out_rb, "field 'logOutRb'", RadioButton.class);
        target.logOutLayout = Utils.findRequiredViewAsType(source, R.id.log_out_layout, "field 'logOutLayout'", LinearLayout.class);
        // logOutView is looked up as a plain View, so it gets no class check, unlike the three
        // typed lookups above it.
        target.logOutView = Utils.findRequiredView(source, R.id.log_out_view, "field 'logOutView'");
    }

    @Override
    public void unbind() {
        LogOutAdapter.LogOutHolder target = this.target;
        if (target == null) {
            // A second unbind on the same binding fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any repeat call hits the exception above.
        this.target = null;
        target.logOutText = null;
        target.logOutRb = null;
        target.logOutLayout = null;
        target.logOutView = null;
    }
}
