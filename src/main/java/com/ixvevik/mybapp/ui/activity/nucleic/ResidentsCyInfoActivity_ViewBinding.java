/*
 * Connects a ResidentsCyInfoActivity to its layout. The constructor finds each required text view
 * under source and assigns it to the activity field of the same name. It forwards back-button
 * clicks to onClick through a debouncing listener. unbind, to be called once, clears those fields
 * and removes the listener.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class ResidentsCyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a repeated call.
     */
    private ResidentsCyInfoActivity target;
    private View viewBtnBack;

    public ResidentsCyInfoActivity_ViewBinding(final ResidentsCyInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id or holds a different view type, so a
        // missing view fails as soon as the binding is created.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_id_card_type = Utils.findRequiredViewAsType(source, R.id.tv_id_card_type, "field 'tv_id_card_type'", TextView.class);
        target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
        target.tv_proportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tv_proportion'", TextView.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        // Only the click is bound, so no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ResidentsCyInfoActivity target = this.target;
        // A second call throws here rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_name = null;
        target.tv_id_card_type = null;
        target.tv_id_card = null;
        target.tv_phone = null;
        target.tv_address = null;
        target.tv_company_name = null;
        target.tv_group = null;
        target.tv_proportion = null;
        target.tv_code = null;
        // Removing the listener drops the view's link to the activity captured inside it.
        this.viewBtnBack.setOnClickListener(null);
        this.viewBtnBack = null;
    }
}
