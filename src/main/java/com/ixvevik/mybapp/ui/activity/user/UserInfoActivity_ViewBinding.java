/*
 * Connects UserInfoActivity's views and clicks. The constructor looks up each required view in
 * source, assigns the activity's annotated fields, and gives seven clickable views a
 * DebouncingOnClickListener forwarding to target.onClick, keeping those seven views so unbind can
 * later remove their listeners. unbind nulls the fields and listeners and works once; a second
 * call throws.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so null marks bindings already released.
     */
    private UserInfoActivity target;

    /**
     * These seven references exist only so unbind can detach the click listeners.
     */
    private View viewCommonTvRight;
    private View viewTvInfoCompanyCodeLabel;
    private View viewIvInfoImage;
    private View viewTvInfoCard;
    private View viewCommonTvLeft;
    private View viewTvInfoTelephone;
    private View viewRowRlAccount;

    /**
     * Each findRequiredView call fails when source lacks the id, and the quoted text names the
     * field or method in that failure.
     */
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
        // The same view both fills commonTvRight and receives the click listener, so the lookup is
        // shared and the cast follows.
        View view = Utils.findRequiredView(source, R.id.common_tv_right, "field 'commonTvRight' and method 'onClick'");
        target.commonTvRight = Utils.castView(view, R.id.common_tv_right, "field 'commonTvRight'", TextView.class);
        viewCommonTvRight = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, then calls
        // doClick, which passes the view to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The avatar view is bound the same way: field assignment, kept reference, forwarding
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_info_image, "field 'ivInfoImage' and method 'onClick'");
        target.ivInfoImage = Utils.castView(view, R.id.iv_info_image, "field 'ivInfoImage'", ImageView.class);
        viewIvInfoImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
        // Telephone and card views also get forwarding listeners, although onClick has no case for
        // them.
        view = Utils.findRequiredView(source, R.id.tv_info_telephone, "field 'tvInfoTelephone' and method 'onClick'");
        target.tvInfoTelephone = Utils.castView(view, R.id.tv_info_telephone, "field 'tvInfoTelephone'", TextView.class);
        viewTvInfoTelephone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_info_card, "field 'tvInfoCard' and method 'onClick'");
        target.tvInfoCard = Utils.castView(view, R.id.tv_info_card, "field 'tvInfoCard'", TextView.class);
        viewTvInfoCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining fields are bound without listeners.
        target.tvInfoAccount = Utils.findRequiredViewAsType(source, R.id.tv_info_account, "field 'tvInfoAccount'", TextView.class);
        target.ivInfoCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_info_company_logo, "field 'ivInfoCompanyLogo'", ImageView.class);
        target.tvInfoCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_info_company_name, "field 'tvInfoCompanyName'", TextView.class);
        target.tvInfoCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_info_company_type, "field 'tvInfoCompanyType'", TextView.class);
        target.tvInfoCompanyCode = Utils.findRequiredViewAsType(source, R.id.tv_info_company_code, "field 'tvInfoCompanyCode'", TextView.class);
        target.tvInfoCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_info_company_address, "field 'tvInfoCompanyAddress'", TextView.class);
        target.infoCompanyBusinessImage = Utils.findRequiredViewAsType(source, R.id.info_company_business_image, "field 'infoCompanyBusinessImage'", ImageView.class);
        target.infoCompanyLayout = Utils.findRequiredViewAsType(source, R.id.info_company_layout, "field 'infoCompanyLayout'", LinearLayout.class);
        // The back view has no field; it is looked up only for its click and kept in
        // viewCommonTvLeft.
        view = Utils.findRequiredView(source, R.id.common_tv_left, "method 'onClick'");
        viewCommonTvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The company code label likewise is found only for its click.
        view = Utils.findRequiredView(source, R.id.tv_info_company_code_label, "method 'onClick'");
        viewTvInfoCompanyCodeLabel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The account row click launches TelephoneMailActivity through onClick.
        view = Utils.findRequiredView(source, R.id.row_rl_account, "method 'onClick'");
        viewRowRlAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be cleared first while the activity's fields
        // are still reachable.
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field drops the activity's references to the bound views.
        target.commonTitleTv = null;
        target.commonTvRight = null;
        target.ivInfoImage = null;
        target.tvInfoName = null;
        target.tvInfoTelephone = null;
        target.tvInfoCard = null;
        target.tvInfoAccount = null;
        target.ivInfoCompanyLogo = null;
        target.tvInfoCompanyName = null;
        target.tvInfoCompanyType = null;
        target.tvInfoCompanyCode = null;
        target.tvInfoCompanyAddress = null;
        target.infoCompanyBusinessImage = null;
        target.infoCompanyLayout = null;

        // Each listener is removed before its view reference is cleared, for the same seven views
        // the constructor wired.
        viewCommonTvRight.setOnClickListener(null);
        viewCommonTvRight = null;
        viewIvInfoImage.setOnClickListener(null);
        viewIvInfoImage = null;
        viewTvInfoTelephone.setOnClickListener(null);
        viewTvInfoTelephone = null;
        viewTvInfoCard.setOnClickListener(null);
        viewTvInfoCard = null;
        viewCommonTvLeft.setOnClickListener(null);
        viewCommonTvLeft = null;
        viewTvInfoCompanyCodeLabel.setOnClickListener(null);
        viewTvInfoCompanyCodeLabel = null;
        viewRowRlAccount.setOnClickListener(null);
        viewRowRlAccount = null;
    }
}
