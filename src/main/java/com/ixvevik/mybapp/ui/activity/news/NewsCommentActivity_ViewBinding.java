/*
 * Links NewsCommentActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view by id, assigns it to the activity's field, and attaches debounced
 * click listeners to the back button and the two reply buttons, all of which call the activity's
 * onClick. unbind reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.ixvevik.mybapp.ui.activity.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsCommentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, which is how a second unbind is detected.
   */
  private NewsCommentActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View backButtonView;
  private View commentLeftView;
  private View commentRightView;

  public NewsCommentActivity_ViewBinding(final NewsCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted description names the field in that error.
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    target.activityCommentImg = Utils.findRequiredViewAsType(source, R.id.activity_comment_img, "field 'activityCommentImg'", ImageView.class);
    target.activityCommentName = Utils.findRequiredViewAsType(source, R.id.activity_comment_name, "field 'activityCommentName'", TextView.class);
    target.activityCommentAdmin = Utils.findRequiredViewAsType(source, R.id.activity_comment_admin, "field 'activityCommentAdmin'", TextView.class);
    target.activityCommentDes = Utils.findRequiredViewAsType(source, R.id.activity_comment_des, "field 'activityCommentDes'", TextView.class);
    target.activityCommentTime = Utils.findRequiredViewAsType(source, R.id.activity_comment_time, "field 'activityCommentTime'", TextView.class);
    target.activityCommentIp = Utils.findRequiredViewAsType(source, R.id.activity_comment_ip, "field 'activityCommentIp'", TextView.class);
    target.activityCommentRecycler = Utils.findRequiredViewAsType(source, R.id.activity_comment_recycler, "field 'activityCommentRecycler'", RecyclerView.class);
    target.commentRefresh = Utils.findRequiredViewAsType(source, R.id.comment_refresh, "field 'commentRefresh'", SmartRefreshLayout.class);
    target.newsCommentNoDataLayout = Utils.findRequiredViewAsType(source, R.id.news_comment_no_data_layout, "field 'newsCommentNoDataLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back_bt, "method 'onClick'");
    backButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; all three listeners pass the clicked
    // view to one onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_comment_left, "method 'onClick'");
    commentLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_comment_right, "method 'onClick'");
    commentRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewsCommentActivity target = this.target;
    // A second call fails here instead of silently clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.commonTitleTv = null;
    target.activityCommentImg = null;
    target.activityCommentName = null;
    target.activityCommentAdmin = null;
    target.activityCommentDes = null;
    target.activityCommentTime = null;
    target.activityCommentIp = null;
    target.activityCommentRecycler = null;
    target.commentRefresh = null;
    target.newsCommentNoDataLayout = null;

    // Removing the listeners drops the views' references to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    commentLeftView.setOnClickListener(null);
    commentLeftView = null;
    commentRightView.setOnClickListener(null);
    commentRightView = null;
  }
}
