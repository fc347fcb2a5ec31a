/*
 * Fills a clue row holder's view fields from its row view, and later empties them again. The
 * constructor finds each required child by id and stores it, typed, on the holder, so the adapter
 * can use the fields as soon as the holder exists. unbind lets go of the holder and then nulls
 * every field, and it may run only once per binding.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.weight.SwipeRevealLayout;

public class ClueAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private ClueAdapter.ViewHolder target;

  public ClueAdapter$ViewHolder_ViewBinding(ClueAdapter.ViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not under the given view
    // or the child has another type, naming the quoted field in the message, so a layout mismatch
    // fails when the holder is created, not later when a row is bound.
    target.swipeRevealLayout = Utils.findRequiredViewAsType(view, R.id.swipe_reveal_layout, "field 'swipeRevealLayout'", SwipeRevealLayout.class);
    target.delete = Utils.findRequiredViewAsType(view, R.id.delete, "field 'delete'", FrameLayout.class);
    target.front_layout = Utils.findRequiredViewAsType(view, R.id.front_layout, "field 'front_layout'", FrameLayout.class);
    target.item_clue_im = Utils.findRequiredViewAsType(view, R.id.item_clue_im, "field 'item_clue_im'", ImageView.class);
    target.item_clue_tv_title = Utils.findRequiredViewAsType(view, R.id.item_clue_tv_title, "field 'item_clue_tv_title'", TextView.class);
    target.item_clue_tv_types = Utils.findRequiredViewAsType(view, R.id.item_clue_tv_types, "field 'item_clue_tv_types'", TextView.class);
    target.item_clue_tv_content = Utils.findRequiredViewAsType(view, R.id.item_clue_tv_content, "field 'item_clue_tv_content'", TextView.class);
    target.item_clue_tv_date = Utils.findRequiredViewAsType(view, R.id.item_clue_tv_date, "field 'item_clue_tv_date'", TextView.class);
    target.item_clue_tv_status = Utils.findRequiredViewAsType(view, R.id.item_clue_tv_status, "field 'item_clue_tv_status'", TextView.class);
    target.item_clue_tv_edit = Utils.findRequiredViewAsType(view, R.id.item_clue_tv_edit, "field 'item_clue_tv_edit'", TextView.class);
  }

  @Override
  public void unbind() {
    ClueAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRevealLayout = null;
    target.delete = null;
    target.front_layout = null;
    target.item_clue_im = null;
    target.item_clue_tv_title = null;
    target.item_clue_tv_types = null;
    target.item_clue_tv_content = null;
    target.item_clue_tv_date = null;
    target.item_clue_tv_status = null;
    target.item_clue_tv_edit = null;
  }
}
