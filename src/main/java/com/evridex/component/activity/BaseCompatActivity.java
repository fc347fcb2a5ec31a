/*
 * Base activity that can put every subclass layout under a toolbar. onCreate sets a shell layout,
 * inflates the toolbar stub as the support action bar, and gives it a back icon, a fixed color and
 * a navigation listener that closes the activity. The setContentView overrides then add subclass
 * content into the shell's LinearLayout instead of replacing the window content. The title and
 * right-button helpers create their toolbar views once and find them again by tag. Overriding
 * useToolbar to return false turns this off: the helpers do nothing or return detached views, and
 * setContentView behaves as the platform's does.
 */
package com.evridex.component.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ViewStubCompat;

import com.evridex.component.R;
import com.evridex.component.view.CustomProgressDialogBg;

public abstract class BaseCompatActivity extends AppCompatActivity {
    /**
     * Null until onCreate inflates the stub, and stays null when useToolbar returns false; for
     * that reason every helper checks useToolbar before touching it.
     */
    public Toolbar toolbar;
    private ViewStubCompat toolbarStub;
    private LinearLayout contentLayout;
    private CustomProgressDialogBg loadingDialog;
    /**
     * Set to this in onCreate, so it is null before super.onCreate runs.
     */
    public Context context;

    /**
     * The title view is created on the first call and tagged, so later calls find and return the
     * same view instead of adding another. It uses 18sp white text, centered across the full
     * toolbar height.
     */
    public TextView getTitleView() {
        if (!useToolbar()) {
            // Without a toolbar this returns a new view that is never attached, so callers can set
            // text without null checks but nothing appears on screen.
            return new TextView(this);
        }
        TextView tv = toolbar.findViewWithTag("toolBarTv1");
        if (tv == null) {
            tv = new TextView(this);
            tv.setTag("toolBarTv1");
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            toolbar.addView(tv, params);
        }
        return tv;
    }

    /**
     * Like getTitleView, the button is created once and found again by its tag. Each call without
     * a toolbar returns a fresh button that is never attached.
     */
    public Button getRightButton() {
        if (!useToolbar()) {
            return new Button(this);
        }
        Button btn = toolbar.findViewWithTag("toolBarBtn1");
        if (btn == null) {
            btn = new Button(this);
            btn.setTag("toolBarBtn1");
            // The sizes are in dp and are converted to pixels with the screen density, then
            // truncated by the int cast. For example, at density 2.0 the 48dp sides become 96px,
            // and the 13dp right margin below becomes 26px.
            int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(w, h);
            params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics());
            params.gravity = Gravity.RIGHT;
            btn.setGravity(Gravity.CENTER);
            toolbar.addView(btn, params);
        }
        return btn;
    }

    /**
     * Blanks the action bar's own title and removes its start margin, so the built-in title takes
     * no visible space next to views added by the helpers.
     */
    public void clearTitle() {
        if (useToolbar()) {
            getSupportActionBar().setTitle("");
            toolbar.setTitleMarginStart(0);
        }
    }

    /***
     * 在中间位置插入自定义View
     */
    public void addCenterView(View view) {
        if (useToolbar()) {
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            toolbar.addView(view, params);
        }
    }

    /**
     * Adds a view at the right end of the toolbar each time it is called. Unlike getRightButton
     * there is no tag lookup, so repeated calls add duplicates.
     */
    public void addRightView(View view) {
        if (useToolbar()) {
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
            toolbar.addView(view, params);
        }
    }

    public void setBackIcon(int resId) {
        if (useToolbar()) {
            toolbar.setNavigationIcon(resId);
            // Drops the gap between the navigation icon and the toolbar content.
            toolbar.setContentInsetStartWithNavigation(0);
        }
    }

    public void setToolbarColor(int color) {
        if (useToolbar()) {
            toolbar.setBackgroundColor(color);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super is called directly because this class's own setContentView would try to add the
        // shell into contentLayout, which is still null at this point.
        super.setContentView(R.layout.activity_base);
        context = this;
        contentLayout = (LinearLayout) findViewById(R.id.ll_root);
        if (useToolbar()) {
            toolbarStub = (ViewStubCompat) findViewById(R.id.vs);
            // The inflated toolbar replaces the stub in the shell layout. This happens once, in
            // onCreate.
            toolbar = (Toolbar) toolbarStub.inflate();
            setSupportActionBar(toolbar);
            clearTitle();
            // A tap on the navigation icon runs through ClickListener, which finishes this
            // activity unless its click filter drops the tap.
            toolbar.setNavigationOnClickListener(new ClickListener(this));
            setToolbarColor(0xFF078DED);
            setBackIcon(R.mipmap.back);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog if one is held, so it does not stay attached to a destroyed
        // window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated with no parent and passed on, so its root gets the MATCH_PARENT
        // params set by the next overload instead of its own root layout attributes.
        if (useToolbar()) {
            setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void setContentView(View view) {
        if (useToolbar()) {
            setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            super.setContentView(view);
        }
    }

    /**
     * All toolbar-mode setContentView calls end here. Subclasses must call super.onCreate first,
     * because contentLayout is assigned there and is null before.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (useToolbar()) {
            contentLayout.addView(view, params);
        } else {
            super.setContentView(view, params);
        }
    }

    /**
     * The default turns the toolbar on. Subclasses return false to get a plain activity.
     */
    public boolean useToolbar() {
        return true;
    }
}
