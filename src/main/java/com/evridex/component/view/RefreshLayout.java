/*
 * Extends pull-to-refresh with load-more: bindListView installs a scroll listener that calls
 * onLoad when the last row is reached. The loading flag blocks further calls until the caller
 * resets it with setLoading(false).
 */
package com.evridex.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout around a ListView that also loads more: when the bound list is scrolled to
 * its last row, OnLoadListener.onLoad runs once until setLoading(false).
 */
public class RefreshLayout extends SwipeRefreshLayout {

    private OnLoadListener onLoadListener;
    /**
     * Set here when a load starts and cleared only by setLoading, so a caller that never clears it
     * stops all further loads.
     */
    private boolean loading;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindListView(ListView listView) {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last row is visible: first 10, visible 5, total 15 meets 15 ≥ 15.
                // canScrollVertically(-1) requires the list to be scrolled away from its top, so a
                // list whose rows all fit on screen never loads more; ongoing pull-to-refresh also
                // blocks it.
                if (onLoadListener != null && !loading && !isRefreshing() && totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount && view.canScrollVertically(-1)) {
                    // Set before calling onLoad, so the further onScroll calls during scrolling do
                    // not start a second load.
                    loading = true;
                    onLoadListener.onLoad();
                }
            }
        });
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /**
     * Call with false after a load finishes so the next reach of the end can load again.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
