/*
 * Binds CityTopicFragment's recycler field from its layout and clears it on unbind; a second
 * unbind throws.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class CityTopicFragment_ViewBinding implements Unbinder {
  private CityTopicFragment target;
  
  public CityTopicFragment_ViewBinding(final CityTopicFragment target, View source) {
    this.target = target;
    // Fails if the layout lacks this id or the view is not a RecyclerView.
    target.cityServiceRecycler = Utils.findRequiredViewAsType(source, R.id.rl_city_service_recycler, "field 'cityServiceRecycler'", RecyclerView.class);
  }
  
  @Override
  public void unbind() {
    CityTopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.cityServiceRecycler = null;
  }
}
