/*
 * Connects the channel screen's cancel, title, submit and recycler fields to views in the inflated
 * layout. Taps on cancel and submit both go to the same onClick(View), which tells them apart by
 * id. A listener that ignores rapid repeat taps sits in front of it. unbind nulls the fields,
 * detaches both listeners, and throws if the bindings were already cleared.
 */
package com.ixvevik.mybapp.ui.activity.news;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class NewsChannelActivity_ViewBinding implements Unbinder {
  private NewsChannelActivity target;

  private View cancelView;

  private View submitView;

  public NewsChannelActivity_ViewBinding(final NewsChannelActivity target, View source) {
    this.target = target;

    View view;
    // Cancel and submit are each both a field and a click target, so each is found once as a plain
    // view, cast to TextView, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.news_channel_cancel, "field 'newsChannelCancel' and method 'onClick'");
    target.newsChannelCancel = Utils.castView(view, R.id.news_channel_cancel, "field 'newsChannelCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.newsChannelTitle = Utils.findRequiredViewAsType(source, R.id.news_channel_title, "field 'newsChannelTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.news_channel_submit, "field 'newsChannelSubmit' and method 'onClick'");
    target.newsChannelSubmit = Utils.castView(view, R.id.news_channel_submit, "field 'newsChannelSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.newsChannelRecycler = Utils.findRequiredViewAsType(source, R.id.news_channel_recycler, "field 'newsChannelRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsChannelActivity target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsChannelCancel = null;
    target.newsChannelTitle = null;
    target.newsChannelSubmit = null;
    target.newsChannelRecycler = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
