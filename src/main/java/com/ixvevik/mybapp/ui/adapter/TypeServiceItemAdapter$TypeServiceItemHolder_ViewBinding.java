/*
 * Binds the text, iv and btn views of a TypeServiceItemAdapter.TypeServiceItemHolder, for
 * ButterKnife.bind in that holder's constructor. Each required view is looked up by id and checked
 * for its type, and a missing view makes binding fail. unbind nulls all three fields and clears
 * target, so only the first call succeeds and any later one throws IllegalStateException.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class TypeServiceItemAdapter$TypeServiceItemHolder_ViewBinding implements Unbinder {
  private TypeServiceItemAdapter.TypeServiceItemHolder target;

  @UiThread
  public TypeServiceItemAdapter$TypeServiceItemHolder_ViewBinding(TypeServiceItemAdapter.TypeServiceItemHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeServiceItemAdapter.TypeServiceItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.iv = null;
    target.btn = null;
  }
}
