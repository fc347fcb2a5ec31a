/*
 * Lets ButterKnife wire SelectPicAdapter.ViewHolder to its cell. The constructor finds the image,
 * delete and add views by id, and unbind nulls them.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class SelectPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPicAdapter.ViewHolder holder;

  public SelectPicAdapter$ViewHolder_ViewBinding(SelectPicAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // A missing id or a wrong view type throws while the holder is being built.
    holder.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", ImageView.class);
    holder.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    holder.lin_add = Utils.findRequiredViewAsType(source, R.id.lin_add, "field 'lin_add'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectPicAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // Thrown when unbind runs after the binding was already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.gallery = null;
    holder.delete = null;
    holder.lin_add = null;
  }
}
