/*
 * Binds CitizenFragment's web view and login layout from the layout and sends debounced
 * login-button taps to its onClick; unbind releases both fields and the listener.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evridex.jsbridgesdk.weight.BridgeWebView;
import com.ixvevik.mybapp.R;

public class CitizenFragment_ViewBinding implements Unbinder {
  private CitizenFragment target;
  
  /**
   * Holds the login button so that unbind can remove its listener.
   */
  private View view;
  
  public CitizenFragment_ViewBinding(final CitizenFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.citizen_web, "field 'webView'", BridgeWebView.class);
    target.citizenLayout = Utils.findRequiredViewAsType(source, R.id.rl_citizen_layout, "field 'citizenLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }
  
  @Override
  public void unbind() {
    CitizenFragment target = this.target;
    // A second unbind fails, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.webView = null;
    target.citizenLayout = null;
    
    view.setOnClickListener(null);
    view = null;
  }
}
