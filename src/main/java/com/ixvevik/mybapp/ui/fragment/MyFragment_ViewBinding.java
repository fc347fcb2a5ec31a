/*
 * Connects MyFragment to its inflated layout and tears that connection down again. The constructor
 * looks up each required id under source, casts it and stores it in the fragment's field. For each
 * id tied to onClick, it installs a DebouncingOnClickListener that passes the tapped view to
 * MyFragment.onClick, whose switch reads its id. The clickable views are also kept here so unbind
 * can detach their listeners. unbind then nulls every fragment field and the target, after which a
 * second unbind throws.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

/**
 * One instance binds one fragment to one view tree and is unbound once.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private MyFragment target;

    /**
     * Each of these view fields holds a clickable view only so unbind can remove its listener;
     * they are separate from the fragment's own fields.
     */
    private View ivMyPhotoView;

    private View tvUserApproveView;

    private View relUserInfoView;

    private View relUserLayoutView;

    private View myAppointmentLayoutView;

    private View myOnlineBidLayoutView;

    private View myPaymentRecordLayoutView;

    private View myOrderLayoutView;

    private View myUserTypeLayoutView;

    private View myVerifiedLayoutView;

    private View myShardLayoutView;

    private View mySettingLayoutView;

    /**
     * The suggestions and certificate rows have no field in MyFragment, so this binding is the
     * only holder of these two views.
     */
    private View submitSuggestionsView;

    private View electronicCertificateView;

    /**
     * A missing id, or a view of the wrong type, makes Utils throw with the quoted description
     * such as "field 'scrollView'". The layout must therefore contain every id bound here.
     */
    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll_view, "field 'scrollView'", ScrollView.class);
        // The view is looked up once and used both for the field, via castView, and for the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.iv_my_photo, "field 'ivMyPhoto' and method 'onClick'");
        target.ivMyPhoto = Utils.castView(view, R.id.iv_my_photo, "field 'ivMyPhoto'", ImageView.class);
        ivMyPhotoView = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on because onClick chooses its action from
                // view.getId().
                target.onClick(v);
            }
        });
        // Views bound without a click are assigned straight through findRequiredViewAsType, and
        // unbind only has to null them.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_user_approve, "field 'tvUserApprove' and method 'onClick'");
        target.tvUserApprove = Utils.castView(view, R.id.tv_user_approve, "field 'tvUserApprove'", TextView.class);
        tvUserApproveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_user_info, "field 'relUserInfo' and method 'onClick'");
        target.relUserInfo = Utils.castView(view, R.id.rel_user_info, "field 'relUserInfo'", RelativeLayout.class);
        relUserInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // relUserLayout is also the view applyTheme paints, so this binding must exist before
        // onResume calls applyTheme.
        view = Utils.findRequiredView(source, R.id.rel_user_layout, "field 'relUserLayout' and method 'onClick'");
        target.relUserLayout = Utils.castView(view, R.id.rel_user_layout, "field 'relUserLayout'", RelativeLayout.class);
        relUserLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_appointment_layout, "field 'myAppointmentLayout' and method 'onClick'");
        target.myAppointmentLayout = Utils.castView(view, R.id.my_appointment_layout, "field 'myAppointmentLayout'", LinearLayout.class);
        myAppointmentLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_online_bid_layout, "field 'myOnlineBidLayout' and method 'onClick'");
        target.myOnlineBidLayout = Utils.castView(view, R.id.my_online_bid_layout, "field 'myOnlineBidLayout'", LinearLayout.class);
        myOnlineBidLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_payment_record_layout, "field 'myPaymentRecordLayout' and method 'onClick'");
        target.myPaymentRecordLayout = Utils.castView(view, R.id.my_payment_record_layout, "field 'myPaymentRecordLayout'", LinearLayout.class);
        myPaymentRecordLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_layout, "field 'myOrderLayout' and method 'onClick'");
        target.myOrderLayout = Utils.castView(view, R.id.my_order_layout, "field 'myOrderLayout'", LinearLayout.class);
        myOrderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_user_type_layout, "field 'myUserTypeLayout' and method 'onClick'");
        target.myUserTypeLayout = Utils.castView(view, R.id.my_user_type_layout, "field 'myUserTypeLayout'", LinearLayout.class);
        myUserTypeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This row and tv_user_approve share one case in onClick, and both open ApproveActivity.
        view = Utils.findRequiredView(source, R.id.my_verified_layout, "field 'myVerifiedLayout' and method 'onClick'");
        target.myVerifiedLayout = Utils.castView(view, R.id.my_verified_layout, "field 'myVerifiedLayout'", LinearLayout.class);
        myVerifiedLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_shard_layout, "field 'myShardLayout' and method 'onClick'");
        target.myShardLayout = Utils.castView(view, R.id.my_shard_layout, "field 'myShardLayout'", LinearLayout.class);
        myShardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_setting_layout, "field 'mySettingLayout' and method 'onClick'");
        target.mySettingLayout = Utils.castView(view, R.id.my_setting_layout, "field 'mySettingLayout'", LinearLayout.class);
        mySettingLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These five views are written by showUserInfo, showLoggedOutState and setCreditScore, so
        // none may be missing from the layout.
        target.myUserTypeText = Utils.findRequiredViewAsType(source, R.id.my_user_type_text, "field 'myUserTypeText'", TextView.class);
        target.myVerifiedText = Utils.findRequiredViewAsType(source, R.id.my_verified_text, "field 'myVerifiedText'", TextView.class);
        target.myVerifiedReturn = Utils.findRequiredViewAsType(source, R.id.my_verified_return, "field 'myVerifiedReturn'", ImageView.class);
        target.myCertificationImage = Utils.findRequiredViewAsType(source, R.id.my_certification_image, "field 'myCertificationImage'", ImageView.class);
        target.creditScoresText = Utils.findRequiredViewAsType(source, R.id.credit_scores_text, "field 'creditScoresText'", TextView.class);
        // Bound only for its click, with "method 'onClick'" as the description that a missing-view
        // error will name.
        view = Utils.findRequiredView(source, R.id.my_suggestions_layout, "method 'onClick'");
        submitSuggestionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_certificate_layout, "method 'onClick'");
        electronicCertificateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears the target first, then nulls the fragment's view fields so they no longer hold the
     * old view tree, then removes each listener it installed.
     */
    @Override
    public void unbind() {
        MyFragment target = this.target;
        // A second call throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any fragment method that touches these fields, such as applyTheme or
        // showUserInfo, would hit a null view.
        target.scrollView = null;
        target.ivMyPhoto = null;
        target.tvUserName = null;
        target.tvUserApprove = null;
        target.relUserInfo = null;
        target.relUserLayout = null;
        target.myAppointmentLayout = null;
        target.myOnlineBidLayout = null;
        target.myPaymentRecordLayout = null;
        target.myOrderLayout = null;
        target.myUserTypeLayout = null;
        target.myVerifiedLayout = null;
        target.myShardLayout = null;
        target.mySettingLayout = null;
        target.myUserTypeText = null;
        target.myVerifiedText = null;
        target.myVerifiedReturn = null;
        target.myCertificationImage = null;
        target.creditScoresText = null;

        // Listeners are removed through the saved views because the fragment fields were nulled
        // above, and two of the rows never had a fragment field.
        ivMyPhotoView.setOnClickListener(null);
        ivMyPhotoView = null;
        tvUserApproveView.setOnClickListener(null);
        tvUserApproveView = null;
        relUserInfoView.setOnClickListener(null);
        relUserInfoView = null;
        relUserLayoutView.setOnClickListener(null);
        relUserLayoutView = null;
        myAppointmentLayoutView.setOnClickListener(null);
        myAppointmentLayoutView = null;
        myOnlineBidLayoutView.setOnClickListener(null);
        myOnlineBidLayoutView = null;
        myPaymentRecordLayoutView.setOnClickListener(null);
        myPaymentRecordLayoutView = null;
        myOrderLayoutView.setOnClickListener(null);
        myOrderLayoutView = null;
        myUserTypeLayoutView.setOnClickListener(null);
        myUserTypeLayoutView = null;
        myVerifiedLayoutView.setOnClickListener(null);
        myVerifiedLayoutView = null;
        myShardLayoutView.setOnClickListener(null);
        myShardLayoutView = null;
        mySettingLayoutView.setOnClickListener(null);
        mySettingLayoutView = null;
        submitSuggestionsView.setOnClickListener(null);
        submitSuggestionsView = null;
        electronicCertificateView.setOnClickListener(null);
        electronicCertificateView = null;
    }
}
