/*
 * Connects EditApplicationActivity's view fields and click handler to a layout. The constructor
 * looks up each id in source, checks its type and stores it in the target's field; for the four
 * clickable views it also installs a listener that forwards to target.onClick and keeps the view
 * here. unbind clears the fields and listeners and works only once.
 */
package com.ixvevik.mybapp.ui.activity.front;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class EditApplicationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private EditApplicationActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are nulled.
   */
  private View viewCommonLeftIv;

  private View viewApplicationCancel;

  private View viewApplicationSubmit;

  private View viewApplicationEdit;

  public EditApplicationActivity_ViewBinding(final EditApplicationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.common_left_iv, "field 'commonLeftIv' and method 'onClick'");
    target.commonLeftIv = Utils.castView(view, R.id.common_left_iv, "field 'commonLeftIv'", ImageView.class);
    viewCommonLeftIv = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.application_cancel, "field 'applicationCancel' and method 'onClick'");
    target.applicationCancel = Utils.castView(view, R.id.application_cancel, "field 'applicationCancel'", TextView.class);
    viewApplicationCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling are looked up and cast in one call.
    target.applicationTitle = Utils.findRequiredViewAsType(source, R.id.application_title, "field 'applicationTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.application_submit, "field 'applicationSubmit' and method 'onClick'");
    target.applicationSubmit = Utils.castView(view, R.id.application_submit, "field 'applicationSubmit'", TextView.class);
    viewApplicationSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.application_edit, "field 'applicationEdit' and method 'onClick'");
    target.applicationEdit = Utils.castView(view, R.id.application_edit, "field 'applicationEdit'", TextView.class);
    viewApplicationEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.applicationPrompt = Utils.findRequiredViewAsType(source, R.id.application_prompt, "field 'applicationPrompt'", TextView.class);
    target.selectServiceRecycler = Utils.findRequiredViewAsType(source, R.id.select_service_recycler, "field 'selectServiceRecycler'", RecyclerView.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.horizonLScrollView = Utils.findRequiredViewAsType(source, R.id.horizon_l_scroll_view, "field 'horizonLScrollView'", HorizontalScrollView.class);
    target.typeServiceRecycler = Utils.findRequiredViewAsType(source, R.id.type_service_recycler, "field 'typeServiceRecycler'", RecyclerView.class);
    target.applicationCommonly = Utils.findRequiredViewAsType(source, R.id.application_commonly, "field 'applicationCommonly'", TextView.class);
  }

  @Override
  public void unbind() {
    EditApplicationActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonLeftIv = null;
    target.applicationCancel = null;
    target.applicationTitle = null;
    target.applicationSubmit = null;
    target.applicationEdit = null;
    target.applicationPrompt = null;
    target.selectServiceRecycler = null;
    target.rgTab = null;
    target.horizonLScrollView = null;
    target.typeServiceRecycler = null;
    target.applicationCommonly = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    viewCommonLeftIv.setOnClickListener(null);
    viewCommonLeftIv = null;
    viewApplicationCancel.setOnClickListener(null);
    viewApplicationCancel = null;
    viewApplicationSubmit.setOnClickListener(null);
    viewApplicationSubmit = null;
    viewApplicationEdit.setOnClickListener(null);
    viewApplicationEdit = null;
  }
}
