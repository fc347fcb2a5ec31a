/*
 * Fills AboutAppActivity's view fields from its inflated layout and wires five clickable views.
 * Four of them route to onClick(View), which switches on the view id. The left title icon routes
 * to the no-argument onClick(), which finishes the screen. Views with listeners are kept in
 * private fields so unbind can detach them and drop every reference to the activity.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity target;

  private View viewBack;

  private View viewVersionUpdate;

  private View viewFeatures;

  private View viewServiceProtocol;

  private View viewPrivacyProtocol;

  /**
   * Every lookup is required: a missing id or a wrong view type throws IllegalStateException
   * naming the field. The layout and the activity fields must therefore stay in step.
   */
  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    target.tvAboutText = Utils.findRequiredViewAsType(source, R.id.tv_about_text, "field 'tvAboutText'", TextView.class);
    target.aboutUsTvContent = Utils.findRequiredViewAsType(source, R.id.about_us_tv_content, "field 'aboutUsTvContent'", TextView.class);
    // Each of the three layout rows is fetched once and used both as a typed field and as a click
    // source, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.features_layout, "field 'featuresLayout' and method 'onClick'");
    target.featuresLayout = Utils.castView(view, R.id.features_layout, "field 'featuresLayout'", RelativeLayout.class);
    viewFeatures = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_protocol_layout, "field 'serviceProtocolLayout' and method 'onClick'");
    target.serviceProtocolLayout = Utils.castView(view, R.id.service_protocol_layout, "field 'serviceProtocolLayout'", RelativeLayout.class);
    viewServiceProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_protocol_layout, "field 'privacyProtocolLayout' and method 'onClick'");
    target.privacyProtocolLayout = Utils.castView(view, R.id.privacy_protocol_layout, "field 'privacyProtocolLayout'", RelativeLayout.class);
    viewPrivacyProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back icon has no field. Its listener calls the overload without arguments, so a back tap
    // never reaches the id switch.
    view = Utils.findRequiredView(source, R.id.common_left_iv, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // version_layout also has no field, only a listener that forwards to onClick(View).
    view = Utils.findRequiredView(source, R.id.version_layout, "method 'onClick'");
    viewVersionUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTv = null;
    target.tvAboutText = null;
    target.aboutUsTvContent = null;
    target.featuresLayout = null;
    target.serviceProtocolLayout = null;
    target.privacyProtocolLayout = null;

    viewFeatures.setOnClickListener(null);
    viewFeatures = null;
    viewServiceProtocol.setOnClickListener(null);
    viewServiceProtocol = null;
    viewPrivacyProtocol.setOnClickListener(null);
    viewPrivacyProtocol = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewVersionUpdate.setOnClickListener(null);
    viewVersionUpdate = null;
  }
}
