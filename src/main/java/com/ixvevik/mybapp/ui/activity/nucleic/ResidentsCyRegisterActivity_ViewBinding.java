/*
 * Binds ResidentsCyRegisterActivity's annotated fields and click handler. The constructor looks up
 * each required view by id from the source view and casts it to its field type, and attaches a
 * debouncing listener to the commit button, back button, card-type row and scan row, each
 * forwarding to target.onClick. unbind clears every field and detaches those four listeners, and
 * can run only once per binding.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class ResidentsCyRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; unbind uses its null state to detect a second call.
   */
  private ResidentsCyRegisterActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View viewBtnCommit;

  private View viewBack;

  private View viewIdCardType;

  private View viewScan;

  public ResidentsCyRegisterActivity_ViewBinding(final ResidentsCyRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.et_id_cord = Utils.findRequiredViewAsType(source, R.id.et_id_cord, "field 'et_id_cord'", AppCompatEditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
    target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_proportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tv_proportion'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    // The commit button is both a bound field and a click source, so it is found once as a plain
    // view, cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", AppCompatButton.class);
    viewBtnCommit = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so several quick taps on commit reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb_yes = Utils.findRequiredViewAsType(source, R.id.cb_yes, "field 'cb_yes'", CheckBox.class);
    target.cb_no = Utils.findRequiredViewAsType(source, R.id.cb_no, "field 'cb_no'", CheckBox.class);
    // Back, card-type row and scan row have no fields; they are looked up only to receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_id_card_type, "method 'onClick'");
    viewIdCardType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan, "method 'onClick'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResidentsCyRegisterActivity target = this.target;
    // A second unbind throws instead of failing later on the already-null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.et_name = null;
    target.et_id_cord = null;
    target.et_phone = null;
    target.tv_id_card = null;
    target.tv_address = null;
    target.tv_company_name = null;
    target.tv_group = null;
    target.tv_proportion = null;
    target.tv_code = null;
    target.btn_commit = null;
    target.cb_yes = null;
    target.cb_no = null;

    // Detaching listeners stops the views from keeping references to the activity after unbind.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIdCardType.setOnClickListener(null);
    viewIdCardType = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
