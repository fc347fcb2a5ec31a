package com.ixvevik.mybapp.ui.activity.msg;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evridex.component.adapter.ItemClickListener;
import com.evridex.component.base.BaseActivity;
import com.evridex.component.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.UnreadMsgCountRes;
import com.ixvevik.mybapp.mvp.view.MessageDetailView2;
import com.ixvevik.mybapp.mvp.view.PushMsgListView;
import com.ixvevik.mybapp.presenter.MessageView;
import com.ixvevik.mybapp.presenter.MsgDetailsPresenter;
import com.ixvevik.mybapp.ui.adapter.PushListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: the system messages (getGeneralMsgList) and the business messages
 * (getGeneralBusinessMsgList) on two tabs, 20 a page, with the unread count of each in its tab
 * title. Tapping a message loads its detail (getGeneralMsgInfo), which the server counts as read.
 */
public class PushMsgListActivity extends BaseActivity<PushMsgListView, MessageView> implements PushMsgListView, MessageDetailView2 {
    private static final int TAB_SYSTEM = 0;
    private static final int TAB_BUSINESS = 1;

    private TabLayout tabLayout;
    private SmartRefreshLayout refreshLayout;
    private TextView noData;

    private final List<MsgDetailsRes> messages = new ArrayList<>();
    private PushListAdapter adapter;
    private MsgDetailsPresenter detailsPresenter;
    private int currentTab = TAB_SYSTEM;
    private int page = 1;
    private int readPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_msg_list;
    }

    @Override
    public MessageView createPresenter() {
        return new MessageView();
    }

    @Override
    public PushMsgListView getMvpView() {
        return this;
    }

    @Override
    public void init() {
        tabLayout = findViewById(R.id.push_msg_tab_layout);
        refreshLayout = findViewById(R.id.push_msg_refresh_layout);
        noData = findViewById(R.id.push_msg_no_data);
        RecyclerView recyclerView = findViewById(R.id.push_msg_recycler);
        findViewById(R.id.push_msg_back).setOnClickListener(v -> finish());

        detailsPresenter = new MsgDetailsPresenter();
        detailsPresenter.attachView(this);

        tabLayout.addTab(tabLayout.newTab().setText("系统消息"));
        tabLayout.addTab(tabLayout.newTab().setText("业务消息"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                adapter.setSystemIconVisible(currentTab == TAB_SYSTEM);
                loadPage(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PushListAdapter(context, messages, new ItemClickListener() {
            @Override
            public void onItemClick(String msgId, int position) {
                readPosition = position;
                showLoadingDialog();
                detailsPresenter.loadDetails(msgId);
            }
        });
        adapter.setSystemIconVisible(true);
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                loadPage(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadPage(page + 1);
            }
        });

        loadPage(1);
    }

    private void loadPage(int pageNo) {
        page = pageNo;
        presenter.loadUnreadCount();
        if (currentTab == TAB_SYSTEM) {
            presenter.loadSystemMessages(pageNo);
        } else {
            presenter.loadBusinessMessages(pageNo);
        }
    }

    private void showPage(List<MsgDetailsRes> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            messages.clear();
        } else if (list == null || list.isEmpty()) {
            page--;
        }
        if (list != null) {
            messages.addAll(list);
        }
        adapter.notifyDataSetChanged();
        noData.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The system message page.
     */
    @Override
    public void showSystemMessages(List<MsgDetailsRes> data) {
        if (currentTab == TAB_SYSTEM) {
            showPage(data);
        }
    }

    /**
     * The business message page.
     */
    @Override
    public void showBusinessMessages(List<MsgDetailsRes> data) {
        if (currentTab == TAB_BUSINESS) {
            showPage(data);
        }
    }

    @Override
    public void showUnreadCount(UnreadMsgCountRes data) {
        if (data == null) {
            return;
        }
        setTabTitle(TAB_SYSTEM, "系统消息", data.getSystemCount());
        setTabTitle(TAB_BUSINESS, "业务消息", data.getBusinessCount());
    }

    private void setTabTitle(int index, String title, Integer count) {
        tabLayout.getTabAt(index).setText(count != null && count > 0 ? title + "(" + count + ")" : title);
    }

    @Override
    public void showBusinessMessagesError(String message) {
        onError(message);
    }

    @Override
    public void showSystemMessagesError(String message) {
        onError(message);
    }

    @Override
    public void showUnreadError(String countInfo) {
        ToastUtils.show(context, countInfo);
    }

    @Override
    public void showMsgDetail(MsgDetailsRes response) {
        dismissLoadingDialog();
        if (readPosition >= 0 && readPosition < messages.size()) {
            messages.get(readPosition).setReadStatus(1);
            adapter.notifyItemChanged(readPosition);
        }
        presenter.loadUnreadCount();
        if (response == null) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(response.getMsgTitle())
                .setMessage(response.getMsgContent())
                .setPositiveButton("确定", null)
                .show();
    }

    @Override
    public void showMsgError(String message) {
        dismissLoadingDialog();
        ToastUtils.show(context, message);
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.show(context, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detailsPresenter.detachView();
    }
}
