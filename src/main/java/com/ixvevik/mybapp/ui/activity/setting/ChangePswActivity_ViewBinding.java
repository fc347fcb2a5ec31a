/*
 * Connects ChangePswActivity's annotated fields to views in the inflated layout and routes clicks
 * on four views to its onClick(View). The constructor looks up each view by id, assigns it to the
 * activity field, and for clickable views installs a debouncing listener that calls back into the
 * activity. unbind reverses this: it nulls the fields and detaches the listeners. It can run only
 * once.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

/**
 * Implements ButterKnife's Unbinder contract for ChangePswActivity.
 */
public class ChangePswActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; it also serves as the guard against a second
     * unbind.
     */
    private ChangePswActivity target;

    /**
     * Each clickable view is kept here so unbind can remove its listener later.
     */
    private View viewSubmit;
    private View viewBack;
    private View viewSendMessage;
    private View viewNext;

    public ChangePswActivity_ViewBinding(final ChangePswActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted
        // text names the field in that error.
        target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
        target.commonRightTv = Utils.findRequiredViewAsType(source, R.id.common_right_tv, "field 'commonRightTv'", TextView.class);
        target.changeNewPwd = Utils.findRequiredViewAsType(source, R.id.change_new_pwd, "field 'changeNewPwd'", EditText.class);
        target.changeNewPwdTwo = Utils.findRequiredViewAsType(source, R.id.change_new_pwd_two, "field 'changeNewPwdTwo'", EditText.class);
        target.changePhone = Utils.findRequiredViewAsType(source, R.id.change_phone, "field 'changePhone'", TextView.class);
        target.changePhoneCode = Utils.findRequiredViewAsType(source, R.id.change_phone_code, "field 'changePhoneCode'", EditText.class);
        // This view is both a bound field and a click target, so it is looked up once and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.txt_send_message, "field 'txtSendMessage' and method 'onClick'");
        target.txtSendMessage = Utils.castView(view, R.id.txt_send_message, "field 'txtSendMessage'", TextView.class);
        viewSendMessage = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap does not start
        // two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.phoneCodeLayout = Utils.findRequiredViewAsType(source, R.id.phone_code_layout, "field 'phoneCodeLayout'", LinearLayout.class);
        target.changePwdLayout = Utils.findRequiredViewAsType(source, R.id.change_pwd_layout, "field 'changePwdLayout'", LinearLayout.class);
        // The back button has no field; it is looked up only to attach its click handler.
        view = Utils.findRequiredView(source, R.id.back_img_iv, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_submit_tv, "method 'onClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_next_tv, "method 'onClick'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePswActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTv = null;
        target.commonRightTv = null;
        target.changeNewPwd = null;
        target.changeNewPwdTwo = null;
        target.changePhone = null;
        target.changePhoneCode = null;
        target.txtSendMessage = null;
        target.phoneCodeLayout = null;
        target.changePwdLayout = null;

        // Detaching the listeners drops their references to the activity, so it is not held after
        // unbind.
        viewSendMessage.setOnClickListener(null);
        viewSendMessage = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
