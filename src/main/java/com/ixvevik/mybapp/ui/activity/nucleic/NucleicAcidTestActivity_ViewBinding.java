/*
 * Binds the test activity's title, both registration cards and their status views, and routes
 * clicks on the two cards and the back view to the activity's onClick. unbind() clears the fields
 * and detaches the three listeners, and works once.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class NucleicAcidTestActivity_ViewBinding implements Unbinder {
    private NucleicAcidTestActivity target;

    private View viewLinMpRegister;

    private View viewRelCyRegister;

    private View viewBack;

    /**
     * Each lookup throws if its id is missing under source or the view has the wrong type, so the
     * layout must contain every view listed here.
     */
    public NucleicAcidTestActivity_ViewBinding(NucleicAcidTestActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'tvTitle'", TextView.class);
        View view;
        // The two cards are needed both as activity fields and as click sources, so they are
        // looked up once, cast, stored and given a listener.
        view = Utils.findRequiredView(source, R.id.lin_mp_register, "field 'lin_mp_register' and method 'onClick'");
        target.lin_mp_register = Utils.castView(view, R.id.lin_mp_register, "field 'lin_mp_register'", LinearLayout.class);
        viewLinMpRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.im_mp_register_status = Utils.findRequiredViewAsType(source, R.id.im_mp_register_status, "field 'im_mp_register_status'", ImageView.class);
        target.tv_mp_register_status = Utils.findRequiredViewAsType(source, R.id.tv_mp_register_status, "field 'tv_mp_register_status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_cy_register, "field 'rel_cy_register' and method 'onClick'");
        target.rel_cy_register = Utils.castView(view, R.id.rel_cy_register, "field 'rel_cy_register'", RelativeLayout.class);
        viewRelCyRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_cy_title = Utils.findRequiredViewAsType(source, R.id.tv_cy_title, "field 'tv_cy_title'", TextView.class);
        target.tv_cy_content = Utils.findRequiredViewAsType(source, R.id.tv_cy_content, "field 'tv_cy_content'", TextView.class);
        // The back view only gets a listener; it is stored here so unbind can remove that
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls target first, which makes a repeated call throw, then clears the seven activity fields
     * and the three listeners.
     */
    @Override
    public void unbind() {
        NucleicAcidTestActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.lin_mp_register = null;
        target.im_mp_register_status = null;
        target.tv_mp_register_status = null;
        target.rel_cy_register = null;
        target.tv_cy_title = null;
        target.tv_cy_content = null;
        this.viewLinMpRegister.setOnClickListener(null);
        this.viewLinMpRegister = null;
        this.viewRelCyRegister.setOnClickListener(null);
        this.viewRelCyRegister = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
    }
}
