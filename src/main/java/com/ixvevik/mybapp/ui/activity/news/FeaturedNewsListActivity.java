/*
 * Shows a vertically scrolling list of featured news with pull-to-refresh and automatic paging,
 * and opens a detail page for a tapped item. Requests go out through the presenter's queryNews and
 * queryNewsDetail calls. Answers come back through showNewsList, openNewsDetail or onError. The
 * flags loadingMore and refreshing are shared between the refresh callbacks and those answers:
 * loadingMore decides whether an answer replaces or extends newsList, and both tell onError which
 * indicator to close.
 */
package com.ixvevik.mybapp.ui.activity.news;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.adapter.ItemClickListener;
import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.NewsDetailsInfo;
import com.ixvevik.mybapp.presenter.NewsView;
import com.ixvevik.mybapp.mvp.view.NewsListView;
import com.ixvevik.mybapp.ui.adapter.FrontNewsAdapter;
import com.ixvevik.mybapp.weight.SpaceItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>description: 新闻精选
 */
public class FeaturedNewsListActivity extends BaseActivity implements NewsListView {

    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.featured_news_recycler)
    RecyclerView featuredNewsRecycler;
    @BindView(R.id.featured_refresh_layout)
    SmartRefreshLayout featuredRefreshLayout;

    /**
     * Backing list handed to the adapter; it is changed in place with clear and addAll and never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<FrontNewsInfo> newsList = new ArrayList<>();
    private FrontNewsAdapter adapter;
    /**
     * True while a page-append request is in flight; showNewsList then appends instead of
     * replacing.
     */
    private boolean loadingMore = false;
    private boolean refreshing = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_featured_news_list;
    }

    @Override
    public BaseView getMvpView() {
        return asView();
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        commonTitleTv.setText("新闻精选");

        //初始化刷新布局
        featuredRefreshLayout.setRefreshHeader(new MaterialHeader(context));
        featuredRefreshLayout.setEnableLoadMore(true);
        featuredRefreshLayout.setEnableAutoLoadMore(true);
        // A pull-down clears loadingMore so the answer replaces the list from the first page, then
        // marks refreshing so the header gets closed.
        featuredRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            //下拉刷新操作
            loadingMore = false;
            refreshing = true;
            requestNews();
        });
        featuredRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                //上拉加载操作
                if (newsList.size() > 0) {
                    loadingMore = true;
                    ((NewsView) presenter).queryNews("" + newsList.size(), "" + newsList.get(newsList.size() - 1).getFileID());
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        featuredNewsRecycler.setLayoutManager(manager);

        // Tapping an item asks the presenter for its details; the answer arrives in
        // openNewsDetail.
        adapter = new FrontNewsAdapter(context, newsList, new ItemClickListener() {
            @Override
            public void onItemClick(String id, int position) {
                ((NewsView) presenter).queryNewsDetail(id);
            }
        });

        featuredNewsRecycler.setAdapter(adapter);

        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(4, DensityUtil.dp2px(context, 10f));
        featuredNewsRecycler.addItemDecoration(itemDecoration);

        requestNews();
    }

    /**
     * 请求新闻数据
     */
    private void requestNews() {
        // Offset and anchor "0" ask for the first page. The refresh header is closed right after
        // the query is issued, before its answer arrives.
        showLoadingDialog();
        ((NewsView) presenter).queryNews("0", "0");

        if (refreshing) {
            refreshing = false;
            featuredRefreshLayout.finishRefresh();
        }
    }

    @OnClick(R.id.common_left_iv)
    public void onClick() {
        finish();
    }

    @Override
    public NewsView createPresenter() {
        return new NewsView();
    }

    @Override
    public void onError(String message) {
        // A failure closes whichever indicator is open and resets its flag, so the next pull or
        // scroll can start a new request.
        dismissLoadingDialog();
        ToastUtils.show(context, message);
        if (refreshing) {
            refreshing = false;
            featuredRefreshLayout.finishRefresh();
        }
        if (loadingMore) {
            loadingMore = false;
            featuredRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showNewsList(List<FrontNewsInfo> list) {
        dismissLoadingDialog();
        // A null list changes nothing. A first load or refresh replaces the contents; a paging
        // answer is appended after the loaded items and closes the load-more footer.
        if (null != list) {
            if (!loadingMore) {
                newsList.clear();
            } else {
                loadingMore = false;
                featuredRefreshLayout.finishLoadMore();
            }
            newsList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openNewsDetail(NewsDetailsInfo newsDetail) {
        NewsDetailsActivity.startWithUrl(context, newsDetail.getTitle(), newsDetail.getArticlePath(), newsDetail.getPic1());
    }

    /**
     * Returns this activity as the view the presenter reports to; getMvpView uses it.
     */
    public NewsListView asView() {
        return this;
    }

}
