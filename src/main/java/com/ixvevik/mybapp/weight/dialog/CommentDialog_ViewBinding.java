/*
 * Connects CommentDialog to its views: the constructor finds the text field and submit view in
 * source, failing if either is missing, and forwards clicks to onClick; unbind undoes this wiring.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixvevik.mybapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommentDialog_ViewBinding implements Unbinder {
  private CommentDialog target;

  private View submitView;

  public CommentDialog_ViewBinding(final CommentDialog target, View source) {
    this.target = target;

    View view;
    target.newsCommentEtSearch = Utils.findRequiredViewAsType(source, R.id.news_comment_et_search, "field 'newsCommentEtSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.news_comment_tv_submit, "method 'onClick'");
    submitView = view;
    // The debouncing listener filters out repeated clicks arriving close together, limiting
    // duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommentDialog target = this.target;
    // A null target marks bindings already released, so a second unbind throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsCommentEtSearch = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
