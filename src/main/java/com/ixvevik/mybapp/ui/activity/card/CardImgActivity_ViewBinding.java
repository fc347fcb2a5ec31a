/*
 * Connects CardImgActivity to its inflated layout: looks up the pager and title by id and stores
 * them in the activity's fields. It also routes clicks on the share, save and back views to the
 * activity's single onClick with the tapped view, so its switch can tell the three apart. unbind
 * undoes all of this once.
 */
package com.ixvevik.mybapp.ui.activity.card;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evridex.selectalbum.view.PhotoViewPager;
import com.ixvevik.mybapp.R;

public class CardImgActivity_ViewBinding implements Unbinder {
  private CardImgActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View shareView;

  private View saveView;

  private View backView;

  public CardImgActivity_ViewBinding(final CardImgActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or of another type; the quoted text names the
    // field in that error.
    target.viewPagerPhoto = Utils.findRequiredViewAsType(source, R.id.viewPagerPhoto, "field 'viewPagerPhoto'", PhotoViewPager.class);
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    shareView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardImgActivity target = this.target;
    // A second call to unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerPhoto = null;
    target.commonTitleTv = null;

    shareView.setOnClickListener(null);
    shareView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
