/*
 * Binds the activity's views and click handlers. The constructor looks up each required view in
 * source and stores it in the activity's fields. Four views also get a listener that forwards
 * clicks to target.onClick. unbind clears the fields and detaches those listeners.
 */
package com.ixvevik.mybapp.ui.activity.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsDetailsCommentActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a second unbind then throws.
     */
    private NewsDetailsCommentActivity target;

    /**
     * The four clickable views are kept so unbind can remove their listeners.
     */
    private View view2131297102;
    private View view2131297106;
    private View view2131297110;
    private View view2131296568;

    public NewsDetailsCommentActivity_ViewBinding(final NewsDetailsCommentActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the quoted field, if the view is missing or has another type.
        target.commonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'commonTitleTv'", TextView.class);
        target.newsRefresh = Utils.findRequiredViewAsType(source, R.id.news_refresh, "field 'newsRefresh'", SmartRefreshLayout.class);
        target.newsCommentWebView = Utils.findRequiredViewAsType(source, R.id.news_comment_web_view, "field 'newsCommentWebView'", WebView.class);
        target.newsCommentRecycler = Utils.findRequiredViewAsType(source, R.id.news_comment_recycler, "field 'newsCommentRecycler'", RecyclerView.class);
        target.newsCommentNumber = Utils.findRequiredViewAsType(source, R.id.news_comment_number, "field 'newsCommentNumber'", TextView.class);
        target.newsCommentNumberRound = Utils.findRequiredViewAsType(source, R.id.news_comment_number_round, "field 'newsCommentNumberRound'", TextView.class);
        // A view that is both a field and a click target is found once, then cast for the field.
        view = Utils.findRequiredView(source, R.id.news_comment_icon, "field 'newsCommentIcon' and method 'onClick'");
        target.newsCommentIcon = Utils.castView(view, R.id.news_comment_icon, "field 'newsCommentIcon'", ImageView.class);
        view2131297102 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.news_comment_number_layout, "field 'newsCommentNumberLayout' and method 'onClick'");
        target.newsCommentNumberLayout = Utils.castView(view, R.id.news_comment_number_layout, "field 'newsCommentNumberLayout'", RelativeLayout.class);
        view2131297106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.news_comment_to_send, "field 'newsCommentToSend' and method 'onClick'");
        target.newsCommentToSend = Utils.castView(view, R.id.news_comment_to_send, "field 'newsCommentToSend'", TextView.class);
        view2131297110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.newsCommentNoData = Utils.findRequiredViewAsType(source, R.id.news_comment_no_data, "field 'newsCommentNoData'", TextView.class);
        // The back icon only gets a click handler; it has no field.
        view = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onClick'");
        view2131296568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewsDetailsCommentActivity target = this.target;
        // Guards against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding views after unbind.
        target.commonTitleTv = null;
        target.newsRefresh = null;
        target.newsCommentWebView = null;
        target.newsCommentRecycler = null;
        target.newsCommentNumber = null;
        target.newsCommentNumberRound = null;
        target.newsCommentIcon = null;
        target.newsCommentNumberLayout = null;
        target.newsCommentToSend = null;
        target.newsCommentNoData = null;

        // Removing the listeners drops the views' references to the activity.
        view2131297102.setOnClickListener(null);
        view2131297102 = null;
        view2131297106.setOnClickListener(null);
        view2131297106 = null;
        view2131297110.setOnClickListener(null);
        view2131297110 = null;
        view2131296568.setOnClickListener(null);
        view2131296568 = null;
    }
}
