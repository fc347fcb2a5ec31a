/*
 * Binds SuggestionsDetailsActivity's fourteen view fields to views found by id under the given
 * root and hooks the back icon's clicks to the activity's onClick(). The constructor must finish
 * before the activity's init reads those fields. unbind clears every field and the back icon's
 * listener; it may be called once, as a second call finds target already null and throws.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class SuggestionsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the "still bound" flag: non-null from construction until unbind.
   */
  private SuggestionsDetailsActivity target;

  /**
   * Kept only so unbind can remove the back icon's listener; it is the sole view here with one.
   */
  private View commonLeftIvView;

  /**
   * Any id absent under source, or a view of an unexpected class, makes the lookup throw with the
   * quoted field name in the message.
   */
  public SuggestionsDetailsActivity_ViewBinding(final SuggestionsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_left_iv, "field 'commonLeftIv' and method 'onClick'");
    target.commonLeftIv = Utils.castView(view, R.id.common_left_iv, "field 'commonLeftIv'", ImageView.class);
    commonLeftIvView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a rapid double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The remaining views are field-only bindings with no listeners, including suggestionsProcess,
    // which the activity never writes to.
    target.suggestionsTitle = Utils.findRequiredViewAsType(source, R.id.suggestions_title, "field 'suggestionsTitle'", TextView.class);
    target.suggestionsProcess = Utils.findRequiredViewAsType(source, R.id.suggestions_process, "field 'suggestionsProcess'", TextView.class);
    target.suggestionsDescribe = Utils.findRequiredViewAsType(source, R.id.suggestions_describe, "field 'suggestionsDescribe'", TextView.class);
    target.suggestionsRecyclerPic = Utils.findRequiredViewAsType(source, R.id.suggestions_recycler_pic, "field 'suggestionsRecyclerPic'", RecyclerView.class);
    target.suggestionsFeedbackLayout = Utils.findRequiredViewAsType(source, R.id.suggestions_feedback_layout, "field 'suggestionsFeedbackLayout'", LinearLayout.class);
    target.suggestionsFeedback = Utils.findRequiredViewAsType(source, R.id.suggestions_feedback, "field 'suggestionsFeedback'", TextView.class);
    target.suggestionsFeedbackTimeLayout = Utils.findRequiredViewAsType(source, R.id.suggestions_feedback_time_layout, "field 'suggestionsFeedbackTimeLayout'", LinearLayout.class);
    target.suggestionsCrateTime = Utils.findRequiredViewAsType(source, R.id.suggestions_crate_time, "field 'suggestionsCrateTime'", TextView.class);
    target.suggestionsFeedbackTime = Utils.findRequiredViewAsType(source, R.id.suggestions_feedback_time, "field 'suggestionsFeedbackTime'", TextView.class);
    target.commonContainer = Utils.findRequiredViewAsType(source, R.id.common_container, "field 'commonContainer'", RelativeLayout.class);
    target.suggestionsAppLayout = Utils.findRequiredViewAsType(source, R.id.suggestions_app_layout, "field 'suggestionsAppLayout'", LinearLayout.class);
    target.suggestionsApp = Utils.findRequiredViewAsType(source, R.id.suggestions_app, "field 'suggestionsApp'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestionsDetailsActivity target = this.target;
    // Reading target into a local before nulling it lets the clearing below run while later calls
    // fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views of a layout that is going away.
    target.commonTitleTv = null;
    target.commonLeftIv = null;
    target.suggestionsTitle = null;
    target.suggestionsProcess = null;
    target.suggestionsDescribe = null;
    target.suggestionsRecyclerPic = null;
    target.suggestionsFeedbackLayout = null;
    target.suggestionsFeedback = null;
    target.suggestionsFeedbackTimeLayout = null;
    target.suggestionsCrateTime = null;
    target.suggestionsFeedbackTime = null;
    target.commonContainer = null;
    target.suggestionsAppLayout = null;
    target.suggestionsApp = null;

    // Detaching the listener drops its reference to the activity.
    commonLeftIvView.setOnClickListener(null);
    commonLeftIvView = null;
  }
}
