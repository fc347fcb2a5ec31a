/*
 * Connects a registration screen's layout to LegalRegisterActivity: each view is looked up by id
 * in the source hierarchy, type-checked, and stored in a field of the activity. Taps on a subset
 * of those views are all forwarded to the activity's single onClick method. For every view that
 * gets a listener, this class keeps its own reference, so unbind can detach the listener even
 * where the activity has no field for that view. The constructor must complete before unbind is
 * called, and unbind may run only once, because it clears the target and throws on a second call.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.ixvevik.mybapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LegalRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind. A null value means the bindings were
     * already cleared, and unbind checks for exactly that.
     */
    private LegalRegisterActivity target;

    /**
     * Each View field from here down holds a view whose click listener the constructor installs,
     * kept so unbind can remove it. Views bound without a click handler get no field here.
     */
    private View viewRegisterScheduleImg;

    private View viewRegisterPersonalImgHead;

    private View viewRegisterPersonalRelIdType;

    private View viewRegisterPersonalRelNationality;

    private View viewCarStartTime;

    private View viewCarEndTime;

    private View viewRegisterPersonalBtnCode;

    private View viewRegisterTvServiceLayout;

    private View viewRegisterEnterpriseImgHead;

    private View viewRegisterEnterpriseRelType;

    private View viewRegisterEnterpriseLinAddPic;

    private View viewRegisterEnterpriseImgPic;

    private View viewRegisterSuccessLoginLayout;

    private View viewRegisterBtnCommit;

    private View viewRegisterBtnUp;

    private View viewRegisterBtnNext;

    private View viewCommonBackImg;

    private View viewTvTip2;

    private View viewTvTip3;

    /**
     * source is the view hierarchy searched for every id below. ButterKnife's Utils throws
     * IllegalStateException, using the quoted description in its message, when a required id is
     * absent or the view is not of the requested class. Fields assigned before that point stay
     * assigned on the activity.
     */
    public LegalRegisterActivity_ViewBinding(final LegalRegisterActivity target, View source) {
        // Stored before any lookup so unbind later has the activity to clear.
        this.target = target;

        // Scratch variable reused for every clickable view. It is reassigned before each use, so a
        // listener never sees a previous view through it.
        View view;
        // Views that need no listener are found and cast in one call and assigned directly to the
        // activity field.
        target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
        // Clickable views take two steps: findRequiredView returns a plain View, which is then
        // cast for the activity field and also kept in this class's own field for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.register_schedule_img, "field 'registerScheduleImg' and method 'onClick'");
        target.registerScheduleImg = Utils.castView(view, R.id.register_schedule_img, "field 'registerScheduleImg'", ImageView.class);
        viewRegisterScheduleImg = view;
        // The anonymous listener captures the final constructor parameter, not this.target, which
        // is why the parameter is declared final. ButterKnife's debouncing listener ignores
        // further clicks on any view wrapped this way until its posted re-enable step runs on the
        // main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The activity receives the clicked view itself, so one onClick serves every
                // tappable view, and only v tells which was hit. For example, a tap on
                // register_btn_next arrives as target.onClick with that button; a second tap on
                // register_btn_up before the re-enable step is dropped.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_personal_img_head, "field 'registerPersonalImgHead' and method 'onClick'");
        target.registerPersonalImgHead = Utils.castView(view, R.id.register_personal_img_head, "field 'registerPersonalImgHead'", ImageView.class);
        viewRegisterPersonalImgHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain lookups for the account, password and confirmation rows. None of these get a
        // listener, so text changes are not reported through this class.
        target.registerImgLayout = Utils.findRequiredViewAsType(source, R.id.register_img_layout, "field 'registerImgLayout'", RelativeLayout.class);
        target.registerPersonalAccountTv = Utils.findRequiredViewAsType(source, R.id.register_personal_account_tv, "field 'registerPersonalAccountTv'", TextView.class);
        target.registerPersonalAccountEt = Utils.findRequiredViewAsType(source, R.id.register_personal_account_et, "field 'registerPersonalAccountEt'", AppCompatEditText.class);
        target.registerPersonalTvPwdTip = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_pwd_tip, "field 'registerPersonalTvPwdTip'", TextView.class);
        target.registerPersonalEtPwd = Utils.findRequiredViewAsType(source, R.id.register_personal_et_pwd, "field 'registerPersonalEtPwd'", AppCompatEditText.class);
        // The three password grade views are bound as plain View with no cast, so whatever view
        // type the layout uses for them is accepted.
        target.pwdGradeView1 = Utils.findRequiredView(source, R.id.pwd_grade_view1, "field 'pwdGradeView1'");
        target.pwdGradeView2 = Utils.findRequiredView(source, R.id.pwd_grade_view2, "field 'pwdGradeView2'");
        target.pwdGradeView3 = Utils.findRequiredView(source, R.id.pwd_grade_view3, "field 'pwdGradeView3'");
        target.pwdGradeTv = Utils.findRequiredViewAsType(source, R.id.pwd_grade_tv, "field 'pwdGradeTv'", TextView.class);
        target.registerPersonalTvConfirmPwdTip = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_confirm_pwd_tip, "field 'registerPersonalTvConfirmPwdTip'", TextView.class);
        target.registerPersonalEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.register_personal_et_confirm_pwd, "field 'registerPersonalEtConfirmPwd'", AppCompatEditText.class);
        target.registerPersonalLayout1 = Utils.findRequiredViewAsType(source, R.id.register_personal_layout1, "field 'registerPersonalLayout1'", LinearLayout.class);
        target.registerPersonalTvNameTip = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_name_tip, "field 'registerPersonalTvNameTip'", TextView.class);
        target.registerPersonalEtName = Utils.findRequiredViewAsType(source, R.id.register_personal_et_name, "field 'registerPersonalEtName'", AppCompatEditText.class);
        target.registerPersonalTvIdTypeTip = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_id_type_tip, "field 'registerPersonalTvIdTypeTip'", TextView.class);
        target.registerPersonalTvIdType = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_id_type, "field 'registerPersonalTvIdType'", TextView.class);
        target.registerPersonalImgIdType = Utils.findRequiredViewAsType(source, R.id.register_personal_img_id_type, "field 'registerPersonalImgIdType'", ImageView.class);
        // The id-type row is a RelativeLayout made clickable, and taps on any part of it reach
        // onClick. The tip, value and icon views inside it are bound only for display.
        view = Utils.findRequiredView(source, R.id.register_personal_rel_id_type, "field 'registerPersonalRelIdType' and method 'onClick'");
        target.registerPersonalRelIdType = Utils.castView(view, R.id.register_personal_rel_id_type, "field 'registerPersonalRelIdType'", RelativeLayout.class);
        viewRegisterPersonalRelIdType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.registerPersonalTvIdNumberTip = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_id_number_tip, "field 'registerPersonalTvIdNumberTip'", TextView.class);
        target.registerPersonalEtIdNumber = Utils.findRequiredViewAsType(source, R.id.register_personal_et_id_number, "field 'registerPersonalEtIdNumber'", AppCompatEditText.class);
        // The period radio buttons and their group are bound without any listener. A checked-state
        // change is therefore not routed through onClick and has to be read from these fields or
        // handled elsewhere.
        target.cardPeriod = Utils.findRequiredViewAsType(source, R.id.card_period, "field 'cardPeriod'", TextView.class);
        target.cardPeriod5 = Utils.findRequiredViewAsType(source, R.id.card_period_5, "field 'cardPeriod5'", RadioButton.class);
        target.cardPeriod10 = Utils.findRequiredViewAsType(source, R.id.card_period_10, "field 'cardPeriod10'", RadioButton.class);
        target.cardPeriod20 = Utils.findRequiredViewAsType(source, R.id.card_period_20, "field 'cardPeriod20'", RadioButton.class);
        target.cardPeriod100 = Utils.findRequiredViewAsType(source, R.id.card_period_100, "field 'cardPeriod100'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        // car_start_time and car_end_time are TextViews that are made clickable. Both forward to
        // the same onClick as every other tappable view here.
        view = Utils.findRequiredView(source, R.id.car_start_time, "field 'carStartTime' and method 'onClick'");
        target.carStartTime = Utils.castView(view, R.id.car_start_time, "field 'carStartTime'", TextView.class);
        viewCarStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.car_end_time, "field 'carEndTime' and method 'onClick'");
        target.carEndTime = Utils.castView(view, R.id.car_end_time, "field 'carEndTime'", TextView.class);
        viewCarEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cardTimeLayout = Utils.findRequiredViewAsType(source, R.id.card_time_layout, "field 'cardTimeLayout'", LinearLayout.class);
        // Nationality row: three views bound for display, then the containing RelativeLayout gets
        // the click listener.
        target.registerPersonalNationality = Utils.findRequiredViewAsType(source, R.id.register_personal_nationality, "field 'registerPersonalNationality'", TextView.class);
        target.registerPersonalTvNationality = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_nationality, "field 'registerPersonalTvNationality'", TextView.class);
        target.registerPersonalImgNationality = Utils.findRequiredViewAsType(source, R.id.register_personal_img_nationality, "field 'registerPersonalImgNationality'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.register_personal_rel_nationality, "field 'registerPersonalRelNationality' and method 'onClick'");
        target.registerPersonalRelNationality = Utils.castView(view, R.id.register_personal_rel_nationality, "field 'registerPersonalRelNationality'", RelativeLayout.class);
        viewRegisterPersonalRelNationality = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.registerPersonalLayout2 = Utils.findRequiredViewAsType(source, R.id.register_personal_layout2, "field 'registerPersonalLayout2'", LinearLayout.class);
        // Phone and code inputs are bound without listeners. Only the code trigger, declared as a
        // TextView, forwards taps.
        target.registerPersonalTvPhoneTip = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_phone_tip, "field 'registerPersonalTvPhoneTip'", TextView.class);
        target.registerPersonalEtPhone = Utils.findRequiredViewAsType(source, R.id.register_personal_et_phone, "field 'registerPersonalEtPhone'", AppCompatEditText.class);
        target.registerPersonalTvCodeTip = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_code_tip, "field 'registerPersonalTvCodeTip'", TextView.class);
        target.registerPersonalEtCode = Utils.findRequiredViewAsType(source, R.id.register_personal_et_code, "field 'registerPersonalEtCode'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.register_personal_btn_code, "field 'registerPersonalBtnCode' and method 'onClick'");
        target.registerPersonalBtnCode = Utils.castView(view, R.id.register_personal_btn_code, "field 'registerPersonalBtnCode'", TextView.class);
        viewRegisterPersonalBtnCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.registerPersonalLayout3 = Utils.findRequiredViewAsType(source, R.id.register_personal_layout3, "field 'registerPersonalLayout3'", LinearLayout.class);
        // The check box has no listener here, so its checked state is only available by reading
        // registerCheckBox. The service row below it is what forwards taps.
        target.registerCheckBox = Utils.findRequiredViewAsType(source, R.id.register_check_box, "field 'registerCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.register_tv_service_layout, "field 'registerTvServiceLayout' and method 'onClick'");
        target.registerTvServiceLayout = Utils.castView(view, R.id.register_tv_service_layout, "field 'registerTvServiceLayout'", LinearLayout.class);
        viewRegisterTvServiceLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.registerPersonalAccountLayout = Utils.findRequiredViewAsType(source, R.id.register_personal_account_layout, "field 'registerPersonalAccountLayout'", LinearLayout.class);
        // Enterprise section starts here. Its head image forwards taps just like the personal head
        // image above.
        view = Utils.findRequiredView(source, R.id.register_enterprise_img_head, "field 'registerEnterpriseImgHead' and method 'onClick'");
        target.registerEnterpriseImgHead = Utils.castView(view, R.id.register_enterprise_img_head, "field 'registerEnterpriseImgHead'", ImageView.class);
        viewRegisterEnterpriseImgHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.registerEnterpriseTvNameTip2 = Utils.findRequiredViewAsType(source, R.id.register_enterprise_tv_name_tip2, "field 'registerEnterpriseTvNameTip2'", TextView.class);
        target.registerEnterpriseEtName = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_name, "field 'registerEnterpriseEtName'", AppCompatEditText.class);
        target.registerEnterpriseTvIdTypeTip2 = Utils.findRequiredViewAsType(source, R.id.register_enterprise_tv_id_type_tip2, "field 'registerEnterpriseTvIdTypeTip2'", TextView.class);
        target.registerEnterpriseTvType = Utils.findRequiredViewAsType(source, R.id.register_enterprise_tv_type, "field 'registerEnterpriseTvType'", TextView.class);
        target.registerEnterpriseImgType = Utils.findRequiredViewAsType(source, R.id.register_enterprise_img_type, "field 'registerEnterpriseImgType'", ImageView.class);
        // The enterprise type row is clickable as a whole, matching the personal id-type row.
        view = Utils.findRequiredView(source, R.id.register_enterprise_rel_type, "field 'registerEnterpriseRelType' and method 'onClick'");
        target.registerEnterpriseRelType = Utils.castView(view, R.id.register_enterprise_rel_type, "field 'registerEnterpriseRelType'", RelativeLayout.class);
        viewRegisterEnterpriseRelType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.registerEnterpriseTvCreditCodeTip = Utils.findRequiredViewAsType(source, R.id.register_enterprise_tv_credit_code_tip, "field 'registerEnterpriseTvCreditCodeTip'", TextView.class);
        target.registerEnterpriseEtCreditCode = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_credit_code, "field 'registerEnterpriseEtCreditCode'", AppCompatEditText.class);
        target.registerEnterpriseTvAddressTip = Utils.findRequiredViewAsType(source, R.id.register_enterprise_tv_address_tip, "field 'registerEnterpriseTvAddressTip'", TextView.class);
        target.registerEnterpriseEtAddress = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_address, "field 'registerEnterpriseEtAddress'", AppCompatEditText.class);
        // Both the add-picture row and the picture image forward taps, each through its own
        // listener and kept field.
        view = Utils.findRequiredView(source, R.id.register_enterprise_lin_add_pic, "field 'registerEnterpriseLinAddPic' and method 'onClick'");
        target.registerEnterpriseLinAddPic = Utils.castView(view, R.id.register_enterprise_lin_add_pic, "field 'registerEnterpriseLinAddPic'", LinearLayout.class);
        viewRegisterEnterpriseLinAddPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_enterprise_img_pic, "field 'registerEnterpriseImgPic' and method 'onClick'");
        target.registerEnterpriseImgPic = Utils.castView(view, R.id.register_enterprise_img_pic, "field 'registerEnterpriseImgPic'", ImageView.class);
        viewRegisterEnterpriseImgPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.registerEnterpriseTvFrNameTip = Utils.findRequiredViewAsType(source, R.id.register_enterprise_tv_fr_name_tip, "field 'registerEnterpriseTvFrNameTip'", TextView.class);
        target.registerEnterpriseEtFrName = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_fr_name, "field 'registerEnterpriseEtFrName'", AppCompatEditText.class);
        target.registerEnterpriseTvFrIdTypeTip = Utils.findRequiredViewAsType(source, R.id.register_enterprise_tv_fr_id_type_tip, "field 'registerEnterpriseTvFrIdTypeTip'", TextView.class);
        target.registerEnterpriseTvFrType = Utils.findRequiredViewAsType(source, R.id.register_enterprise_tv_fr_type, "field 'registerEnterpriseTvFrType'", TextView.class);
        target.registerEnterpriseImgFrType = Utils.findRequiredViewAsType(source, R.id.register_enterprise_img_fr_type, "field 'registerEnterpriseImgFrType'", ImageView.class);
        // registerEnterpriseRelFrType is bound with findRequiredViewAsType and no listener, so
        // taps on it do not reach onClick through this class, unlike the other two Rel rows.
        target.registerEnterpriseRelFrType = Utils.findRequiredViewAsType(source, R.id.register_enterprise_rel_fr_type, "field 'registerEnterpriseRelFrType'", RelativeLayout.class);
        target.registerEnterpriseTvFrIdNumberTip = Utils.findRequiredViewAsType(source, R.id.register_enterprise_tv_fr_id_number_tip, "field 'registerEnterpriseTvFrIdNumberTip'", TextView.class);
        target.registerEnterpriseEtFrIdNumber = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_fr_id_number, "field 'registerEnterpriseEtFrIdNumber'", AppCompatEditText.class);
        target.registerPersonalLegalLayout = Utils.findRequiredViewAsType(source, R.id.register_personal_legal_layout, "field 'registerPersonalLegalLayout'", LinearLayout.class);
        // The success text is display-only. Its surrounding layout is the part that forwards taps.
        target.registerSuccessLogin = Utils.findRequiredViewAsType(source, R.id.register_success_login, "field 'registerSuccessLogin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.register_success_login_layout, "field 'registerSuccessLoginLayout' and method 'onClick'");
        target.registerSuccessLoginLayout = Utils.castView(view, R.id.register_success_login_layout, "field 'registerSuccessLoginLayout'", LinearLayout.class);
        viewRegisterSuccessLoginLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.registerPersonalLayout4 = Utils.findRequiredViewAsType(source, R.id.register_personal_layout4, "field 'registerPersonalLayout4'", LinearLayout.class);
        target.rootLinPersonal = Utils.findRequiredViewAsType(source, R.id.root_lin_personal, "field 'rootLinPersonal'", LinearLayout.class);
        // Commit, up and next are all AppCompatButtons whose taps go to the same onClick, so the
        // activity must tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.register_btn_commit, "field 'registerBtnCommit' and method 'onClick'");
        target.registerBtnCommit = Utils.castView(view, R.id.register_btn_commit, "field 'registerBtnCommit'", AppCompatButton.class);
        viewRegisterBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_btn_up, "field 'registerBtnUp' and method 'onClick'");
        target.registerBtnUp = Utils.castView(view, R.id.register_btn_up, "field 'registerBtnUp'", AppCompatButton.class);
        viewRegisterBtnUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_btn_next, "field 'registerBtnNext' and method 'onClick'");
        target.registerBtnNext = Utils.castView(view, R.id.register_btn_next, "field 'registerBtnNext'", AppCompatButton.class);
        viewRegisterBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Button container and success prompt are display-only lookups.
        target.registerBtnLayout = Utils.findRequiredViewAsType(source, R.id.register_btn_layout, "field 'registerBtnLayout'", LinearLayout.class);
        target.registerSuccessLoginPrompt = Utils.findRequiredViewAsType(source, R.id.register_success_login_prompt, "field 'registerSuccessLoginPrompt'", TextView.class);
        // The back image, user agreement and user policy views have no activity field, since the
        // description names only the method. The kept field here is their only reference in this
        // class.
        view = Utils.findRequiredView(source, R.id.common_back_img, "method 'onClick'");
        viewCommonBackImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // viewTvTip2 holds the view with id tv_user_agreement.
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
        viewTvTip2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // viewTvTip3 holds the view with id tv_user_policy.
        view = Utils.findRequiredView(source, R.id.tv_user_policy, "method 'onClick'");
        viewTvTip3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases everything the constructor set up: first the activity's view fields, then the
     * listeners on the kept views.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled immediately while the activity is still
        // reachable for the clearing below.
        LegalRegisterActivity target = this.target;
        // A second unbind lands here and throws. Without this check, the kept view fields, which
        // are already null by then, would throw a NullPointerException on setOnClickListener
        // instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any other work, so a repeated or concurrent second call fails at the check
        // above rather than clearing twice.
        this.target = null;

        // After this block every bound field on the activity reads null. Any activity code that
        // runs after unbind and touches these fields must expect null rather than a stale view.
        target.commonTitleTv = null;
        target.registerScheduleImg = null;
        target.registerPersonalImgHead = null;
        target.registerImgLayout = null;
        target.registerPersonalAccountTv = null;
        target.registerPersonalAccountEt = null;
        target.registerPersonalTvPwdTip = null;
        target.registerPersonalEtPwd = null;
        target.pwdGradeView1 = null;
        target.pwdGradeView2 = null;
        target.pwdGradeView3 = null;
        target.pwdGradeTv = null;
        target.registerPersonalTvConfirmPwdTip = null;
        target.registerPersonalEtConfirmPwd = null;
        target.registerPersonalLayout1 = null;
        target.registerPersonalTvNameTip = null;
        target.registerPersonalEtName = null;
        target.registerPersonalTvIdTypeTip = null;
        target.registerPersonalTvIdType = null;
        target.registerPersonalImgIdType = null;
        target.registerPersonalRelIdType = null;
        target.registerPersonalTvIdNumberTip = null;
        target.registerPersonalEtIdNumber = null;
        target.cardPeriod = null;
        target.cardPeriod5 = null;
        target.cardPeriod10 = null;
        target.cardPeriod20 = null;
        target.cardPeriod100 = null;
        target.radioGroup = null;
        target.carStartTime = null;
        target.carEndTime = null;
        target.cardTimeLayout = null;
        target.registerPersonalNationality = null;
        target.registerPersonalTvNationality = null;
        target.registerPersonalImgNationality = null;
        target.registerPersonalRelNationality = null;
        target.registerPersonalLayout2 = null;
        target.registerPersonalTvPhoneTip = null;
        target.registerPersonalEtPhone = null;
        target.registerPersonalTvCodeTip = null;
        target.registerPersonalEtCode = null;
        target.registerPersonalBtnCode = null;
        target.registerPersonalLayout3 = null;
        target.registerCheckBox = null;
        target.registerTvServiceLayout = null;
        target.registerPersonalAccountLayout = null;
        target.registerEnterpriseImgHead = null;
        target.registerEnterpriseTvNameTip2 = null;
        target.registerEnterpriseEtName = null;
        target.registerEnterpriseTvIdTypeTip2 = null;
        target.registerEnterpriseTvType = null;
        target.registerEnterpriseImgType = null;
        target.registerEnterpriseRelType = null;
        target.registerEnterpriseTvCreditCodeTip = null;
        target.registerEnterpriseEtCreditCode = null;
        target.registerEnterpriseTvAddressTip = null;
        target.registerEnterpriseEtAddress = null;
        target.registerEnterpriseLinAddPic = null;
        target.registerEnterpriseImgPic = null;
        target.registerEnterpriseTvFrNameTip = null;
        target.registerEnterpriseEtFrName = null;
        target.registerEnterpriseTvFrIdTypeTip = null;
        target.registerEnterpriseTvFrType = null;
        target.registerEnterpriseImgFrType = null;
        target.registerEnterpriseRelFrType = null;
        target.registerEnterpriseTvFrIdNumberTip = null;
        target.registerEnterpriseEtFrIdNumber = null;
        target.registerPersonalLegalLayout = null;
        target.registerSuccessLogin = null;
        target.registerSuccessLoginLayout = null;
        target.registerPersonalLayout4 = null;
        target.rootLinPersonal = null;
        target.registerBtnCommit = null;
        target.registerBtnUp = null;
        target.registerBtnNext = null;
        target.registerBtnLayout = null;
        target.registerSuccessLoginPrompt = null;

        // Each kept view is non-null here, because unbind can only run on an instance whose
        // constructor returned. Removing the listener breaks the view-to-listener-to-activity
        // chain before the field is dropped.
        viewRegisterScheduleImg.setOnClickListener(null);
        viewRegisterScheduleImg = null;
        viewRegisterPersonalImgHead.setOnClickListener(null);
        viewRegisterPersonalImgHead = null;
        viewRegisterPersonalRelIdType.setOnClickListener(null);
        viewRegisterPersonalRelIdType = null;
        viewRegisterPersonalRelNationality.setOnClickListener(null);
        viewRegisterPersonalRelNationality = null;
        viewCarStartTime.setOnClickListener(null);
        viewCarStartTime = null;
        viewCarEndTime.setOnClickListener(null);
        viewCarEndTime = null;
        viewRegisterPersonalBtnCode.setOnClickListener(null);
        viewRegisterPersonalBtnCode = null;
        viewRegisterTvServiceLayout.setOnClickListener(null);
        viewRegisterTvServiceLayout = null;
        viewRegisterEnterpriseImgHead.setOnClickListener(null);
        viewRegisterEnterpriseImgHead = null;
        viewRegisterEnterpriseRelType.setOnClickListener(null);
        viewRegisterEnterpriseRelType = null;
        viewRegisterEnterpriseLinAddPic.setOnClickListener(null);
        viewRegisterEnterpriseLinAddPic = null;
        viewRegisterEnterpriseImgPic.setOnClickListener(null);
        viewRegisterEnterpriseImgPic = null;
        viewRegisterSuccessLoginLayout.setOnClickListener(null);
        viewRegisterSuccessLoginLayout = null;
        viewRegisterBtnCommit.setOnClickListener(null);
        viewRegisterBtnCommit = null;
        viewRegisterBtnUp.setOnClickListener(null);
        viewRegisterBtnUp = null;
        viewRegisterBtnNext.setOnClickListener(null);
        viewRegisterBtnNext = null;
        // These three views have no activity field, so clearing their listeners and the kept
        // fields here is what releases this class's hold on them.
        viewCommonBackImg.setOnClickListener(null);
        viewCommonBackImg = null;
        viewTvTip2.setOnClickListener(null);
        viewTvTip2 = null;
        viewTvTip3.setOnClickListener(null);
        viewTvTip3 = null;
    }
}
