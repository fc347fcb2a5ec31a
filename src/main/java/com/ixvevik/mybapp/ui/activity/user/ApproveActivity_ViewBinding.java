/*
 * Wires ApproveActivity to its layout. The constructor looks up each view by id and stores the
 * ones the activity has fields for. It routes edits of the two text fields to onAfterTextChange
 * and clicks on eight views to onClick. Every view that got a listener is also kept in a field of
 * this binder so that unbind can detach it. unbind may run once: it clears the activity's view
 * fields and then removes every listener.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class ApproveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ApproveActivity target;

  /**
   * Each of these fields keeps a view that a listener was attached to, including views the
   * activity has no field for, so that unbind can reach them later.
   */
  private View approveNameEtView;
  private TextWatcher approveNameEtWatcher;
  private View approveNumberEtView;
  private TextWatcher approveNumberEtWatcher;
  private View approveRbView;
  private View toApproveNameView;
  private View approveNoBackView;
  private View commonLefIvView;
  private View approveAgainView;
  private View approvePickImageView;
  private View approveAgreeView;
  private View approvePolicyView;

  /**
   * source is the view tree to search. findRequiredView fails with the quoted description when an
   * id is absent, so every id bound here must exist in the layout.
   */
  public ApproveActivity_ViewBinding(final ApproveActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    // The view is looked up once and then cast, so one lookup serves both the activity field and
    // the text watcher.
    view = Utils.findRequiredView(source, R.id.approve_name_et, "field 'approveNameEt' and method 'onAfterTextChange'");
    target.approveNameEt = Utils.castView(view, R.id.approve_name_et, "field 'approveNameEt'", EditText.class);
    approveNameEtView = view;
    // Only afterTextChanged forwards to the activity, passing the Editable after the edit has been
    // applied. The other two callbacks do nothing.
    approveNameEtWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onAfterTextChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(approveNameEtWatcher);
    // The number field gets its own watcher instance, which forwards to the same activity method
    // as the name field.
    view = Utils.findRequiredView(source, R.id.approve_number_et, "field 'approveNumberEt' and method 'onAfterTextChange'");
    target.approveNumberEt = Utils.castView(view, R.id.approve_number_et, "field 'approveNumberEt'", EditText.class);
    approveNumberEtView = view;
    approveNumberEtWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onAfterTextChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(approveNumberEtWatcher);
    view = Utils.findRequiredView(source, R.id.approve_rb, "field 'approveRb' and method 'onClick'");
    target.approveRb = Utils.castView(view, R.id.approve_rb, "field 'approveRb'", CheckBox.class);
    approveRbView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // run on the main thread. This keeps rapid taps from flipping the consent flag twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.approveNameTv = Utils.findRequiredViewAsType(source, R.id.approve_name_tv, "field 'approveNameTv'", TextView.class);
    target.approveNumberTv = Utils.findRequiredViewAsType(source, R.id.approve_number_tv, "field 'approveNumberTv'", TextView.class);
    target.approveScroll = Utils.findRequiredViewAsType(source, R.id.approve_scroll, "field 'approveScroll'", NestedScrollView.class);
    target.approveYesLayout = Utils.findRequiredViewAsType(source, R.id.approve_yes_layout, "field 'approveYesLayout'", LinearLayout.class);
    target.approveNoLayout = Utils.findRequiredViewAsType(source, R.id.approve_no_layout, "field 'approveNoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.to_approve_name, "field 'toApproveName' and method 'onClick'");
    target.toApproveName = Utils.castView(view, R.id.to_approve_name, "field 'toApproveName'", AppCompatButton.class);
    toApproveNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.im_facing_camera = Utils.findRequiredViewAsType(source, R.id.im_facing_camera, "field 'im_facing_camera'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.approve_no_back, "field 'approveNoBack' and method 'onClick'");
    target.approveNoBack = Utils.castView(view, R.id.approve_no_back, "field 'approveNoBack'", Button.class);
    approveNoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_lef_iv, "field 'commonLefIv' and method 'onClick'");
    target.commonLefIv = Utils.castView(view, R.id.common_lef_iv, "field 'commonLefIv'", ImageView.class);
    commonLefIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are bound for clicks only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.approve_again, "method 'onClick'");
    approveAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approve_pick_image, "method 'onClick'");
    approvePickImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approve_agree, "method 'onClick'");
    approveAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approve_policy, "method 'onClick'");
    approvePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first, so the activity's fields can still be cleared after
    // this.target is nulled.
    ApproveActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first. The listener cleanup below uses this binder's
    // own view references, so it does not depend on them.
    target.commonTitleTv = null;
    target.approveNameEt = null;
    target.approveNumberEt = null;
    target.approveRb = null;
    target.approveNameTv = null;
    target.approveNumberTv = null;
    target.approveScroll = null;
    target.approveYesLayout = null;
    target.approveNoLayout = null;
    target.toApproveName = null;
    target.im_facing_camera = null;
    target.approveNoBack = null;
    target.commonLefIv = null;

    ((TextView) approveNameEtView).removeTextChangedListener(approveNameEtWatcher);
    approveNameEtWatcher = null;
    approveNameEtView = null;
    ((TextView) approveNumberEtView).removeTextChangedListener(approveNumberEtWatcher);
    approveNumberEtWatcher = null;
    approveNumberEtView = null;
    // Clearing a click listener by setting null also drops the debouncing wrapper that forwarded
    // to the activity.
    approveRbView.setOnClickListener(null);
    approveRbView = null;
    toApproveNameView.setOnClickListener(null);
    toApproveNameView = null;
    approveNoBackView.setOnClickListener(null);
    approveNoBackView = null;
    commonLefIvView.setOnClickListener(null);
    commonLefIvView = null;
    approveAgainView.setOnClickListener(null);
    approveAgainView = null;
    approvePickImageView.setOnClickListener(null);
    approvePickImageView = null;
    approveAgreeView.setOnClickListener(null);
    approveAgreeView = null;
    approvePolicyView.setOnClickListener(null);
    approvePolicyView = null;
  }
}
