/*
 * Connects SplashActivity's annotated fields and click method to views in its layout, and undoes
 * that on unbind. The constructor looks up each required view by id and casts it where the field
 * type is narrower than View. It keeps splashTime so that its click listener can be removed later.
 * unbind nulls every bound field and the listener, and it works once: a second call throws
 * IllegalStateException.
 */
package com.ixvevik.mybapp.ui.activity.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;
    private View clickedView;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;
        // The description names both the field and the method, so a missing splashTime view
        // reports both uses.
        View view = Utils.findRequiredView(source, R.id.splashTime, "field 'splashTime' and method 'onClick'");
        target.splashTime = Utils.castView(view, R.id.splashTime, "field 'splashTime'", TextView.class);
        clickedView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.splashTitle = Utils.findRequiredViewAsType(source, R.id.splashTitle, "field 'splashTitle'", TextView.class);
        target.splashImg = Utils.findRequiredViewAsType(source, R.id.splashImg, "field 'splashImg'", ImageView.class);
        target.introductoryLayout = Utils.findRequiredViewAsType(source, R.id.introductoryLayout, "field 'introductoryLayout'", RelativeLayout.class);
        target.introductoryViewPager = Utils.findRequiredViewAsType(source, R.id.introductoryViewPager, "field 'introductoryViewPager'", ViewPager.class);
        // The four indicator dots are plain Views, so no cast is needed.
        target.introductoryView1 = Utils.findRequiredView(source, R.id.introductoryView1, "field 'introductoryView1'");
        target.introductoryView2 = Utils.findRequiredView(source, R.id.introductoryView2, "field 'introductoryView2'");
        target.introductoryView3 = Utils.findRequiredView(source, R.id.introductoryView3, "field 'introductoryView3'");
        target.introductoryView4 = Utils.findRequiredView(source, R.id.introductoryView4, "field 'introductoryView4'");
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail the already-cleared check.
        this.target = null;
        target.splashTime = null;
        target.splashTitle = null;
        target.splashImg = null;
        target.introductoryLayout = null;
        target.introductoryViewPager = null;
        target.introductoryView1 = null;
        target.introductoryView2 = null;
        target.introductoryView3 = null;
        target.introductoryView4 = null;

        // Uses the saved splashTime view because the target's field was just nulled.
        this.clickedView.setOnClickListener(null);
        this.clickedView = null;
    }
}
