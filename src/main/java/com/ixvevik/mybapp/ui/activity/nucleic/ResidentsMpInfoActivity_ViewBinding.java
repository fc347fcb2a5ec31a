/*
 * Connects a ResidentsMpInfoActivity to its layout. The constructor finds each required TextView
 * under source by id and assigns it to the activity field of the same name. It then routes clicks
 * on the back button to the activity's onClick through a debouncing listener. unbind reverses this
 * once, nulling those fields and the listener; calling it again throws IllegalStateException.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class ResidentsMpInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ResidentsMpInfoActivity target;

  /**
   * Kept so unbind can remove its listener, since the back button has no field in the activity.
   */
  private View backButtonView;

  public ResidentsMpInfoActivity_ViewBinding(final ResidentsMpInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_id_card_type = Utils.findRequiredViewAsType(source, R.id.tv_id_card_type, "field 'tv_id_card_type'", TextView.class);
    target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_qu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tv_qu'", TextView.class);
    target.tv_jd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tv_jd'", TextView.class);
    target.tv_xq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tv_xq'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_sq = Utils.findRequiredViewAsType(source, R.id.tv_sq, "field 'tv_sq'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backButton, "method 'onClick'");
    backButtonView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // debounced, so a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResidentsMpInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the field resets, so any later call takes the throwing branch above.
    this.target = null;

    target.tvTitle = null;
    target.tv_name = null;
    target.tv_id_card_type = null;
    target.tv_id_card = null;
    target.tv_phone = null;
    target.tv_qu = null;
    target.tv_jd = null;
    target.tv_xq = null;
    target.tv_address = null;
    target.tv_sq = null;
    target.tv_company_name = null;
    target.tv_status = null;

    // Removing the listener releases the anonymous class, which holds the activity through its
    // captured target.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
