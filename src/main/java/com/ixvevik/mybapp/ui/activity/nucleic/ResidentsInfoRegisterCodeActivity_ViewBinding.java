/*
 * Connects a ResidentsInfoRegisterCodeActivity to its inflated layout. The constructor looks up
 * each required view under source by id and stores it in the activity's matching field. Clicks on
 * the save, back and code views all go to the activity's single onClick. Those three views are
 * kept here so unbind can detach their listeners and drop every reference; calling unbind a second
 * time throws.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class ResidentsInfoRegisterCodeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a repeated unbind is detected.
   */
  private ResidentsInfoRegisterCodeActivity target;

  /**
   * Held only so unbind can remove its listener; the back and code views below are kept for the
   * same reason.
   */
  private View saveButtonView;

  private View codeButtonView;

  private View backButtonView;

  public ResidentsInfoRegisterCodeActivity_ViewBinding(final ResidentsInfoRegisterCodeActivity target,
                                                       View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.lin_btn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'lin_btn'", LinearLayout.class);
    target.lin_code = Utils.findRequiredViewAsType(source, R.id.lin_code, "field 'lin_code'", LinearLayout.class);
    // Looked up once as a plain View so the same instance both fills btn_save, through a checked
    // cast, and receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", AppCompatButton.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back and code views get listeners but no activity field, so unbind only undoes their
    // listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code, "method 'onClick'");
    codeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResidentsInfoRegisterCodeActivity target = this.target;
    // this.target is cleared before the field resets, so a repeated unbind fails here instead of
    // reaching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_tips = null;
    target.ivCode = null;
    target.lin_btn = null;
    target.lin_code = null;
    target.btn_save = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    codeButtonView.setOnClickListener(null);
    codeButtonView = null;
  }
}
