/*
 * Binds the item and text views of a TypeServiceItemAdapter.TypeServiceItemHolder1 from its row
 * view, for ButterKnife.bind. The constructor looks up each id, checks its type and fails if a
 * view is missing or of another type. unbind clears both fields and may run only once; a second
 * call throws IllegalStateException.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class TypeServiceItemAdapter$TypeServiceItemHolder1_ViewBinding implements Unbinder {
  private TypeServiceItemAdapter.TypeServiceItemHolder1 target;

  @UiThread
  public TypeServiceItemAdapter$TypeServiceItemHolder1_ViewBinding(TypeServiceItemAdapter.TypeServiceItemHolder1 target,
      View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeServiceItemAdapter.TypeServiceItemHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.text = null;
  }
}
