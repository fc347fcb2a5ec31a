/*
 * Binds views from a NewsDetailsActivity layout into the activity's fields and sends clicks on two
 * of them to its onClick method. The constructor looks up the title text, the right-hand image and
 * the web view, and fails if any is missing or of the wrong type. It keeps both clicked views so
 * that unbind can detach their listeners. unbind clears the fields and listeners and may run only
 * once.
 */
package com.ixvevik.mybapp.ui.activity.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  private NewsDetailsActivity target;

  private View commonIvRightView;

  private View backView;

  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_iv_right, "field 'commonIvRight' and method 'onClick'");
    target.commonIvRight = Utils.castView(view, R.id.common_iv_right, "field 'commonIvRight'", ImageView.class);
    commonIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.newsWebView = Utils.findRequiredViewAsType(source, R.id.news_webView, "field 'newsWebView'", WebView.class);
    // The back image has no field on the activity, so backView is the only reference that lets
    // unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.common_left_iv, "method 'onClick'");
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
    NewsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind call fails at the check above and
    // touches no views.
    this.target = null;

    target.commonTitleTv = null;
    target.commonIvRight = null;
    target.newsWebView = null;

    commonIvRightView.setOnClickListener(null);
    commonIvRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
