/*
 * Fills three MainActivity fields from the given root view: the bottom navigation bar, the
 * fragment container and the title. No click handling is set up. unbind nulls the fields again and
 * may be called only once.
 */
package com.ixvevik.mybapp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ixvevik.mybapp.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, and the
    // quoted text names the field that failed.
    target.navibarBottom = Utils.findRequiredViewAsType(source, R.id.navibar_bottom, "field 'navibarBottom'", BottomNavigationBar.class);
    target.layoutFragment = Utils.findRequiredViewAsType(source, R.id.layout_fragment, "field 'layoutFragment'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navibarBottom = null;
    target.layoutFragment = null;
    target.title = null;
  }
}
