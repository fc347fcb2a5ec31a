/*
 * Looks up a common-problem row's text and clickable layout into the holder's fields, and nulls
 * both on the one allowed unbind.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class CommonProblemAdapter$CommonProblemHolder_ViewBinding implements Unbinder {
  private CommonProblemAdapter.CommonProblemHolder target;

  public CommonProblemAdapter$CommonProblemHolder_ViewBinding(
          CommonProblemAdapter.CommonProblemHolder target, View view) {
    this.target = target;

    // Throws IllegalStateException when either id is missing or the view has another type.
    target.commonText = Utils.findRequiredViewAsType(view, R.id.common_text, "field 'commonText'", TextView.class);
    target.itemCommonLayout = Utils.findRequiredViewAsType(view, R.id.item_common_layout, "field 'itemCommonLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonProblemAdapter.CommonProblemHolder target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonText = null;
    target.itemCommonLayout = null;
  }
}
