/*
 * Binds the views of a registration layout onto fields of an AccountRegisterActivity and routes
 * clicks on some of them to the activity's single onClick(View) handler, using ButterKnife's
 * Unbinder, Utils and DebouncingOnClickListener. The constructor looks up each view by resource id
 * under source, casts it to the declared type and assigns it to the target. Views that also take
 * clicks are kept in private fields so that their listeners can be removed later. Every listener
 * is a DebouncingOnClickListener, which filters out rapid repeat clicks before calling doClick.
 * unbind undoes all of this once, clearing both the target's fields and the listeners; a second
 * call throws.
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

/**
 * Holds the activity and the views whose listeners it set, so that unbind can undo exactly what
 * the constructor did.
 */
public class AccountRegisterActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields receive the views; unbind sets it to null, and that null is what
     * makes a second unbind throw.
     */
    private AccountRegisterActivity target;

    /**
     * Each view field below keeps a view that was both assigned to a target field and given a
     * click listener, so unbind can still detach the listener after the target's field is cleared.
     */
    private View viewCommonLeftIv;
    private View viewRegisterScheduleImg;
    private View viewRegisterPersonalImgHead;
    private View viewRegisterPersonalRelIdType;
    private View viewRegisterPersonalRelNationality;
    private View viewCarStartTime;
    private View viewCarEndTime;
    private View viewRegisterPersonalBtnCode;
    private View viewRegisterBtnCommit;
    private View viewRegisterBtnUp;
    private View viewRegisterBtnNext;
    private View viewRegisterTvServiceLayout;
    /**
     * These three views take clicks but have no matching field on the target, so this binding is
     * the only holder unbind can use to remove their listeners.
     */
    private View clickOnlyView;
    private View secondClickOnlyView;
    private View thirdClickOnlyView;

    /**
     * source is the root searched for every id. If any required id is absent or its view has the
     * wrong type, ButterKnife's Utils throws IllegalStateException and the constructor stops
     * partway, with some target fields set and others not.
     */
    public AccountRegisterActivity_ViewBinding(final AccountRegisterActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener: the untyped lookup comes
        // first so the same View object can be cast into the field and also stored for unbind.
        View view;
        // The description string appears only in the exception message when the lookup or cast
        // fails; it names the field and the handler the view was bound for.
        view = Utils.findRequiredView(source, R.id.common_left_iv, "field 'commonLeftIv' and method 'onClick'");
        target.commonLeftIv = Utils.castView(view, R.id.common_left_iv, "field 'commonLeftIv'", ImageView.class);
        viewCommonLeftIv = view;
        // The anonymous listener captures the final target parameter and passes the clicked view
        // on, so the activity's onClick must tell the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one call and leaves no reference here to clean up later.
        target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.register_schedule_img, "field 'registerScheduleImg' and method 'onClick'");
        target.registerScheduleImg = Utils.castView(view, R.id.register_schedule_img, "field 'registerScheduleImg'", ImageView.class);
        viewRegisterScheduleImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_personal_img_head, "field 'registerPersonalImgHead' and method 'onClick'");
        target.registerPersonalImgHead = Utils.castView(view, R.id.register_personal_img_head, "field 'registerPersonalImgHead'", ImageView.class);
        viewRegisterPersonalImgHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Text and edit fields of the form are bound as fields only; reading or changing their
        // contents is left to the activity.
        target.registerPersonalAccountTv = Utils.findRequiredViewAsType(source, R.id.register_personal_account_tv, "field 'registerPersonalAccountTv'", TextView.class);
        target.registerPersonalAccountEt = Utils.findRequiredViewAsType(source, R.id.register_personal_account_et, "field 'registerPersonalAccountEt'", AppCompatEditText.class);
        target.registerPersonalTvPwdTip = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_pwd_tip, "field 'registerPersonalTvPwdTip'", TextView.class);
        target.registerPersonalEtPwd = Utils.findRequiredViewAsType(source, R.id.register_personal_et_pwd, "field 'registerPersonalEtPwd'", AppCompatEditText.class);
        // The three grade views are bound as plain View with findRequiredView, so no cast is made
        // on them.
        target.pwdGradeView1 = Utils.findRequiredView(source, R.id.pwd_grade_view1, "field 'pwdGradeView1'");
        target.pwdGradeView2 = Utils.findRequiredView(source, R.id.pwd_grade_view2, "field 'pwdGradeView2'");
        target.pwdGradeView3 = Utils.findRequiredView(source, R.id.pwd_grade_view3, "field 'pwdGradeView3'");
        target.pwdGradeTv = Utils.findRequiredViewAsType(source, R.id.pwd_grade_tv, "field 'pwdGradeTv'", TextView.class);
        target.registerPersonalTvConfirmPwdTip = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_confirm_pwd_tip, "field 'registerPersonalTvConfirmPwdTip'", TextView.class);
        target.registerPersonalEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.register_personal_et_confirm_pwd, "field 'registerPersonalEtConfirmPwd'", AppCompatEditText.class);
        // No listener is attached to the checkbox by this binding.
        target.registerCheckBox = Utils.findRequiredViewAsType(source, R.id.register_checkBox, "field 'registerCheckBox'", CheckBox.class);
        target.registerPersonalLayout1 = Utils.findRequiredViewAsType(source, R.id.register_personal_layout_1, "field 'registerPersonalLayout1'", LinearLayout.class);
        target.registerPersonalTvNameTip = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_name_tip, "field 'registerPersonalTvNameTip'", TextView.class);
        target.registerPersonalEtName = Utils.findRequiredViewAsType(source, R.id.register_personal_et_name, "field 'registerPersonalEtName'", AppCompatEditText.class);
        target.registerPersonalTvIdTypeTip = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_id_type_tip, "field 'registerPersonalTvIdTypeTip'", TextView.class);
        target.registerPersonalTvIdType = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_id_type, "field 'registerPersonalTvIdType'", TextView.class);
        target.registerPersonalImgIdType = Utils.findRequiredViewAsType(source, R.id.register_personal_img_id_type, "field 'registerPersonalImgIdType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.register_personal_rel_id_type, "field 'registerPersonalRelIdType' and method 'onClick'");
        target.registerPersonalRelIdType = Utils.castView(view, R.id.register_personal_rel_id_type, "field 'registerPersonalRelIdType'", RelativeLayout.class);
        viewRegisterPersonalRelIdType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.registerPersonalTvIdNumberTip = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_id_number_tip, "field 'registerPersonalTvIdNumberTip'", TextView.class);
        target.registerPersonalEtIdNumber = Utils.findRequiredViewAsType(source, R.id.register_personal_et_id_number, "field 'registerPersonalEtIdNumber'", AppCompatEditText.class);
        target.cardPeriod = Utils.findRequiredViewAsType(source, R.id.card_period, "field 'cardPeriod'", TextView.class);
        // The four radio buttons and their group are only bound here; this class attaches no
        // listener to any of them.
        target.cardPeriod5 = Utils.findRequiredViewAsType(source, R.id.card_period5, "field 'cardPeriod5'", RadioButton.class);
        target.cardPeriod10 = Utils.findRequiredViewAsType(source, R.id.card_period10, "field 'cardPeriod10'", RadioButton.class);
        target.cardPeriod20 = Utils.findRequiredViewAsType(source, R.id.card_period20, "field 'cardPeriod20'", RadioButton.class);
        target.cardPeriod100 = Utils.findRequiredViewAsType(source, R.id.card_period100, "field 'cardPeriod100'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.cardTimeLayout = Utils.findRequiredViewAsType(source, R.id.card_time_layout, "field 'cardTimeLayout'", LinearLayout.class);
        // The start and end time texts take clicks through the same onClick as the other clickable
        // views.
        view = Utils.findRequiredView(source, R.id.car_start_time, "field 'carStartTime' and method 'onClick'");
        target.carStartTime = Utils.castView(view, R.id.car_start_time, "field 'carStartTime'", TextView.class);
        viewCarStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.car_end_time, "field 'carEndTime' and method 'onClick'");
        target.carEndTime = Utils.castView(view, R.id.car_end_time, "field 'carEndTime'", TextView.class);
        viewCarEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.registerPersonalNationality = Utils.findRequiredViewAsType(source, R.id.register_personal_nationality, "field 'registerPersonalNationality'", TextView.class);
        target.registerPersonalTvNationality = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_nationality, "field 'registerPersonalTvNationality'", TextView.class);
        target.registerPersonalImgNationality = Utils.findRequiredViewAsType(source, R.id.register_personal_img_nationality, "field 'registerPersonalImgNationality'", ImageView.class);
        // The nationality row is clickable as a whole RelativeLayout, while the text and image
        // inside it are bound only as fields.
        view = Utils.findRequiredView(source, R.id.register_personal_rel_nationality, "field 'registerPersonalRelNationality' and method 'onClick'");
        target.registerPersonalRelNationality = Utils.castView(view, R.id.register_personal_rel_nationality, "field 'registerPersonalRelNationality'", RelativeLayout.class);
        viewRegisterPersonalRelNationality = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The layout containers, such as registerPersonalLayout1 to 4 and rootLinPersonal, are
        // bound as fields only; none of them gets a listener.
        target.registerPersonalLayout2 = Utils.findRequiredViewAsType(source, R.id.register_personal_layout_2, "field 'registerPersonalLayout2'", LinearLayout.class);
        target.registerPersonalTvPhoneTip = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_phone_tip, "field 'registerPersonalTvPhoneTip'", TextView.class);
        target.registerPersonalEtPhone = Utils.findRequiredViewAsType(source, R.id.register_personal_et_phone, "field 'registerPersonalEtPhone'", AppCompatEditText.class);
        target.registerPersonalTvCodeTip = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_code_tip, "field 'registerPersonalTvCodeTip'", TextView.class);
        target.registerPersonalEtCode = Utils.findRequiredViewAsType(source, R.id.register_personal_et_code, "field 'registerPersonalEtCode'", AppCompatEditText.class);
        // Although cast to TextView, this view gets a click listener like the buttons below.
        view = Utils.findRequiredView(source, R.id.register_personal_btn_code, "field 'registerPersonalBtnCode' and method 'onClick'");
        target.registerPersonalBtnCode = Utils.castView(view, R.id.register_personal_btn_code, "field 'registerPersonalBtnCode'", TextView.class);
        viewRegisterPersonalBtnCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.registerPersonalLayout3 = Utils.findRequiredViewAsType(source, R.id.register_personal_layout_3, "field 'registerPersonalLayout3'", LinearLayout.class);
        target.registerSuccessLogin = Utils.findRequiredViewAsType(source, R.id.register_success_login, "field 'registerSuccessLogin'", TextView.class);
        target.registerPersonalLayout4 = Utils.findRequiredViewAsType(source, R.id.register_personal_layout_4, "field 'registerPersonalLayout4'", LinearLayout.class);
        target.rootLinPersonal = Utils.findRequiredViewAsType(source, R.id.root_lin_personal, "field 'rootLinPersonal'", LinearLayout.class);
        // Commit, up and next each get their own listener instance, yet all three forward to the
        // same handler.
        view = Utils.findRequiredView(source, R.id.register_btn_commit, "field 'registerBtnCommit' and method 'onClick'");
        target.registerBtnCommit = Utils.castView(view, R.id.register_btn_commit, "field 'registerBtnCommit'", AppCompatButton.class);
        viewRegisterBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_btn_up, "field 'registerBtnUp' and method 'onClick'");
        target.registerBtnUp = Utils.castView(view, R.id.register_btn_up, "field 'registerBtnUp'", AppCompatButton.class);
        viewRegisterBtnUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_btn_next, "field 'registerBtnNext' and method 'onClick'");
        target.registerBtnNext = Utils.castView(view, R.id.register_btn_next, "field 'registerBtnNext'", AppCompatButton.class);
        viewRegisterBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.registerBtnLayout = Utils.findRequiredViewAsType(source, R.id.register_btn_layout, "field 'registerBtnLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.register_tv_service_layout, "field 'registerTvServiceLayout' and method 'onClick'");
        target.registerTvServiceLayout = Utils.castView(view, R.id.register_tv_service_layout, "field 'registerTvServiceLayout'", LinearLayout.class);
        viewRegisterTvServiceLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // registerImgLayout is a field only; the three click-only views that follow are not
        // assigned to any target field.
        target.registerImgLayout = Utils.findRequiredViewAsType(source, R.id.register_img_layout, "field 'registerImgLayout'", RelativeLayout.class);
        // The description names only the method, matching that the target has no field for this
        // view; the result is not cast and is kept only in clickOnlyView.
        view = Utils.findRequiredView(source, R.id.register_success_login_layout, "method 'onClick'");
        clickOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same click-only pattern; without storing the view in its field, unbind would have no way
        // to detach this listener.
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
        secondClickOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last click-only view; every listener set in this constructor has a matching removal at
        // the end of unbind.
        view = Utils.findRequiredView(source, R.id.tv_user_policy, "method 'onClick'");
        thirdClickOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Meant for a binding whose constructor completed: every view field is then non-null, because
     * the required lookups never return null, so the removals below need no null checks.
     */
    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, since the clears below still need it.
        AccountRegisterActivity target = this.target;
        // A second call finds target already null and throws here, before touching any view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding no longer reaches the activity and any later call fails at
        // the check above.
        this.target = null;

        // Every field the constructor assigned on the target is reset to null; after this the
        // activity must not use these fields, or it gets a NullPointerException.
        target.commonLeftIv = null;
        target.commonTitleTv = null;
        target.registerScheduleImg = null;
        target.registerPersonalImgHead = null;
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
        target.registerCheckBox = null;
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
        target.cardTimeLayout = null;
        target.carStartTime = null;
        target.carEndTime = null;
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
        target.registerSuccessLogin = null;
        target.registerPersonalLayout4 = null;
        target.rootLinPersonal = null;
        target.registerBtnCommit = null;
        target.registerBtnUp = null;
        target.registerBtnNext = null;
        target.registerBtnLayout = null;
        target.registerTvServiceLayout = null;
        // This list matches the constructor's assignments one for one; a field added to the
        // constructor needs a matching line here.
        target.registerImgLayout = null;

        // Listeners are removed because each one holds the activity through the captured target;
        // left in place, a view still referenced elsewhere would keep the activity reachable and
        // could call onClick after unbinding.
        viewCommonLeftIv.setOnClickListener(null);
        // The view is dropped only after its listener is removed, since setOnClickListener needs
        // the reference.
        viewCommonLeftIv = null;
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
        viewRegisterBtnCommit.setOnClickListener(null);
        viewRegisterBtnCommit = null;
        viewRegisterBtnUp.setOnClickListener(null);
        viewRegisterBtnUp = null;
        viewRegisterBtnNext.setOnClickListener(null);
        viewRegisterBtnNext = null;
        viewRegisterTvServiceLayout.setOnClickListener(null);
        viewRegisterTvServiceLayout = null;
        // The click-only views have no target field to clear, so removing their listener and
        // dropping the reference is the whole cleanup for them.
        clickOnlyView.setOnClickListener(null);
        clickOnlyView = null;
        secondClickOnlyView.setOnClickListener(null);
        secondClickOnlyView = null;
        thirdClickOnlyView.setOnClickListener(null);
        thirdClickOnlyView = null;
    }
}
