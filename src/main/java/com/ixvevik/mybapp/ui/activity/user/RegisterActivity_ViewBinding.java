/*
 * Connects a RegisterActivity to the views of its layout. The constructor looks up each required
 * view by resource id, stores it in a field of the activity, and wires fifteen clickable views to
 * the activity's single onClick method. Each clicked view is also kept in a private field here, so
 * its listener can be removed later. unbind reverses this work: it nulls every activity view
 * field, detaches each stored listener and drops the references. The constructor must run after
 * the activity's content is in place, and unbind succeeds only once per instance.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind clears it, so a null value here marks
   * the bindings as already released.
   */
  private RegisterActivity target;

  /**
   * Each View field below holds one clicked view so unbind can remove its listener without looking
   * it up again. None of them is reassigned between construction and unbind.
   */
  private View btnCommitView;

  private View personalImgHeadView;

  private View enterpriseImgHeadView;

  private View personalCodeBtnView;

  private View enterpriseLinAddPicView;

  private View enterpriseImgPicView;

  private View leftIconView;

  private View serviceTvView;

  private View personalBtnCodeView;

  private View personalRelIdTypeView;

  private View enterpriseRelTypeView;

  private View enterpriseRelFrTypeView;

  private View enterpriseBtnFrCodeView;

  private View enterpriseRelIdTypeView;

  private View personalRelNationalityView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the first required lookup throws.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of the wrong class, makes a lookup throw IllegalStateException with
   * the quoted description in its message. That stops binding partway and leaves the fields
   * assigned before it set on the activity.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Plain field bindings like this one find the view and cast it to the given class in one step.
    // No listener is attached.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'tvTitle'", TextView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.register_tab_layout, "field 'tab_layout'", TabLayout.class);
    target.root_lin_personal = Utils.findRequiredViewAsType(source, R.id.root_lin_personal, "field 'root_lin_personal'", LinearLayout.class);
    target.root_lin_enterprise = Utils.findRequiredViewAsType(source, R.id.root_lin_enterprise, "field 'root_lin_enterprise'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.register_check_box, "field 'checkBox'", CheckBox.class);
    // A view that is both a field and a click target is found once as a plain View, then cast. The
    // same object gets the activity field, the private reference and the listener.
    View view = Utils.findRequiredView(source, R.id.register_btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.register_btn_commit, "field 'btnCommit'", AppCompatButton.class);
    // Keeping the uncast view here lets unbind clear the listener after the activity field has
    // already been nulled.
    btnCommitView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run the reset
    // posted by the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target forwards to this one activity method, which must tell the sources
        // apart from the view passed as p0.
        target.onClick(p0);
      }
    });
    // The local view variable is reused for every click target. Each value is copied into its own
    // private field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.register_personal_img_head, "field 'personal_img_head' and method 'onClick'");
    target.personal_img_head = Utils.castView(view, R.id.register_personal_img_head, "field 'personal_img_head'", ImageView.class);
    personalImgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Input and label views without a click handler need no private field, because unbind only has
    // to null the activity field.
    target.personal_et_name = Utils.findRequiredViewAsType(source, R.id.register_personal_et_name, "field 'personal_et_name'", AppCompatEditText.class);
    target.personal_et_phone = Utils.findRequiredViewAsType(source, R.id.register_personal_et_phone, "field 'personal_et_phone'", AppCompatEditText.class);
    target.personal_et_id_number = Utils.findRequiredViewAsType(source, R.id.register_personal_et_id_number, "field 'personal_et_id_number'", AppCompatEditText.class);
    target.personal_et_code = Utils.findRequiredViewAsType(source, R.id.register_personal_et_code, "field 'personal_et_code'", AppCompatEditText.class);
    target.personal_tv_id_type = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_id_type, "field 'personal_tv_id_type'", TextView.class);
    target.personal_img_id_type = Utils.findRequiredViewAsType(source, R.id.register_personal_img_id_type, "field 'personal_img_id_type'", ImageView.class);
    target.personal_et_pwd = Utils.findRequiredViewAsType(source, R.id.register_personal_et_pwd, "field 'personal_et_pwd'", AppCompatEditText.class);
    target.personal_et_confirm_pwd = Utils.findRequiredViewAsType(source, R.id.register_personal_et_confirm_pwd, "field 'personal_et_confirm_pwd'", AppCompatEditText.class);
    target.register_personal_tv_nationality = Utils.findRequiredViewAsType(source, R.id.register_personal_tv_nationality, "field 'register_personal_tv_nationality'", TextView.class);
    target.register_personal_img_nationality = Utils.findRequiredViewAsType(source, R.id.register_personal_img_nationality, "field 'register_personal_img_nationality'", ImageView.class);
    // These four fields bind ids under register_enterprise_ although the field names lack that
    // prefix. Renaming either side must keep the pairing correct here.
    target.et_personal_name = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_personal_name, "field 'et_personal_name'", AppCompatEditText.class);
    target.et_personal_phone = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_personal_phone, "field 'et_personal_phone'", AppCompatEditText.class);
    target.et_personal_code = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_personal_code, "field 'et_personal_code'", AppCompatEditText.class);
    target.et_id_personal_number = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_id_personal_number, "field 'et_id_personal_number'", AppCompatEditText.class);
    // Bound as TextView even though it is clicked. castView throws if the layout declares a view
    // that is not a TextView or one of its subclasses.
    view = Utils.findRequiredView(source, R.id.register_enterprise_btn_personal_code, "field 'btn_personal_code' and method 'onClick'");
    target.btn_personal_code = Utils.castView(view, R.id.register_enterprise_btn_personal_code, "field 'btn_personal_code'", TextView.class);
    personalCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_id_type = Utils.findRequiredViewAsType(source, R.id.register_enterprise_tv_id_type, "field 'tv_id_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_enterprise_img_head, "field 'enterprise_img_head' and method 'onClick'");
    target.enterprise_img_head = Utils.castView(view, R.id.register_enterprise_img_head, "field 'enterprise_img_head'", ImageView.class);
    enterpriseImgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.enterprise_et_name = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_name, "field 'enterprise_et_name'", AppCompatEditText.class);
    target.enterprise_tv_type = Utils.findRequiredViewAsType(source, R.id.register_enterprise_tv_type, "field 'enterprise_tv_type'", TextView.class);
    target.enterprise_img_type = Utils.findRequiredViewAsType(source, R.id.register_enterprise_img_type, "field 'enterprise_img_type'", ImageView.class);
    target.enterprise_et_credit_code = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_credit_code, "field 'enterprise_et_credit_code'", AppCompatEditText.class);
    target.enterprise_et_address = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_address, "field 'enterprise_et_address'", AppCompatEditText.class);
    // The whole LinearLayout receives the listener, so a tap anywhere inside it reaches onClick
    // unless a child view consumes the touch itself.
    view = Utils.findRequiredView(source, R.id.register_enterprise_lin_add_pic, "field 'enterprise_lin_add_pic' and method 'onClick'");
    target.enterprise_lin_add_pic = Utils.castView(view, R.id.register_enterprise_lin_add_pic, "field 'enterprise_lin_add_pic'", LinearLayout.class);
    enterpriseLinAddPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_enterprise_img_pic, "field 'enterprise_img_pic' and method 'onClick'");
    target.enterprise_img_pic = Utils.castView(view, R.id.register_enterprise_img_pic, "field 'enterprise_img_pic'", ImageView.class);
    enterpriseImgPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.enterprise_et_fr_name = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_fr_name, "field 'enterprise_et_fr_name'", AppCompatEditText.class);
    target.enterprise_tv_fr_type = Utils.findRequiredViewAsType(source, R.id.register_enterprise_tv_fr_type, "field 'enterprise_tv_fr_type'", TextView.class);
    target.enterprise_img_fr_type = Utils.findRequiredViewAsType(source, R.id.register_enterprise_img_fr_type, "field 'enterprise_img_fr_type'", ImageView.class);
    target.enterprise_et_fr_id_number = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_fr_id_number, "field 'enterprise_et_fr_id_number'", AppCompatEditText.class);
    target.enterprise_et_fr_phone = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_fr_phone, "field 'enterprise_et_fr_phone'", AppCompatEditText.class);
    target.enterprise_et_code = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_code, "field 'enterprise_et_code'", AppCompatEditText.class);
    target.enterprise_et_pwd = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_pwd, "field 'enterprise_et_pwd'", AppCompatEditText.class);
    target.enterprise_et_confirm_pwd = Utils.findRequiredViewAsType(source, R.id.register_enterprise_et_confirm_pwd, "field 'enterprise_et_confirm_pwd'", AppCompatEditText.class);
    // From here on, views are bound only for their click. The activity has no field for them, so
    // the private field is the only reference this class keeps, and the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.common_left_iv, "method 'onClick'");
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv_service, "method 'onClick'");
    serviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_personal_btn_code, "method 'onClick'");
    personalBtnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_personal_rel_id_type, "method 'onClick'");
    personalRelIdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_enterprise_rel_type, "method 'onClick'");
    enterpriseRelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_enterprise_rel_fr_type, "method 'onClick'");
    enterpriseRelFrTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_enterprise_btn_fr_code, "method 'onClick'");
    enterpriseBtnFrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_enterprise_rel_id_type, "method 'onClick'");
    enterpriseRelIdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last click target. unbind releases the same fifteen views, so any target added
    // here needs a matching private field and release step there.
    view = Utils.findRequiredView(source, R.id.register_personal_rel_nationality, "method 'onClick'");
    personalRelNationalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local first, so the null check and the field clears below use one
    // reference after this.target is cleared.
    RegisterActivity target = this.target;
    // A second call finds this.target already null and throws, instead of dereferencing views that
    // were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, which is what makes the guard above reject any later unbind
    // call.
    this.target = null;

    // Drops the activity's references to its views. Every field the constructor assigned appears
    // here, and a newly bound field needs its own line.
    target.tvTitle = null;
    target.tab_layout = null;
    target.root_lin_personal = null;
    target.root_lin_enterprise = null;
    target.checkBox = null;
    target.btnCommit = null;
    target.personal_img_head = null;
    target.personal_et_name = null;
    target.personal_et_phone = null;
    target.personal_et_id_number = null;
    target.personal_et_code = null;
    target.personal_tv_id_type = null;
    target.personal_img_id_type = null;
    target.personal_et_pwd = null;
    target.personal_et_confirm_pwd = null;
    target.register_personal_tv_nationality = null;
    target.register_personal_img_nationality = null;
    target.et_personal_name = null;
    target.et_personal_phone = null;
    target.et_personal_code = null;
    target.et_id_personal_number = null;
    target.btn_personal_code = null;
    target.tv_id_type = null;
    target.enterprise_img_head = null;
    target.enterprise_et_name = null;
    target.enterprise_tv_type = null;
    target.enterprise_img_type = null;
    target.enterprise_et_credit_code = null;
    target.enterprise_et_address = null;
    target.enterprise_lin_add_pic = null;
    target.enterprise_img_pic = null;
    target.enterprise_et_fr_name = null;
    target.enterprise_tv_fr_type = null;
    target.enterprise_img_fr_type = null;
    target.enterprise_et_fr_id_number = null;
    target.enterprise_et_fr_phone = null;
    target.enterprise_et_code = null;
    target.enterprise_et_pwd = null;
    target.enterprise_et_confirm_pwd = null;

    // Listeners are detached through the private references because each anonymous listener
    // captures target. Otherwise the activity would stay reachable from its views.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    personalImgHeadView.setOnClickListener(null);
    personalImgHeadView = null;
    enterpriseImgHeadView.setOnClickListener(null);
    enterpriseImgHeadView = null;
    personalCodeBtnView.setOnClickListener(null);
    personalCodeBtnView = null;
    enterpriseLinAddPicView.setOnClickListener(null);
    enterpriseLinAddPicView = null;
    enterpriseImgPicView.setOnClickListener(null);
    enterpriseImgPicView = null;
    // The click-only views are released the same way. None of them had an activity field to clear
    // above.
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    serviceTvView.setOnClickListener(null);
    serviceTvView = null;
    personalBtnCodeView.setOnClickListener(null);
    personalBtnCodeView = null;
    personalRelIdTypeView.setOnClickListener(null);
    personalRelIdTypeView = null;
    enterpriseRelTypeView.setOnClickListener(null);
    enterpriseRelTypeView = null;
    enterpriseRelFrTypeView.setOnClickListener(null);
    enterpriseRelFrTypeView = null;
    enterpriseBtnFrCodeView.setOnClickListener(null);
    enterpriseBtnFrCodeView = null;
    enterpriseRelIdTypeView.setOnClickListener(null);
    enterpriseRelIdTypeView = null;
    personalRelNationalityView.setOnClickListener(null);
    personalRelNationalityView = null;
  }
}
