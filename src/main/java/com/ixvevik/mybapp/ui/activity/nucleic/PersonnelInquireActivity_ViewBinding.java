/*
 * Connects a PersonnelInquireActivity to its layout. It finds each required view under source and
 * stores it in the activity's fields. Clicks on the scan icon, submit button, back button and type
 * row go to the activity's onClick through debouncing listeners. Each clickable view is kept in
 * its own field, so unbind (called once after construction) can detach exactly those listeners and
 * clear the activity's view references.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class PersonnelInquireActivity_ViewBinding implements Unbinder {
    private PersonnelInquireActivity target;
    /**
     * One field per clickable view; unbind removes each of their listeners and then nulls the
     * field.
     */
    private View viewIdCardType, viewBtnBack, viewImCode, viewBtn;

    public PersonnelInquireActivity_ViewBinding(final PersonnelInquireActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tv_id_card_type = Utils.findRequiredViewAsType(source, R.id.tv_id_card_type, "field 'tv_id_card_type'", TextView.class);
        // The scan icon is both a field and a click target. It is found once as a plain View, cast
        // for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.im_code, "field 'im_code' and method 'onClick'");
        // castView throws if the view under this id is not an ImageView, naming the field in the
        // message.
        target.im_code = Utils.castView(view, R.id.im_code, "field 'im_code'", ImageView.class);
        viewImCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.et_id_cord = Utils.findRequiredViewAsType(source, R.id.et_id_cord, "field 'et_id_cord'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", AppCompatButton.class);
        viewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The back button and type row only forward clicks; the activity keeps no field for
        // either.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_id_card_type, "method 'onClick'");
        viewIdCardType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PersonnelInquireActivity target = this.target;
        // Guards against unbinding twice, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_id_card_type = null;
        target.im_code = null;
        target.et_id_cord = null;
        target.btn = null;
        // Each listener captures target, so removing them stops the views from reaching the
        // activity after unbind.
        this.viewImCode.setOnClickListener(null);
        this.viewImCode = null;
        this.viewBtn.setOnClickListener(null);
        this.viewBtn = null;
        this.viewBtnBack.setOnClickListener(null);
        this.viewBtnBack = null;
        this.viewIdCardType.setOnClickListener(null);
        this.viewIdCardType = null;
    }
}
