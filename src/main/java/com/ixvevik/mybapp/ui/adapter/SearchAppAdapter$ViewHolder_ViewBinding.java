/*
 * Links SearchAppAdapter.ViewHolder to its row layout. ButterKnife.bind in the holder's
 * constructor creates this class, which stores the three views found by id on the holder. unbind
 * later clears those same fields.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class SearchAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchAppAdapter.ViewHolder holder;

  public SearchAppAdapter$ViewHolder_ViewBinding(SearchAppAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is absent or the view has another type, so a row layout without
    // these ids fails as soon as the holder is created.
    holder.item_search_app_layout = Utils.findRequiredViewAsType(source, R.id.item_search_app_layout, "field 'item_search_app_layout'", LinearLayout.class);
    holder.item_search_app_img = Utils.findRequiredViewAsType(source, R.id.item_search_app_img, "field 'item_search_app_img'", ImageView.class);
    holder.item_search_app_tv = Utils.findRequiredViewAsType(source, R.id.item_search_app_tv, "field 'item_search_app_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAppAdapter.ViewHolder holder = this.holder;
    // A repeated unbind fails here because the first call already cleared this.holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.item_search_app_layout = null;
    holder.item_search_app_img = null;
    holder.item_search_app_tv = null;
  }
}
