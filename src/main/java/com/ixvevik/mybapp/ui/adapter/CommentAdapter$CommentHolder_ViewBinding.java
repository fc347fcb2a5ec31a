/*
 * Connects the view fields of CommentAdapter.CommentHolder to the views of one inflated comment
 * row, and later clears them. The constructor looks up each id under the source view and stores
 * the typed result in the holder field of the same name. unbind sets those same fields back to
 * null. The holder reference is kept only until the first unbind, so unbind must run once per
 * binding. A second call throws instead of silently doing nothing.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class CommentAdapter$CommentHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is how unbind detects a repeated call.
   */
  private CommentAdapter.CommentHolder holder;

  @UiThread
  public CommentAdapter$CommentHolder_ViewBinding(CommentAdapter.CommentHolder holder,
      View source) {
    this.holder = holder;

    // Every lookup is required: a missing id or a view of the wrong class fails at once, with a
    // message that names the field in the quoted string. Binding therefore depends on
    // item_comment_layout containing all fourteen ids.
    holder.itemCommentImg = Utils.findRequiredViewAsType(source, R.id.item_comment_img, "field 'itemCommentImg'", ImageView.class);
    holder.itemCommentName = Utils.findRequiredViewAsType(source, R.id.item_comment_name, "field 'itemCommentName'", TextView.class);
    holder.itemCommentDes = Utils.findRequiredViewAsType(source, R.id.item_comment_des, "field 'itemCommentDes'", TextView.class);
    holder.itemCommentTime = Utils.findRequiredViewAsType(source, R.id.item_comment_time, "field 'itemCommentTime'", TextView.class);
    holder.itemCommentDesItem = Utils.findRequiredViewAsType(source, R.id.item_comment_des_item, "field 'itemCommentDesItem'", TextView.class);
    holder.itemCommentIp = Utils.findRequiredViewAsType(source, R.id.item_comment_ip, "field 'itemCommentIp'", TextView.class);
    holder.itemCommentIcon = Utils.findRequiredViewAsType(source, R.id.item_comment_icon, "field 'itemCommentIcon'", ImageView.class);
    holder.itemCommentRecycler = Utils.findRequiredViewAsType(source, R.id.item_comment_recycler, "field 'itemCommentRecycler'", RecyclerView.class);
    holder.itemCommentNumberBack = Utils.findRequiredViewAsType(source, R.id.item_comment_number_back, "field 'itemCommentNumberBack'", TextView.class);
    holder.itemCommentReplayName = Utils.findRequiredViewAsType(source, R.id.item_comment_replay_name, "field 'itemCommentReplayName'", TextView.class);
    holder.itemCommentAdmin = Utils.findRequiredViewAsType(source, R.id.item_comment_admin, "field 'itemCommentAdmin'", TextView.class);
    holder.itemCommentLayout = Utils.findRequiredViewAsType(source, R.id.item_comment_layout, "field 'itemCommentLayout'", RelativeLayout.class);
    // These two fields are plain View, so no type check or cast is needed. They are used only for
    // their visibility.
    holder.itemCommentView = Utils.findRequiredView(source, R.id.item_comment_view, "field 'itemCommentView'");
    holder.itemCommentLineView = Utils.findRequiredView(source, R.id.item_comment_line_view, "field 'itemCommentLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.CommentHolder holder = this.holder;
    // Rejects a second unbind, so clearing happens at most once.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference first. The local copy is then used to null each holder
    // field, so the holder no longer keeps the row's views reachable.
    this.holder = null;

    holder.itemCommentImg = null;
    holder.itemCommentName = null;
    holder.itemCommentDes = null;
    holder.itemCommentTime = null;
    holder.itemCommentDesItem = null;
    holder.itemCommentIp = null;
    holder.itemCommentIcon = null;
    holder.itemCommentRecycler = null;
    holder.itemCommentNumberBack = null;
    holder.itemCommentReplayName = null;
    holder.itemCommentAdmin = null;
    holder.itemCommentLayout = null;
    holder.itemCommentView = null;
    holder.itemCommentLineView = null;
  }
}
