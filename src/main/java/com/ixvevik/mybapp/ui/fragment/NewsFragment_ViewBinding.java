/*
 * Binds the tab row, channel editor, pager and WebView of NewsFragment by id, throwing if any is
 * absent. Only the channel editor gets a debouncing listener, which calls the no-argument onClick.
 * unbind nulls the four fields and the target and detaches that listener; a second unbind throws.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evridex.jsbridgesdk.weight.BridgeWebView;
import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    /**
     * Kept only so unbind can remove the listener from the same view.
     */
    private View newsTypeEditView;

    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        target.tabNews = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'tabNews'", TabLayout.class);
        View view = Utils.findRequiredView(source, R.id.news_type_edit, "field 'newsTypeEdit' and method 'onClick'");
        target.newsTypeEdit = Utils.castView(view, R.id.news_type_edit, "field 'newsTypeEdit'", TextView.class);
        newsTypeEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.newsPager = Utils.findRequiredViewAsType(source, R.id.news_pager, "field 'newsPager'", ViewPager.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebView.class);
    }

    @Override
    public void unbind() {
        NewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabNews = null;
        target.newsTypeEdit = null;
        target.newsPager = null;
        // Once this is nulled, NewsFragment.onDestroy sees no WebView and skips its teardown.
        target.webView = null;

        newsTypeEditView.setOnClickListener(null);
        newsTypeEditView = null;
    }
}
