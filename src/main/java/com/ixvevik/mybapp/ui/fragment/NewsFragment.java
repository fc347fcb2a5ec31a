/*
 * Shows the news tab as an embedded web page. initView loads a fixed H5 address into the
 * BridgeWebView through the JS bridge helpers. A tap on the channel editor selects the first tab
 * and opens NewsChannelActivity, and onDestroy detaches and destroys the WebView.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseFragment;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.ToastUtils;
import com.evridex.jsbridgesdk.utils.JSWebViewHelper;
import com.evridex.jsbridgesdk.utils.WebViewUtils;
import com.evridex.jsbridgesdk.weight.BridgeWebView;
import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.presenter2.PlaceholderPresenter;
import com.ixvevik.mybapp.mvp.view.LoadableView;
import com.ixvevik.mybapp.ui.activity.news.NewsChannelActivity;

import java.util.ArrayList;

public class NewsFragment extends BaseFragment<LoadableView, PlaceholderPresenter> implements LoadableView {

    @BindView(R.id.tab_news)
    TabLayout tabNews;
    @BindView(R.id.news_type_edit)
    TextView newsTypeEdit;
    @BindView(R.id.news_pager)
    ViewPager newsPager;
    @BindView(R.id.webView)
    BridgeWebView webView;

    public NewsFragment() {
        new ArrayList<>();
    }

    /**
     * The JSWebViewHelper comes from getInstance with the current activity and is handed to
     * WebViewUtils together with the view and the page address.
     */
    private void loadWebPage() {
        JSWebViewHelper watchWebview = JSWebViewHelper.getInstance(getActivity());
        WebViewUtils.setWebUrl(getActivity(), webView, "https://h5.newaircloud.com/home/11059_11053_xjsyb.html?sid=xjsyb", watchWebview);
    }

    @Override
    public LoadableView getMvpView() {
        return asNewsView();
    }

    /**
     * Requires tabNews to hold at least one tab, since getTabAt(0) returns null on an empty
     * TabLayout.
     */
    @OnClick(R.id.news_type_edit)
    public void onClick() {
        tabNews.getTabAt(0).select();
        startActivity(new Intent(getActivity(), NewsChannelActivity.class));
    }

    /**
     * The WebView is removed from its parent before stop, JavaScript off, clear and destroy,
     * because a WebView should be detached before destroy(). The field is then nulled, so a repeat
     * call, or one after NewsFragment_ViewBinding.unbind cleared it, skips this block.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(getActivity(), message);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initView() {
        loadWebPage();
    }

    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    public LoadableView asNewsView() {
        return this;
    }

}
