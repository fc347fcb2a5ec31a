/*
 * Resolves the views of one push-message row and stores them on a
 * PushListAdapter.PushListViewHolder. These are an icon image, a red-spot view, the frame around
 * the icon, the source, date, title and content texts, and the front linear layout. The
 * constructor fills all eight fields at once. unbind nulls them after clearing target, so a second
 * unbind throws.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class PushListAdapter$PushListViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the holder's fields were already released.
   */
  private PushListAdapter.PushListViewHolder target;

  public PushListAdapter$PushListViewHolder_ViewBinding(PushListAdapter.PushListViewHolder target,
      View source) {
    this.target = target;

    target.imgPlatformType = Utils.findRequiredViewAsType(source, R.id.img_platform_type, "field 'imgPlatformType'", ImageView.class);
    // The red spot is fetched with findRequiredView rather than the typed variant, so any View
    // subclass is accepted for it.
    target.viewPlatformRedSpot = Utils.findRequiredView(source, R.id.view_platform_red_spot, "field 'viewPlatformRedSpot'");
    // Typed lookups throw if the id is missing or the view is of a different class, naming the
    // field in the message.
    target.framePlatformImgType = Utils.findRequiredViewAsType(source, R.id.frame_platform_img_type, "field 'framePlatformImgType'", FrameLayout.class);
    target.tvPlatformSource = Utils.findRequiredViewAsType(source, R.id.tv_platform_source, "field 'tvPlatformSource'", TextView.class);
    target.tvPlatformDate = Utils.findRequiredViewAsType(source, R.id.tv_platform_date, "field 'tvPlatformDate'", TextView.class);
    target.tvPlatformTitle = Utils.findRequiredViewAsType(source, R.id.tv_platform_title, "field 'tvPlatformTitle'", TextView.class);
    target.tvPlatformContent = Utils.findRequiredViewAsType(source, R.id.tv_platform_content, "field 'tvPlatformContent'", TextView.class);
    target.platformLinFrontLayout = Utils.findRequiredViewAsType(source, R.id.platform_lin_front_layout, "field 'platformLinFrontLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PushListAdapter.PushListViewHolder target = this.target;
    // The null check comes before any field is touched, so a repeat call changes nothing before it
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPlatformType = null;
    target.viewPlatformRedSpot = null;
    target.framePlatformImgType = null;
    target.tvPlatformSource = null;
    target.tvPlatformDate = null;
    target.tvPlatformTitle = null;
    target.tvPlatformContent = null;
    target.platformLinFrontLayout = null;
  }
}
