/*
 * Wires a VersionUpdateActivity to its layout. Five text views and one button are looked up and
 * stored in activity fields, and the button plus a back view receive debounced listeners that
 * forward clicks to the activity's onClick. unbind reverses all of this and may be called only
 * once.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class VersionUpdateActivity_ViewBinding implements Unbinder {
  private VersionUpdateActivity target;

  private View versionUpBtView;

  private View backView;

  public VersionUpdateActivity_ViewBinding(final VersionUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    target.versionUpHint = Utils.findRequiredViewAsType(source, R.id.version_up_hint, "field 'versionUpHint'", TextView.class);
    target.versionUpText = Utils.findRequiredViewAsType(source, R.id.version_up_text, "field 'versionUpText'", TextView.class);
    target.versionReleaseNotes = Utils.findRequiredViewAsType(source, R.id.version_release_notes, "field 'versionReleaseNotes'", TextView.class);
    target.versionUpSize = Utils.findRequiredViewAsType(source, R.id.version_up_size, "field 'versionUpSize'", TextView.class);
    // The button is fetched once as a plain View and then cast, so the same object serves both as
    // the activity's versionUpBt field and as the click source. A view of another class at this id
    // makes castView throw.
    view = Utils.findRequiredView(source, R.id.version_up_bt, "field 'versionUpBt' and method 'onClick'");
    target.versionUpBt = Utils.castView(view, R.id.version_up_bt, "field 'versionUpBt'", AppCompatButton.class);
    versionUpBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VersionUpdateActivity target = this.target;
    // Because this.target is nulled right after this check, a repeated call fails here instead of
    // dereferencing the already cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTv = null;
    target.versionUpHint = null;
    target.versionUpText = null;
    target.versionReleaseNotes = null;
    target.versionUpSize = null;
    target.versionUpBt = null;

    // Each anonymous listener holds target, so without this removal a view outliving the activity
    // would keep it reachable.
    versionUpBtView.setOnClickListener(null);
    versionUpBtView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
