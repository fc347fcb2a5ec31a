/*
 * Binds the title and the RecyclerView into ElectronicCertificateActivity's fields and wires the
 * back view to the activity's no-argument onClick. unbind clears those fields and the listener,
 * and it may be called only once.
 */
package com.ixvevik.mybapp.ui.activity.card;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class ElectronicCertificateActivity_ViewBinding implements Unbinder {
  private ElectronicCertificateActivity target;

  /**
   * Kept so unbind can remove the back view's click listener.
   */
  private View backView;

  public ElectronicCertificateActivity_ViewBinding(final ElectronicCertificateActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    target.electronicCertificateRv = Utils.findRequiredViewAsType(source, R.id.electronic_certificate_rv, "field 'electronicCertificateRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument because back is the only click it receives.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ElectronicCertificateActivity target = this.target;
    // Throws on a repeated unbind, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTv = null;
    target.electronicCertificateRv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
