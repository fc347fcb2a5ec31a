/*
 * Shows reminders of one type, page by page, in a pull-to-refresh list, and opens the details for
 * each one. initView reads the type, requests page 1 from MessagePresenter and sets up the
 * adapter. It also sets up the refresh handler, which goes back to page 1, and the load-more
 * handler, which asks for the next page. The presenter replies through showReminders, showError
 * and openDetails, and all of them depend on the shared pageIndex. A page-1 result replaces the
 * list, a later page is appended, and a failed later page moves pageIndex back. Tapping an item
 * requests its details, and a RESULT_OK from ReminderNotFoundActivity reloads page 1.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.evridex.component.adapter.ItemClickListener;
import com.evridex.component.base.BaseFragment;
import com.evridex.component.util.DateUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.CommonNewsDetailsInfo;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.ReminderInfo;
import com.ixvevik.mybapp.presenter2.MessagePresenter;
import com.ixvevik.mybapp.mvp.view.MessageDetailView;
import com.ixvevik.mybapp.ui.activity.msg.ReminderNotFoundActivity;
import com.ixvevik.mybapp.ui.activity.news.NewsDetailsActivity;
import com.ixvevik.mybapp.ui.adapter.ReminderFragAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ReminderFragment extends BaseFragment implements MessageDetailView {

    /**
     * Assigned by ReminderFragment_ViewBinding and cleared on unbind.
     */
    @BindView(R.id.reminder_recycler)
    RecyclerView reminderRecycler;

    @BindView(R.id.lin_no_Data_layout)
    LinearLayout linNoDataLayout;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built in initView over reminderList; it is notified after each in-place change to that list.
     */
    ReminderFragAdapter adapter;

    /**
     * Sent with every page request. It is kept in the arguments, so a fragment that the system
     * recreates with the no-argument constructor reads it back in initView.
     */
    private   String reminderType  = "";
    /**
     * Final, so the adapter keeps the same list instance; its contents are only changed through
     * clear and addAll.
     */
    private final List<ReminderInfo> reminderList = new ArrayList<>();

    /**
     * 页数
     */
    private int pageIndex = 1;

    /**
     * Used when the system recreates the fragment; reminderType then comes from the arguments in
     * initView.
     */
    public ReminderFragment() {

    }
    public ReminderFragment(String reminderType) {
        this.reminderType   = reminderType;
        Bundle args = new Bundle();
        args.putString("reminderType", reminderType);
        setArguments(args);
    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public MessageDetailView getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_reminder;
    }

    @Override
    public void initView() {
        // When arguments are present they override the field; without them the field keeps "" or
        // the value the constructor set.
        if (getArguments() != null) {
            reminderType = getArguments().getString("reminderType", "");
        }
        showLoadingDialog();
        ((MessagePresenter) presenter).loadReminders("2",reminderType,""+ pageIndex,"10");
        // The click callback's position indexes reminderList, the same list the adapter shows.
        adapter = new ReminderFragAdapter(getActivity(), reminderList, null, new ItemClickListener() {
            @Override
            public void onItemClick(String action, int position) {
                ((MessagePresenter) presenter).loadMessageDetail(reminderList.get(position).getId());
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        reminderRecycler.setLayoutManager(layoutManager);
        reminderRecycler.setAdapter(adapter);

        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));//设置头部为MaterialHeader
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);

        // Going back to page 1 makes the next showReminders clear the list before adding, so a
        // refresh replaces the items rather than appending them.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
            showLoadingDialog();
            adapter.notifyDataSetChanged();
            pageIndex =1;
            ((MessagePresenter) presenter).loadReminders("2",reminderType,""+ pageIndex,"10");
            refreshlayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                showLoadingDialog();
                // The page number is raised before the request; if it fails, showError lowers it,
                // so for example a failed page 3 leaves pageIndex at 2 and the next load-more asks
                // for page 3 again.
                pageIndex++;
                ((MessagePresenter) presenter).loadReminders("2",reminderType,""+ pageIndex,"10");
                refreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void showError(String msg) {
        dismissLoadingDialog();
        // Only a later page is rolled back; a failed page 1 stays at 1.
        if (pageIndex > 1) pageIndex--;
        ToastUtils.show(getActivity(), msg);
    }
    @Override
    public void onError(String msg) {

    }

    /**
     * 显示提醒列表
     *
     */
    @Override
    public void showReminders(List<ReminderInfo> remiders) {
        dismissLoadingDialog();
        // On page 1 the old items are dropped before the new ones are added, so a refresh shows
        // only the new page.
        if (pageIndex == 1) {
            reminderList.clear();
        }
        if (remiders != null && remiders.size()>0) {
            linNoDataLayout.setVisibility(View.GONE);
            reminderList.addAll(remiders);
            adapter.notifyDataSetChanged();
        }else{
            // An empty later page leaves the list and the no-data view as they were; the no-data
            // view is shown only when page 1 comes back empty or null.
            if (pageIndex == 1) {
                reminderList.clear();
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }
                linNoDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created, which the Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> reminderLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        reloadData();
                    }
                }
    });
    /**
     * Does the same reset as the refresh handler: back to page 1, so the next result replaces the
     * list.
     */
    private void reloadData() {
        showLoadingDialog();
        adapter.notifyDataSetChanged();
        pageIndex = 1;
        ((MessagePresenter) presenter).loadReminders("2",reminderType,""+ pageIndex,"10");
        refreshLayout.finishRefresh();
    }

    /**
     * 打开详情
     */
    @SuppressLint("NewApi")
    @Override
    public void openDetails(MsgDetailsRes details) {
        // The status is checked for null before the comparison, so a null status falls through to
        // ReminderNotFoundActivity.
        if (details.getWarmRemindStatus() != null && details.getWarmRemindStatus().equals("3")) {
            // The detail fields are copied into a CommonNewsDetailsInfo and passed to
            // NewsDetailsActivity as a JSON string.
            CommonNewsDetailsInfo detailsInfo = new CommonNewsDetailsInfo();
            detailsInfo.setNewsTitle(details.getWarmRemindTitle());
            detailsInfo.setNewsResource(details.getWarmRemindResource());
            detailsInfo.setPublishTime(DateUtils.formatIsoDateTime(details.getPushTime()));
            detailsInfo.setNewsContent(details.getContent());
            detailsInfo.setReadCount(details.getReadCount());

            NewsDetailsActivity.startWithBean(getActivity(),JSON.toJSONString(detailsInfo),true,false,false);
            return;
        }
        // Any status other than "3" opens this screen through reminderLauncher, whose RESULT_OK
        // triggers reloadData.
        Intent intent = new Intent(getActivity(), ReminderNotFoundActivity.class);
        reminderLauncher.launch(intent);
    }
}
