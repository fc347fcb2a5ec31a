/*
 * Wires SubmitSuggestionsActivity to its layout with ButterKnife: the constructor finds each view
 * by id under the given root, stores typed views in the activity's fields, and attaches click
 * listeners that all forward to the activity's single onClick(View). References to the five
 * clickable views are kept in this object so that unbind can later detach their listeners. The
 * constructor must run before the activity touches its view fields, and unbind may run only once,
 * since the target field doubles as the "still bound" flag.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class SubmitSuggestionsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, and a second unbind call sees null and
   * throws.
   */
  private SubmitSuggestionsActivity target;

  /**
   * Views with click listeners are held here only so unbind can remove their listeners; the field
   * names need not match the ids they hold.
   */
  private View commonTvRightView;

  private View suggestionsAppEtView;

  private View commonLeftIvView;

  private View suggestionsClickView;

  private View commonClickView;

  /**
   * Each findRequiredView call throws if the id is missing under source, and castView throws if
   * the view has the wrong class; the quoted description text appears in that error message.
   */
  public SubmitSuggestionsActivity_ViewBinding(final SubmitSuggestionsActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_tv_right, "field 'commonTvRight' and method 'onClick'");
    target.commonTvRight = Utils.castView(view, R.id.common_tv_right, "field 'commonTvRight'", TextView.class);
    commonTvRightView = view;
    // All five listeners pass the clicked view through, so the activity's onClick(View) must tell
    // the buttons apart by the view's id; the debouncing base class drops a click that arrives
    // while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.suggestionsTitleEt = Utils.findRequiredViewAsType(source, R.id.suggestions_title_et, "field 'suggestionsTitleEt'", AppCompatEditText.class);
    target.suggestionsDescribeEt = Utils.findRequiredViewAsType(source, R.id.suggestions_describe_et, "field 'suggestionsDescribeEt'", AppCompatEditText.class);
    target.suggestionsDescribeNum = Utils.findRequiredViewAsType(source, R.id.suggestions_describe_num, "field 'suggestionsDescribeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.suggestions_app_et, "field 'suggestionsAppEt' and method 'onClick'");
    target.suggestionsAppEt = Utils.castView(view, R.id.suggestions_app_et, "field 'suggestionsAppEt'", TextView.class);
    suggestionsAppEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.suggestionsRecyclerViewPic = Utils.findRequiredViewAsType(source, R.id.suggestions_recycler_view_pic, "field 'suggestionsRecyclerViewPic'", RecyclerView.class);
    // The back icon only gets a listener and no activity field, so the view is kept just in this
    // object.
    view = Utils.findRequiredView(source, R.id.common_left_iv, "method 'onClick'");
    commonLeftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.suggestions_submit, "method 'onClick'");
    suggestionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.suggestions_consulting, "method 'onClick'");
    commonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitSuggestionsActivity target = this.target;
    // Guards against double unbind: the check reads target before clearing it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops them from pointing at views of a layout that is being
    // torn down.
    target.commonTitleTv = null;
    target.commonTvRight = null;
    target.suggestionsTitleEt = null;
    target.suggestionsDescribeEt = null;
    target.suggestionsDescribeNum = null;
    target.suggestionsAppEt = null;
    target.suggestionsRecyclerViewPic = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and the
    // view fields are then cleared.
    commonTvRightView.setOnClickListener(null);
    commonTvRightView = null;
    suggestionsAppEtView.setOnClickListener(null);
    suggestionsAppEtView = null;
    commonLeftIvView.setOnClickListener(null);
    commonLeftIvView = null;
    suggestionsClickView.setOnClickListener(null);
    suggestionsClickView = null;
    commonClickView.setOnClickListener(null);
    commonClickView = null;
  }
}
