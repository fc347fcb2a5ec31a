/*
 * Fills the add-personnel activity's view fields from an inflated layout and sends every clickable
 * view's clicks to the activity's single onClick(View). The constructor looks up each required
 * view by id under source and stores each clickable one in a field of this class. unbind() later
 * clears the activity's fields and detaches those listeners. Binding has to happen before the
 * activity touches its fields, and unbind works once per instance.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class NucleicAcidQueryAddPersonnelActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private NucleicAcidQueryAddPersonnelActivity target;

    /**
     * Each of these View fields holds a view that got a click listener, so unbind can remove the
     * listener again.
     */
    private View viewBtnCommit;

    private View viewPersonnelCheckbox;

    private View viewHistoryRecords;

    private View viewBack;

    private View viewIdCardSelect;

    private View viewQuSelect;

    private View viewJdSelect;

    private View viewXqSelect;

    private View viewSqSelect;

    /**
     * Each findRequiredView lookup throws if the id is absent under source, and castView or
     * findRequiredViewAsType throws if the view has the wrong type; the quoted string only names
     * the field or method in that error message.
     */
    public NucleicAcidQueryAddPersonnelActivity_ViewBinding(NucleicAcidQueryAddPersonnelActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'tvTitle'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", AppCompatEditText.class);
        target.et_id_cord = Utils.findRequiredViewAsType(source, R.id.et_id_cord, "field 'et_id_cord'", AppCompatEditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", AppCompatEditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", AppCompatEditText.class);
        target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", AppCompatEditText.class);
        target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
        target.tv_qu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tv_qu'", TextView.class);
        target.tv_jd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tv_jd'", TextView.class);
        target.tv_xq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tv_xq'", TextView.class);
        target.tv_sq = Utils.findRequiredViewAsType(source, R.id.tv_sq, "field 'tv_sq'", TextView.class);
        // One local is reused for every clickable view, because each one is needed twice: once to
        // cast into a field and once to attach a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
        target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", AppCompatButton.class);
        viewBtnCommit = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks and calls doClick only
        // for the ones it lets through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound view forwards to the same onClick, so the activity must branch on
                // v.getId() to tell them apart.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personnel_checkbox, "field 'personnel_checkbox' and method 'onClick'");
        target.personnel_checkbox = Utils.castView(view, R.id.personnel_checkbox, "field 'personnel_checkbox'", ImageView.class);
        viewPersonnelCheckbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This checkbox is only stored as a field and gets no listener, so taps on it never reach
        // onClick through this binding.
        target.cbNucleicAcidQueryAddPersonnelCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_nucleic_acid_query_add_personnel, "field 'cbNucleicAcidQueryAddPersonnelCheckbox'", CheckBox.class);
        // From here on the views are described only as "method 'onClick'": they get a listener but
        // are not stored in any activity field.
        view = Utils.findRequiredView(source, R.id.tv_statement, "method 'onClick'");
        viewHistoryRecords = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_id_card, "method 'onClick'");
        viewIdCardSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_qu, "method 'onClick'");
        viewQuSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_jd, "method 'onClick'");
        viewJdSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_xq, "method 'onClick'");
        viewXqSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sq, "method 'onClick'");
        viewSqSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Undoes the constructor. Activity fields are nulled first, then each stored view loses its
     * listener.
     */
    @Override
    public void unbind() {
        NucleicAcidQueryAddPersonnelActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run at most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so even if a later step throws, the next unbind call
        // still fails the check above.
        this.target = null;

        target.tvTitle = null;
        target.et_name = null;
        target.et_id_cord = null;
        target.et_phone = null;
        target.et_address = null;
        target.et_company_name = null;
        target.tv_id_card = null;
        target.tv_qu = null;
        target.tv_jd = null;
        target.tv_xq = null;
        target.tv_sq = null;
        target.btn_commit = null;
        target.personnel_checkbox = null;
        target.cbNucleicAcidQueryAddPersonnelCheckbox = null;
        // Removing the listener drops the view's reference to the anonymous listener, which
        // captures the activity.
        this.viewBtnCommit.setOnClickListener(null);
        this.viewBtnCommit = null;
        this.viewPersonnelCheckbox.setOnClickListener(null);
        this.viewPersonnelCheckbox = null;
        this.viewHistoryRecords.setOnClickListener(null);
        this.viewHistoryRecords = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewIdCardSelect.setOnClickListener(null);
        this.viewIdCardSelect = null;
        this.viewQuSelect.setOnClickListener(null);
        this.viewQuSelect = null;
        this.viewJdSelect.setOnClickListener(null);
        this.viewJdSelect = null;
        this.viewXqSelect.setOnClickListener(null);
        this.viewXqSelect = null;
        this.viewSqSelect.setOnClickListener(null);
        this.viewSqSelect = null;
    }
}
