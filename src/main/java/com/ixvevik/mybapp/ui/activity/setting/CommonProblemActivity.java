/*
 * Shows a paged list of common problems for one category, loaded through ProblemPresenter, with
 * pull-to-refresh and load-more. init sets up the list, adapter and both gesture listeners, then
 * requests page 1; the presenter answers through showProblemList or onError. The flags refreshing
 * and loadingMore, together with pageIndex, record which gesture started the request, so the reply
 * either replaces or appends rows and only the matching spinner is closed. Tapping a row opens
 * NewsDetailsActivity with that row's question and solution as JSON.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evridex.component.base.BaseMvpActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.adapter.ItemClickListener;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.CommonProblemInfoRes;
import com.ixvevik.mybapp.mvp.presenter.ProblemPresenter;
import com.ixvevik.mybapp.mvp.view.ProblemListView;
import com.ixvevik.mybapp.ui.activity.news.NewsDetailsActivity;
import com.ixvevik.mybapp.ui.adapter.CommonProblemAdapter;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemActivity extends BaseMvpActivity implements ProblemListView, ItemClickListener {
    @BindView(R.id.commonTitleTv)
    TextView commonTitleTv;
    @BindView(R.id.commonProblemRecycler)
    RecyclerView commonProblemRecycler;
    @BindView(R.id.commonProblemRefresh)
    SmartRefreshLayout commonProblemRefresh;
    @BindView(R.id.commonProblemNoData)
    LinearLayout commonProblemNoData;

    private CommonProblemAdapter problemAdapter;

    private String categoryId;             //问题分类id
    /**
     * The adapter is given this list, so it is only ever changed in place and followed by
     * notifyDataSetChanged.
     */
    private final List<CommonProblemInfoRes> problemList = new ArrayList<>();

    /**
     * Page numbers start at 1: refresh resets to 1, load-more increments before asking, and
     * onError undoes that increment.
     */
    private int pageIndex = 1;
    private boolean loadingMore = false;    //是否正在加载更多
    private boolean refreshing = false;     //是否正在刷新


    @Override
    public int getLayoutId() {
        return R.layout.activity_common_problem;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        commonTitleTv.setText(R.string.setting_menu_first);

        // May be null if the extra is absent; it is passed to the presenter unchanged.
        categoryId = getIntent().getStringExtra("problem_category_id");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        commonProblemRecycler.setLayoutManager(linearLayoutManager);

        GridLinearDividerDecoration dividerItemDecoration = new GridLinearDividerDecoration(this, linearLayoutManager);
        // Divider is 1dp, converted to pixels for this screen's density.
        dividerItemDecoration.setDividerHeight(DensityUtil.dp2px(this, 1.0F));
        commonProblemRecycler.addItemDecoration(dividerItemDecoration);

        problemAdapter = new CommonProblemAdapter(this, problemList, this);
        commonProblemRecycler.setAdapter(problemAdapter);

        commonProblemRefresh.setRefreshHeader(new MaterialHeader(mContext));
        // The casts give each lambda its listener type; refreshing must be set before loadData so
        // the reply clears the old rows.
        commonProblemRefresh.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            refreshing = true;
            pageIndex = 1;

            loadData();
        });
        commonProblemRefresh.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            loadingMore = true;
            // Incremented before the request; if page 3 fails, onError puts it back to 2 so the
            // next load-more asks for 3 again.
            pageIndex++;

            loadData();
        });

        // The first load sets neither flag, so its rows are appended to the empty list and no
        // spinner is finished.
        loadData();
    }

    @Override
    public ProblemPresenter createPresenter() {
        return new ProblemPresenter();
    }

    @Override
    public ProblemListView getMvpView() {
        // The activity itself is the view the presenter calls back.
        return getProblemListView();
    }

    public ProblemListView getProblemListView() {
        return this;
    }

    @OnClick(R.id.backIv)
    public void onClick() {
        finish();
    }



    /**
     * 请求当前页数据
     */
    private void loadData() {
        ((ProblemPresenter) presenter).getProblemList(pageIndex, categoryId);
    }

    /**
     * 结束加载更多
     */
    private void finishLoadMore() {
        // Both reply callbacks call this every time, so the flag keeps it from finishing a
        // load-more that never started.
        if (loadingMore) {
            loadingMore = false;
            commonProblemRefresh.finishLoadMore();
        }
    }

    /**
     * 结束刷新数据
     */
    private void finishRefresh() {
        if (refreshing) {
            refreshing = false;
            commonProblemRefresh.finishRefresh();
        }
    }




    /*************************************** ProblemListView ********************************************/
    @Override
    public void showProblemList(List<CommonProblemInfoRes> list) {
        // A null or empty reply shows the placeholder only on page 1; on later pages the rows
        // already shown stay.
        if (list != null && list.size() > 0) {
            commonProblemRecycler.setVisibility(View.VISIBLE);
            commonProblemNoData.setVisibility(View.GONE);

            // A refresh replaces the rows; any other reply appends, e.g. 10 rows plus a 10-row
            // page gives 20.
            if (refreshing) {
                problemList.clear();
            }

            problemList.addAll(list);
            problemAdapter.notifyDataSetChanged();
        } else {
            if (pageIndex == 1) {
                commonProblemRecycler.setVisibility(View.GONE);
                commonProblemNoData.setVisibility(View.VISIBLE);
            }
        }

        // Each call does nothing unless its own flag is set, so at most the gesture that started
        // the request is closed.
        finishRefresh();
        finishLoadMore();
    }

    @Override
    public void onError(String msg) {
        if (loadingMore) {
            // Undo the page step so a failed page can be requested again.
            pageIndex--;
        }
        finishRefresh();
        finishLoadMore();

        ToastUtils.show(mContext, msg);
    }




    /******************************* 事件回调 **************************************/
    @Override
    public void onItemClick(String key, int position) {
        // The position indexes problemList, the same list the adapter draws.
        CommonProblemInfoRes problemInfo = problemList.get(position);

        JSONObject jsonObject = new JSONObject();
        // The question goes under "title" and the solution under "content" in the JSON string
        // passed on.
        jsonObject.put("title", problemInfo.getCommonProblem());
        jsonObject.put("content", problemInfo.getSolution());
        NewsDetailsActivity.startWithBean(this, jsonObject.toString(), true, true, false);
    }
}
