/*
 * Connects SettingActivity's annotated fields and its onClick method to the views of its layout.
 * The constructor looks up each required view in source and assigns it to the activity's field.
 * For the six clickable views it also keeps its own reference and installs a listener that
 * forwards to target.onClick. unbind reverses this once by clearing every field and listener, and
 * a second call throws.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class SettingActivity_ViewBinding implements Unbinder {
	/**
	 * Null after unbind; that null is how a repeated unbind is detected.
	 */
	private SettingActivity target;

	/**
	 * Kept apart from the activity's fields so unbind can still remove the listeners after those
	 * fields are nulled.
	 */
	private View viewCommonLeftIv;
	private View viewRlSettingAccount;
	private View viewRlSettingClearCache;
	private View viewRlSettingVersionPermission;
	private View viewRlSettingAboutApp;
	private View viewTvSettingLogout;

	public SettingActivity_ViewBinding(final SettingActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with the given description if the layout lacks the id, so a
		// renamed id shows up at bind time rather than as a later null.
		view = Utils.findRequiredView(source, R.id.common_left_iv, "field 'commonLeftIv' and method 'onClick'");
		target.commonLeftIv = Utils.castView(view, R.id.common_left_iv, "field 'commonLeftIv'", ImageView.class);
		viewCommonLeftIv = view;
		// The debouncing listener ignores further clicks until a re-enable step posted to the main
		// thread after the first click has run, so a quick double tap reaches onClick once and
		// does not open two dialogs or activities.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Views without click handling are looked up and cast in one call and need no saved
		// reference.
		target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
		target.commonTvRight = Utils.findRequiredViewAsType(source, R.id.common_tv_right, "field 'commonTvRight'", TextView.class);
		target.commonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'commonIvRight'", ImageView.class);
		target.commonContainer = Utils.findRequiredViewAsType(source, R.id.common_container, "field 'commonContainer'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.rl_setting_account, "field 'rlSettingAccount' and method 'onClick'");
		target.rlSettingAccount = Utils.castView(view, R.id.rl_setting_account, "field 'rlSettingAccount'", RelativeLayout.class);
		viewRlSettingAccount = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_setting_clear_cache, "field 'rlSettingClearCache' and method 'onClick'");
		target.rlSettingClearCache = Utils.castView(view, R.id.rl_setting_clear_cache, "field 'rlSettingClearCache'", RelativeLayout.class);
		viewRlSettingClearCache = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_setting_version_permission, "field 'rlSettingVersionPermission' and method 'onClick'");
		target.rlSettingVersionPermission = Utils.castView(view, R.id.rl_setting_version_permission, "field 'rlSettingVersionPermission'", RelativeLayout.class);
		viewRlSettingVersionPermission = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_setting_about_app, "field 'rlSettingAboutApp' and method 'onClick'");
		target.rlSettingAboutApp = Utils.castView(view, R.id.rl_setting_about_app, "field 'rlSettingAboutApp'", RelativeLayout.class);
		viewRlSettingAboutApp = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_setting_logout, "field 'tvSettingLogout' and method 'onClick'");
		target.tvSettingLogout = Utils.castView(view, R.id.tv_setting_logout, "field 'tvSettingLogout'", TextView.class);
		viewTvSettingLogout = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.settingClearText = Utils.findRequiredViewAsType(source, R.id.setting_clear_text, "field 'settingClearText'", TextView.class);
	}

	@Override
	public void unbind() {
		SettingActivity target = this.target;
		// Throwing here makes a double unbind visible at once instead of failing later on fields
		// that are already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields lets the views be collected along with the activity, and any later
		// use of them fails with a null.
		target.commonLeftIv = null;
		target.commonTitleTv = null;
		target.commonTvRight = null;
		target.commonIvRight = null;
		target.commonContainer = null;
		target.rlSettingAccount = null;
		target.rlSettingClearCache = null;
		target.rlSettingVersionPermission = null;
		target.rlSettingAboutApp = null;
		target.tvSettingLogout = null;
		target.settingClearText = null;

		// Removing the listeners drops the forwarding objects, which hold the activity as target.
		viewCommonLeftIv.setOnClickListener(null);
		viewCommonLeftIv = null;
		viewRlSettingAccount.setOnClickListener(null);
		viewRlSettingAccount = null;
		viewRlSettingClearCache.setOnClickListener(null);
		viewRlSettingClearCache = null;
		viewRlSettingVersionPermission.setOnClickListener(null);
		viewRlSettingVersionPermission = null;
		viewRlSettingAboutApp.setOnClickListener(null);
		viewRlSettingAboutApp = null;
		viewTvSettingLogout.setOnClickListener(null);
		viewTvSettingLogout = null;
	}
}
