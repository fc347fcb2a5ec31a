/*
 * Connects a VerifyPhoneActivity to its layout. The constructor looks up each annotated view by
 * id, stores it in the matching field of the target, and attaches click listeners that forward to
 * target.onClick. The three clickable views are also kept in this object, so that unbind can
 * detach their listeners after nulling the target's fields. A binding can be unbound only once,
 * and the target reference doubles as the marker for that.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    private VerifyPhoneActivity target;

    /**
     * These are kept only so unbind can remove their click listeners. backView has no matching
     * field in the target at all.
     */
    private View verifyCodeHintView;
    private View verifyNextView;
    private View backView;

    public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target, View view) {
        this.target = target;
        // A view that is missing from the layout, or is of another type, makes the lookup throw,
        // and the quoted text names the field in that error.
        target.commonTitleTv = Utils.findRequiredViewAsType(view, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
        target.verifyHint = Utils.findRequiredViewAsType(view, R.id.verify_hint, "field 'verifyHint'", TextView.class);
        target.tv_verify_tips = Utils.findRequiredViewAsType(view, R.id.tv_verify_tips, "field 'tv_verify_tips'", TextView.class);
        target.verifyCode1 = Utils.findRequiredViewAsType(view, R.id.verify_code1, "field 'verifyCode1'", EditText.class);
        target.verifyCode2 = Utils.findRequiredViewAsType(view, R.id.verify_code2, "field 'verifyCode2'", EditText.class);
        target.verifyCode3 = Utils.findRequiredViewAsType(view, R.id.verify_code3, "field 'verifyCode3'", EditText.class);
        target.verifyCode4 = Utils.findRequiredViewAsType(view, R.id.verify_code4, "field 'verifyCode4'", EditText.class);
        target.verifyCode5 = Utils.findRequiredViewAsType(view, R.id.verify_code5, "field 'verifyCode5'", EditText.class);
        target.verifyCode6 = Utils.findRequiredViewAsType(view, R.id.verify_code6, "field 'verifyCode6'", EditText.class);
        // One lookup serves both the field and the click handler, so the description names both
        // for the error message.
        View hintView = Utils.findRequiredView(view, R.id.verify_code_hint, "field 'verifyCodeHint' and method 'onClick'");
        target.verifyCodeHint = Utils.castView(hintView, R.id.verify_code_hint, "field 'verifyCodeHint'", TextView.class);
        verifyCodeHintView = hintView;
        // The debouncing listener drops further clicks until its posted re-enable runs, so a quick
        // double tap cannot trigger onClick twice.
        hintView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.phoneLayout = Utils.findRequiredViewAsType(view, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
        target.verifyPhoneName = Utils.findRequiredViewAsType(view, R.id.verify_phone_name, "field 'verifyPhoneName'", EditText.class);
        target.verifyPhoneCard = Utils.findRequiredViewAsType(view, R.id.verify_phone_card, "field 'verifyPhoneCard'", EditText.class);
        target.cardLayout = Utils.findRequiredViewAsType(view, R.id.card_layout, "field 'cardLayout'", LinearLayout.class);
        View nextView = Utils.findRequiredView(view, R.id.verify_next, "field 'verifyNext' and method 'onClick'");
        target.verifyNext = Utils.castView(nextView, R.id.verify_next, "field 'verifyNext'", AppCompatButton.class);
        verifyNextView = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back button is only a click target, so its view is looked up without a cast and
        // stored in no field of the target.
        backView = Utils.findRequiredView(view, R.id.common_title_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VerifyPhoneActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so even a failure later in this method leaves the binding
        // marked as unbound.
        this.target = null;

        // After this the activity's view fields are null, so its code must not touch them, for
        // example from a countdown still running.
        target.commonTitleTv = null;
        target.verifyHint = null;
        target.tv_verify_tips = null;
        target.verifyCode1 = null;
        target.verifyCode2 = null;
        target.verifyCode3 = null;
        target.verifyCode4 = null;
        target.verifyCode5 = null;
        target.verifyCode6 = null;
        target.verifyCodeHint = null;
        target.phoneLayout = null;
        target.verifyPhoneName = null;
        target.verifyPhoneCard = null;
        target.cardLayout = null;
        target.verifyNext = null;

        // Removing the listeners stops these views from holding anonymous listeners that reference
        // the target.
        verifyCodeHintView.setOnClickListener(null);
        verifyCodeHintView = null;
        verifyNextView.setOnClickListener(null);
        verifyNextView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
