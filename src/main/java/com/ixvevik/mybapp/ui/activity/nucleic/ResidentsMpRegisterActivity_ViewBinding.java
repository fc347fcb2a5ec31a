/*
 * Binds the views of a resident registration layout into fields of ResidentsMpRegisterActivity. It
 * also routes nine clickable views to the activity's single onClick(View), which must tell them
 * apart by view id. The constructor looks up each view in the given source view and fails at once
 * if one is absent or has the wrong type. It keeps every view that received a listener in a
 * private field. unbind reverses both steps once, so the activity and its views can be released.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class ResidentsMpRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that null to detect a second call.
   */
  private ResidentsMpRegisterActivity target;

  /**
   * These views are kept only so unbind can detach their listeners. Their names do not follow the
   * ids: for example, viewSelectDistrict holds tv_id_card_pick and viewClear holds ll_zj.
   */
  private View viewBtnCommit;

  private View viewBack;

  private View viewSelectDistrict;

  private View viewSelectStreet;

  private View viewSelectCommunity;

  private View viewSelectGrid;

  private View viewSelectHouse;

  private View viewSelectRoom;

  private View viewClear;

  /**
   * Must run after the layout is inflated into source. Every lookup is required and throws
   * IllegalStateException, naming the field, when the id is missing or the view has a different
   * type.
   */
  public ResidentsMpRegisterActivity_ViewBinding(final ResidentsMpRegisterActivity target,
      View source) {
    this.target = target;

    // Reused holder for each view that needs a listener, with or without a field.
    View view;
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
    target.cb_zg = Utils.findRequiredViewAsType(source, R.id.cb_zg, "field 'cb_zg'", CheckBox.class);
    target.cb_zj = Utils.findRequiredViewAsType(source, R.id.cb_zj, "field 'cb_zj'", CheckBox.class);
    // btn_commit is fetched untyped first so the same instance can be cast into the field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", AppCompatButton.class);
    viewBtnCommit = view;
    // The debouncing wrapper drops rapid repeat taps and then forwards the clicked view, so the
    // activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.registrationInfoHint = Utils.findRequiredViewAsType(source, R.id.registration_info_hint, "field 'registrationInfoHint'", TextView.class);
    target.registrationInfoLayout = Utils.findRequiredViewAsType(source, R.id.registration_info_layout, "field 'registrationInfoLayout'", RelativeLayout.class);
    // iv_close, the five pick texts and the ll_zg and ll_zj rows get a listener but no activity
    // field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id_card_pick, "method 'onClick'");
    viewSelectDistrict = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qu_pick, "method 'onClick'");
    viewSelectStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jd_pick, "method 'onClick'");
    viewSelectCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xq_pick, "method 'onClick'");
    viewSelectGrid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sq_pick, "method 'onClick'");
    viewSelectHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zg, "method 'onClick'");
    viewSelectRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zj, "method 'onClick'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResidentsMpRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.cb_zg = null;
    target.cb_zj = null;
    target.btn_commit = null;
    target.registrationInfoHint = null;
    target.registrationInfoLayout = null;

    // All nine listener fields are non-null here, because the constructor assigns each one before
    // returning.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSelectDistrict.setOnClickListener(null);
    viewSelectDistrict = null;
    viewSelectStreet.setOnClickListener(null);
    viewSelectStreet = null;
    viewSelectCommunity.setOnClickListener(null);
    viewSelectCommunity = null;
    viewSelectGrid.setOnClickListener(null);
    viewSelectGrid = null;
    viewSelectHouse.setOnClickListener(null);
    viewSelectHouse = null;
    viewSelectRoom.setOnClickListener(null);
    viewSelectRoom = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
