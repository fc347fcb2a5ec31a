/*
 * Lists request records with paging, a status tab filter and a keyword search. The first load,
 * pull to refresh, load more, a tab change, the search key and each text edit all adjust the
 * paging state and then call loadList. loadList passes statusFilter, keyword and pageIndex to the
 * presenter. The response arrives through showList or onError, and both close the dialog and stop
 * any active refresh or load-more animation based on two flags. Page 1 replaces infoList while
 * later pages append to it, and tapping a row opens FillingDetailsActivity with that row's
 * caseGuid and serialNum.
 */
package com.ixvevik.mybapp.ui.activity.tripartite;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseMvpActivity;
import com.evridex.component.adapter.ItemClickListener;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.FillingListInfo;
import com.ixvevik.mybapp.mvp.presenter.tripartite.FillingListPresenter;
import com.ixvevik.mybapp.mvp.view.FillingListView;
import com.ixvevik.mybapp.ui.adapter.FillingScheduleAdapter;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FillingScheduleActivity extends BaseMvpActivity<FillingListView, FillingListPresenter>
        implements TabLayout.OnTabSelectedListener, ItemClickListener, TextView.OnEditorActionListener, TextWatcher, FillingListView {

    @BindView(R.id.schedule_et_search)
    AppCompatEditText scheduleEtSearch;
    @BindView(R.id.schedule_tab_layout)
    TabLayout scheduleTabLayout;
    @BindView(R.id.schedule_search_list)
    RecyclerView scheduleSearchList;
    @BindView(R.id.search_tv_no_data)
    TextView searchTvNoData;
    @BindView(R.id.search_lin_list)
    LinearLayout searchLinList;
    @BindView(R.id.schedule_refresh_layout)
    SmartRefreshLayout scheduleRefreshLayout;

    private FillingScheduleAdapter adapter;

    /**
     * The adapter is given this same instance, so every change here is followed by
     * notifyDataSetChanged.
     */
    List<FillingListInfo.InfoListDTO> infoList = new ArrayList<>();

    /**
     * The tab index also serves as the status code: index 0 means no filter, and indexes 1 and 2
     * are sent as "1" and "2".
     */
    private final String tabTitles[] = new String[]{"全部", "处理中", "已处理"};

    /**
     * Index of the selected tab. It starts at 0, so setupTabs styles the first tab as selected.
     */
    private int statusIndex = 0;

    /**
     * One-based page number, sent to the presenter as a string.
     */
    private int pageIndex = 1;

    /**
     * True from a load-more request until its response arrives. onError uses it to undo the page
     * step, and finishLoadMore uses it to stop the footer.
     */
    private boolean loadingMore;

    /**
     * Set by refresh, search and tab changes, so that finishRefresh stops the header animation
     * once per request.
     */
    private boolean refreshing;

    private String keyword = "";

    /**
     * An empty string asks for all statuses.
     */
    private String statusFilter = "";

    @Override
    public void onError(String errorCode) {
        closeMyDialog();
        // A failed load-more rolls the page back. For example, if page 2 fails, pageIndex returns
        // to 1, so the next load-more asks for page 2 again.
        if (loadingMore) {
            pageIndex--;
        }
        finishRefresh();
        finishLoadMore();
    }

    @Override
    public void showList(List<FillingListInfo.InfoListDTO> list) {
        closeMyDialog();
        if (list != null && list.size() > 0) {
            scheduleSearchList.setVisibility(View.VISIBLE);
            searchTvNoData.setVisibility(View.GONE);

            // Page 1 replaces the rows: after a search, the old rows are cleared before the
            // results are added, while page 3 is appended.
            if (pageIndex == 1) {
                infoList.clear();
            }
            infoList.addAll(list);
            adapter.notifyDataSetChanged();
        } else if (pageIndex == 1) {
            scheduleSearchList.setVisibility(View.GONE);
            searchTvNoData.setVisibility(View.VISIBLE);
        }
        finishRefresh();
        finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filling_schedule;
    }

    @Override
    public FillingListPresenter createPresenter() {
        return new FillingListPresenter();
    }

    @Override
    public FillingListView getMvpView() {
        return this;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.zhihu_album_divider));
        setupTabs();
        scheduleEtSearch.setOnEditorActionListener(this);
        scheduleEtSearch.addTextChangedListener(this);
        scheduleEtSearch.requestFocus();

        //List 相关
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        scheduleSearchList.setLayoutManager(ll);
        GridLinearDividerDecoration divider = new GridLinearDividerDecoration(this, ll);

        divider.setDividerHeight(DensityUtil.dp2px(this, 1.0F));
        scheduleSearchList.addItemDecoration(divider);


        adapter = new FillingScheduleAdapter(this, infoList, this);
        scheduleSearchList.setAdapter(adapter);

        // Pull to refresh restarts at page 1, while load more advances the page before fetching.
        scheduleRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        scheduleRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            refreshing = true;
            pageIndex = 1;
            showMyDialog();
            loadList();
        });

        scheduleRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            loadingMore = true;
            pageIndex++;
            loadList();
        });

        // Initial load: page 1 with all statuses and an empty keyword.
        showMyDialog();
        loadList();

    }

    /**
     * Does nothing unless a load-more is pending, so it can be called after any response.
     */
    private void finishLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            scheduleRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Does nothing unless a refresh-style request is pending.
     */
    private void finishRefresh() {
        if (refreshing) {
            refreshing = false;
            scheduleRefreshLayout.finishRefresh();
        }
    }

    private void loadList() {
        // The page number is concatenated into a string, so page 2 is sent as "2".
        presenter.fetchList(statusFilter, keyword, (pageIndex + ""));
    }

    private void setupTabs() {
        // The first pass adds each tab with its index as the tag, which onTabSelected reads back.
        // The second pass sets each title from tabTitles once the custom views exist.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = scheduleTabLayout.newTab();
            tab.setCustomView(R.layout.layout_schedule_tab_text);
            tab.setTag(i);
            scheduleTabLayout.addTab(tab);
        }
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = scheduleTabLayout.getTabAt(i);
            if (tab != null) {
                View view = tab.getCustomView();
                if (view != null) {
                    final TextView title = view.findViewById(R.id.text);
                    title.setText(tabTitles[i]);
                }
            }
        }

        // The listener is attached only after the tabs exist, so the selection TabLayout makes
        // while the tabs are being added triggers no load here.
        TabLayout.Tab tab = scheduleTabLayout.getTabAt(statusIndex);
        if (tab != null) {
            updateTabStyle(tab, true);
        }
        scheduleTabLayout.addOnTabSelectedListener(this);
    }

    @OnClick({R.id.schedule_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.schedule_back:
                finish();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key triggers a search, and returning true consumes it. Other editor
        // actions are left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            BaseMvpActivity.hideSoftKeyboard(this);
            search(scheduleEtSearch.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * A search always restarts at page 1 and sets the refresh flag, so its response replaces the
     * list.
     */
    private void search(String text) {
        keyword = text;
        pageIndex = 1;
        refreshing = true;
        showMyDialog();
        loadList();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Every edit also searches, so typing "ab" fetches for "a" and then for "ab". Pressing the
     * search key then repeats the last query.
     */
    @Override
    public void afterTextChanged(Editable s) {
        search(scheduleEtSearch.getText().toString());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.view == null) {
            return;
        }
        // The tag set in setupTabs gives the tab index, and a missing tag counts as tab 0.
        // Selecting the index that is already current does nothing.
        int index = tab.getTag() == null ? 0 : (int) tab.getTag();
        if (statusIndex == index) {
            return;
        }
        statusIndex = index;
        pageIndex = 1;
        refreshing = true;
        // Index 1 becomes "1" and index 2 becomes "2", while index 0 becomes "" to ask for all
        // statuses.
        statusFilter = statusIndex + "";
        if (statusIndex == 0) {
            statusFilter = "";
        }
        // Rows of the previous status are cleared at once, before the new page arrives.
        infoList.clear();
        adapter.notifyDataSetChanged();
        scheduleSearchList.smoothScrollToPosition(0);
        updateTabStyle(tab, true);
        showMyDialog();
        loadList();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        updateTabStyle(tab, false);
    }

    private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        // Creates the custom view when it is missing, so the findViewById call below has a view to
        // search.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.layout_schedule_tab_text);
        }
        final TextView title = tab.getCustomView().findViewById(R.id.text);
        if (selected) {
            title.setTextAppearance(this, R.style.TabTextSelected);
        } else {
            title.setTextAppearance(this, R.style.TabTextNormal);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onItemClick(String tag, int position) {
        // position indexes infoList, the same list the adapter displays.
        FillingListInfo.InfoListDTO infoListDTO = infoList.get(position);
        Intent intent = new Intent(mContext, FillingDetailsActivity.class);
        intent.putExtra("caseGuid", infoListDTO.getCaseGuid());
        intent.putExtra("serialNum", infoListDTO.getSerialNum());
        startActivity(intent);


    }

}
