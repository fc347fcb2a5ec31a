/*
 * Gives SearchNewsAdapter.ViewHolder its single title view. The view is found by id when the
 * holder is built and set back to null on unbind.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class SearchNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchNewsAdapter.ViewHolder holder;

  public SearchNewsAdapter$ViewHolder_ViewBinding(SearchNewsAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Throws at holder creation if the row layout lacks this id or it is not a TextView.
    holder.item_search_news_tv = Utils.findRequiredViewAsType(source, R.id.item_search_news_tv, "field 'item_search_news_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchNewsAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // Signals an unbind that is repeated after the holder reference was dropped.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.item_search_news_tv = null;
  }
}
