/*
 * Binds the views of a form layout (text inputs, check boxes, a picture list, a scroll container)
 * onto fields of a RequestFillingActivity, and sends clicks from fifteen views to that activity's
 * single onClick method, using ButterKnife's helper utilities. The constructor looks up each view
 * by resource id inside the given source view, casts it to the expected widget type and stores it
 * on the target. Views that take clicks are also kept in this object's own fields. unbind reverses
 * this: it nulls the target's view fields, detaches every listener installed here and drops its
 * own references. It must run at most once, after the constructor; a second call throws because
 * the target reference is already cleared.
 */
package com.ixvevik.mybapp.ui.activity.tripartite;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RequestFillingActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; non-null from construction until unbind, which uses null as
   * its "already unbound" marker.
   */
  private RequestFillingActivity target;

  /**
   * Holds the same instance that was cast into target.fillingTranslation, so unbind can still
   * detach its listener after nulling the target field; the six fields below work the same way for
   * their views.
   */
  private View viewFillingTranslation;

  private View viewFillingSelectCounty;

  private View viewFillingSelectTree;

  private View viewFillingPublicLayout;

  private View viewFillingPrivateLayout;

  private View viewFillingLeftIv;

  private View viewFillingTvRight;

  // Views bound only for their click listener
  private View firstClickView;

  /**
   * The ordinal names follow the order of binding in the constructor: first is filling_call,
   * second filling_personnel_layout_male, third filling_personnel_layout_female, fourth
   * filling_commit, fifth filling_visit_type_layout, sixth filling_no_visit_type_layout, seventh
   * filling_personnel_type_layout, eighth filling_company_type_layout.
   */
  private View secondClickView;

  private View thirdClickView;

  private View fourthClickView;

  private View fifthClickView;

  private View sixthClickView;

  private View seventhClickView;

  private View eighthClickView;

  /**
   * Precondition: source must contain every id looked up below with the stated widget class. The
   * Utils lookups throw, naming the quoted field or method, when an id is missing or the view has
   * another type, so a layout change that drops or retypes a view fails here at bind time. The
   * quoted strings only feed that error message.
   */
  public RequestFillingActivity_ViewBinding(final RequestFillingActivity target, View source) {
    this.target = target;

    // Reused local for views that need both a typed field and a listener; each block reassigns it
    // before use.
    View view;
    target.fillingScroll = Utils.findRequiredViewAsType(source, R.id.filling_scroll, "field 'fillingScroll'", NestedScrollView.class);
    target.fillingBanner = Utils.findRequiredViewAsType(source, R.id.filling_banner, "field 'fillingBanner'", ImageView.class);
    target.fillingYh = Utils.findRequiredViewAsType(source, R.id.filling_yh, "field 'fillingYh'", TextView.class);
    // Clickable fields are found once as a plain View and then cast, so the same instance gets
    // both the typed field and the listener; the description names both uses so a failure message
    // covers either.
    view = Utils.findRequiredView(source, R.id.filling_translation, "field 'fillingTranslation' and method 'onClick'");
    target.fillingTranslation = Utils.castView(view, R.id.filling_translation, "field 'fillingTranslation'", ImageView.class);
    viewFillingTranslation = view;
    // ButterKnife's debouncing listener ignores further clicks until a shared flag is re-enabled
    // on the next main-thread pass, so two fast taps, even on two different views here, reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this class calls the same onClick with the clicked view, so the
        // activity has to tell them apart by view id.
        target.onClick(clicked);
      }
    });
    // Plain fields are looked up and cast in one step; they get no listener and no copy here,
    // because unbind only has to null them on the target.
    target.fillingNameEt = Utils.findRequiredViewAsType(source, R.id.filling_name_et, "field 'fillingNameEt'", AppCompatEditText.class);
    target.fillingPersonnelCbMale = Utils.findRequiredViewAsType(source, R.id.filling_personnel_cb_male, "field 'fillingPersonnelCbMale'", CheckBox.class);
    target.fillingNoVisitType = Utils.findRequiredViewAsType(source, R.id.filling_no_visit_type, "field 'fillingNoVisitType'", CheckBox.class);
    target.fillingVisitType = Utils.findRequiredViewAsType(source, R.id.filling_visit_type, "field 'fillingVisitType'", CheckBox.class);
    target.fillingPersonnelType = Utils.findRequiredViewAsType(source, R.id.filling_personnel_type, "field 'fillingPersonnelType'", CheckBox.class);
    target.fillingCompanyType = Utils.findRequiredViewAsType(source, R.id.filling_company_type, "field 'fillingCompanyType'", CheckBox.class);
    target.fillingPersonnelTvCbMale = Utils.findRequiredViewAsType(source, R.id.filling_personnel_tv_cb_male, "field 'fillingPersonnelTvCbMale'", TextView.class);
    target.fillingPersonnelCbFemale = Utils.findRequiredViewAsType(source, R.id.filling_personnel_cb_female, "field 'fillingPersonnelCbFemale'", CheckBox.class);
    target.fillingPersonnelTvCbFemale = Utils.findRequiredViewAsType(source, R.id.filling_personnel_tv_cb_female, "field 'fillingPersonnelTvCbFemale'", TextView.class);
    target.fillingPhoneEt = Utils.findRequiredViewAsType(source, R.id.filling_phone_et, "field 'fillingPhoneEt'", AppCompatEditText.class);
    target.fillingTitleEt = Utils.findRequiredViewAsType(source, R.id.filling_title_et, "field 'fillingTitleEt'", AppCompatEditText.class);
    target.fillingDesEt = Utils.findRequiredViewAsType(source, R.id.filling_des_et, "field 'fillingDesEt'", AppCompatEditText.class);
    target.fillingDesNum = Utils.findRequiredViewAsType(source, R.id.filling_des_num, "field 'fillingDesNum'", TextView.class);
    // Both selector rows and the two layouts below follow the same pattern as fillingTranslation:
    // typed field on the target, copy here, debounced click.
    view = Utils.findRequiredView(source, R.id.filling_select_county, "field 'fillingSelectCounty' and method 'onClick'");
    target.fillingSelectCounty = Utils.castView(view, R.id.filling_select_county, "field 'fillingSelectCounty'", RelativeLayout.class);
    viewFillingSelectCounty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filling_select_tree, "field 'fillingSelectTree' and method 'onClick'");
    target.fillingSelectTree = Utils.castView(view, R.id.filling_select_tree, "field 'fillingSelectTree'", RelativeLayout.class);
    viewFillingSelectTree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.fillingAddressEt = Utils.findRequiredViewAsType(source, R.id.filling_address_et, "field 'fillingAddressEt'", AppCompatEditText.class);
    target.fillingPublicCb = Utils.findRequiredViewAsType(source, R.id.filling_public_cb, "field 'fillingPublicCb'", CheckBox.class);
    target.fillingPublicTv = Utils.findRequiredViewAsType(source, R.id.filling_public_tv, "field 'fillingPublicTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filling_public_layout, "field 'fillingPublicLayout' and method 'onClick'");
    target.fillingPublicLayout = Utils.castView(view, R.id.filling_public_layout, "field 'fillingPublicLayout'", LinearLayout.class);
    viewFillingPublicLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.fillingPrivateCb = Utils.findRequiredViewAsType(source, R.id.filling_private_cb, "field 'fillingPrivateCb'", CheckBox.class);
    target.fillingPrivateTv = Utils.findRequiredViewAsType(source, R.id.filling_private_tv, "field 'fillingPrivateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filling_private_layout, "field 'fillingPrivateLayout' and method 'onClick'");
    target.fillingPrivateLayout = Utils.castView(view, R.id.filling_private_layout, "field 'fillingPrivateLayout'", LinearLayout.class);
    viewFillingPrivateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The picture RecyclerView is only bound; its adapter and click handling are not set up here.
    target.fillingRecyclerViewPic = Utils.findRequiredViewAsType(source, R.id.filling_recycler_view_pic, "field 'fillingRecyclerViewPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.filling_left_iv, "field 'fillingLeftIv' and method 'onClick'");
    target.fillingLeftIv = Utils.castView(view, R.id.filling_left_iv, "field 'fillingLeftIv'", ImageView.class);
    viewFillingLeftIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.fillingTitleTv = Utils.findRequiredViewAsType(source, R.id.filling_title_tv, "field 'fillingTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filling_tv_right, "field 'fillingTvRight' and method 'onClick'");
    target.fillingTvRight = Utils.castView(view, R.id.filling_tv_right, "field 'fillingTvRight'", TextView.class);
    viewFillingTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.fillingCommonContainer = Utils.findRequiredViewAsType(source, R.id.filling_common_container, "field 'fillingCommonContainer'", RelativeLayout.class);
    target.fillingCountyText = Utils.findRequiredViewAsType(source, R.id.filling_county_text, "field 'fillingCountyText'", TextView.class);
    target.fillingTreeText = Utils.findRequiredViewAsType(source, R.id.filling_tree_text, "field 'fillingTreeText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Click-only views get no field on the target; this object's reference is the only handle
    // unbind has to detach their listeners.
    view = Utils.findRequiredView(source, R.id.filling_call, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filling_personnel_layout_male, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filling_personnel_layout_female, "method 'onClick'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The commit view is wired the same way as the toggles, so it shares the debounce described
    // above with them.
    view = Utils.findRequiredView(source, R.id.filling_commit, "method 'onClick'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filling_visit_type_layout, "method 'onClick'");
    fifthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filling_no_visit_type_layout, "method 'onClick'");
    sixthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filling_personnel_type_layout, "method 'onClick'");
    seventhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filling_company_type_layout, "method 'onClick'");
    eighthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing this.target, so the field resets below still
    // reach the activity.
    RequestFillingActivity target = this.target;
    // A null target means unbind already ran; a repeat call throws instead of touching views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step fails this binding counts as unbound.
    this.target = null;

    // After these assignments the activity holds no views; code in it that reads these fields
    // afterwards sees null.
    target.fillingScroll = null;
    target.fillingBanner = null;
    target.fillingYh = null;
    target.fillingTranslation = null;
    target.fillingNameEt = null;
    target.fillingPersonnelCbMale = null;
    target.fillingNoVisitType = null;
    target.fillingVisitType = null;
    target.fillingPersonnelType = null;
    target.fillingCompanyType = null;
    target.fillingPersonnelTvCbMale = null;
    target.fillingPersonnelCbFemale = null;
    target.fillingPersonnelTvCbFemale = null;
    target.fillingPhoneEt = null;
    target.fillingTitleEt = null;
    target.fillingDesEt = null;
    target.fillingDesNum = null;
    target.fillingSelectCounty = null;
    target.fillingSelectTree = null;
    target.fillingAddressEt = null;
    target.fillingPublicCb = null;
    target.fillingPublicTv = null;
    target.fillingPublicLayout = null;
    target.fillingPrivateCb = null;
    target.fillingPrivateTv = null;
    target.fillingPrivateLayout = null;
    target.fillingRecyclerViewPic = null;
    target.fillingLeftIv = null;
    target.fillingTitleTv = null;
    target.fillingTvRight = null;
    target.fillingCommonContainer = null;
    target.fillingCountyText = null;
    target.fillingTreeText = null;
    target.title = null;

    // The listeners capture the target, so each one is removed before the reference is dropped; a
    // view that outlives the activity would otherwise keep a path back to it. These references are
    // this object's own copies, so they are still set even though the target fields were nulled
    // above.
    viewFillingTranslation.setOnClickListener(null);
    viewFillingTranslation = null;
    viewFillingSelectCounty.setOnClickListener(null);
    viewFillingSelectCounty = null;
    viewFillingSelectTree.setOnClickListener(null);
    viewFillingSelectTree = null;
    viewFillingPublicLayout.setOnClickListener(null);
    viewFillingPublicLayout = null;
    viewFillingPrivateLayout.setOnClickListener(null);
    viewFillingPrivateLayout = null;
    viewFillingLeftIv.setOnClickListener(null);
    viewFillingLeftIv = null;
    viewFillingTvRight.setOnClickListener(null);
    viewFillingTvRight = null;
    // The eight click-only views are detached and released in the same way, in binding order.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
    fifthClickView.setOnClickListener(null);
    fifthClickView = null;
    sixthClickView.setOnClickListener(null);
    sixthClickView = null;
    seventhClickView.setOnClickListener(null);
    seventhClickView = null;
    eighthClickView.setOnClickListener(null);
    eighthClickView = null;
  }
}
