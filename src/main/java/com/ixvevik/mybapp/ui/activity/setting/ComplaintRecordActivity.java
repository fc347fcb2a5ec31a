/*
 * Shows the user's complaint and message records as a paged list with pull-to-refresh and
 * load-more. Both gestures adjust pageNo and call loadRecords, and results return to
 * showComplaintList, which replaces or appends rows and switches between the list and the empty
 * view. The flags isRefreshing and isLoadingMore remember which gesture is pending, so each
 * callback closes only that indicator and can undo a load-more page step. Tapping a row opens its
 * details or asks to delete it.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.ixvevik.mybapp.bean.result.ComplaintRecordInfoRes;
import com.ixvevik.mybapp.presenter.ComplaintView;
import com.ixvevik.mybapp.mvp.view.ComplaintRecordListView;
import com.ixvevik.mybapp.ui.adapter.ComplaintRecordAdapter;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的投诉/留言
 */

public class ComplaintRecordActivity extends BaseActivity implements BaseView, ComplaintRecordListView, ItemClickListener {
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.complaint_record_recycler)
    RecyclerView complaintRecordRecycler;
    @BindView(R.id.complaint_record_refresh)
    SmartRefreshLayout complaintRecordRefresh;
    @BindView(R.id.complaint_record_no_data)
    LinearLayout complaintRecordNoData;
    private ComplaintRecordAdapter adapter;
    /**
     * One-based page index. Load-more advances it before the request, and an empty or message
     * reply moves it back.
     */
    private int pageNo = 1;
    /**
     * The adapter receives this same list in init, so changing it and calling notifyDataSetChanged
     * redraws the rows.
     */
    private final List<ComplaintRecordInfoRes> records = new ArrayList<>();
    /**
     * Set by the gesture listeners and cleared by finishRefresh and finishLoadMore once a reply
     * arrives.
     */
    private boolean isLoadingMore = false, isRefreshing = false;

    @Override
    public ComplaintRecordListView getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_record;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.activity_bg_gray));
        commonTitleTv.setText(R.string.complaint_record);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        complaintRecordRecycler.setLayoutManager(manager);
        GridLinearDividerDecoration dividerDecoration = new GridLinearDividerDecoration(this, manager);
        dividerDecoration.setDividerHeight(DensityUtil.dp2px(this, 1));
        complaintRecordRecycler.addItemDecoration(dividerDecoration);

        adapter = new ComplaintRecordAdapter(this, records, this);
        complaintRecordRecycler.setAdapter(adapter);
        complaintRecordRefresh.setRefreshHeader(new MaterialHeader(context));
        // The cast picks the refresh-listener type for the lambda. A refresh restarts at page 1.
        complaintRecordRefresh.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            isRefreshing = true;
            pageNo = 1;
            loadRecords();
        });

        complaintRecordRefresh.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            isLoadingMore = true;
            pageNo++;
            loadRecords();
        });

        // The first load runs with both flags false, so rows are appended to the empty list and no
        // indicator needs closing.
        loadRecords();
    }

    @OnClick(R.id.back_img_iv)
    public void onClick() {
        finish();
    }

    private void loadRecords() {
        ((ComplaintView) presenter).loadComplaints(pageNo);
    }

    @Override
    public void showComplaintList(List<ComplaintRecordInfoRes> list) {
        // For example, a refresh returning 10 rows clears the old rows and shows the 10. A
        // load-more of page 3 returning rows appends them.
        if (list != null && list.size() > 0) {
            complaintRecordRecycler.setVisibility(View.VISIBLE);
            complaintRecordNoData.setVisibility(View.GONE);
            if (isRefreshing) {
                records.clear();
            }
            records.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            // The empty view appears only when page 1 has nothing; an empty later page keeps the
            // rows already shown.
            if (pageNo == 1) {
                complaintRecordRecycler.setVisibility(View.GONE);
                complaintRecordNoData.setVisibility(View.VISIBLE);
            }
            // Undoes the increment; for example, an empty page 3 sets pageNo back to 2, so the
            // next load-more asks for page 3 again.
            if (isLoadingMore) {
                pageNo--;
            }
        }
        // Each finish method checks its own flag, so calling both closes only the indicator that
        // is active.
        finishRefresh();
        finishLoadMore();
    }

    @Override
    public void showComplaintMessage(String result) {
        // A message reply during load-more is treated like an empty page, and the increment is
        // undone.
        if (isLoadingMore) {
            pageNo--;
        }
        finishRefresh();
        finishLoadMore();
        ToastUtils.show(context, result);
    }

    @Override
    public void showComplaintError(String error) {
        finishRefresh();
        finishLoadMore();
        ToastUtils.show(context, error);
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onError(String error) {
        finishRefresh();
        finishLoadMore();
        ToastUtils.show(context, error);
    }

    /**
     * Clearing the flag before finishing makes later calls do nothing until another refresh
     * starts.
     */
    private void finishRefresh() {
        if (isRefreshing) {
            isRefreshing = false;
            complaintRecordRefresh.finishRefresh();
        }
    }

    private void finishLoadMore() {
        if (isLoadingMore) {
            isLoadingMore = false;
            complaintRecordRefresh.finishLoadMore();
        }
    }


    @Override
    public ComplaintView createPresenter() {
        return new ComplaintView();
    }

    @Override
    public void onItemClick(String tag, int position) {
        // The tag "intent" opens the details screen with the record serialized under
        // "complaint_record". Any other tag asks for delete confirmation.
        if (tag.equals("intent")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("complaint_record", records.get(position));
            openActivityWithBundle(SuggestionsDetailsActivity.class, bundle);
        } else {
            CommonDialog dialog = new CommonDialog(context, getString(R.string.delete_complaint), getString(R.string.delete_complaint_info));
            dialog.show();

            dialog.setConfirmText(getString(R.string.delete));
            dialog.setCancelText(getString(R.string.cancel));
            dialog.setListener((confirm, dialog1) -> {
                // On confirm, the delete request is sent with the record's id, and the row at the
                // tapped position is removed locally at once, without waiting for the server
                // reply.
                if (confirm) {
                    ((ComplaintView) presenter).deleteComplaint(records.get(position).getId());
                    records.remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    dialog1.dismiss();
                }
            });

        }
    }
}
