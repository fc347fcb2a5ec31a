/*
 * Shows the user's clues in five tabs, stores them as a JSON array in CacheManager under
 * "clueInfoJson", and starts activities to add, edit and view clues. init loads the cached array,
 * or five built-in sample clues if nothing is cached, into allClues. splitByStatus then copies
 * each clue into savedClues or reportedClues according to isSave. Delete, add and edit change all
 * three lists in memory, then rewrite the whole cached array from allClues. Tab switches, filter
 * choices and add/edit results all go through TabLayout selection. onTabSelected then picks the
 * list, shows a loading dialog, and fills the adapter after 500 ms.
 */
package com.ixvevik.mybapp.ui.activity.clue;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.data.storage.CacheManager;
import com.ixvevik.mybapp.bean.result.ClueInfo;
import com.ixvevik.mybapp.ui.adapter.ClueAdapter;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;
import com.ixvevik.mybapp.weight.popup.ClueFilterPopup;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class ClueListActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, ClueAdapter.OnItemClickListener, ClueAdapter.OnItemActionListener {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.recycler_layout)
    LinearLayout recycler_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The three lists share the same ClueInfo objects: every clue in allClues sits in exactly one
     * of savedClues or reportedClues. Adds and edits insert at index 0, so new and edited clues
     * come first in each list.
     */
    private final List<ClueInfo> allClues = new ArrayList<>();          //全部
    private final List<ClueInfo> savedClues = new ArrayList<>();        //已保存
    private final List<ClueInfo> reportedClues = new ArrayList<>();     //已上报

    /**
     * Array indices are tab positions and the Integer tags set in setupTabs. Only indices 0, 1 and
     * 2 have a backing list, so tabs 3 and 4 always show the no-data text.
     */
    private final String[] tabTitles = new String[]{"全部", "已保存", "已上报", "已采纳", "未采纳"};

    /**
     * Index of the tab whose list the adapter shows; onTabSelected is the only place that changes
     * it, and adapter positions are read against the list it selects.
     */
    private int currentTab = 0;

    private ClueAdapter clueAdapter;
    private CacheManager cacheStore;

    //缓存的线索信息
    private JSONArray cachedClueJson;

    /**
     * The tab renders are posted on this one handler so a new selection can cancel a render still
     * pending. The other delays post to fresh Handler instances and are never cancelled.
     */
    private final Handler tabHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_clue_list;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView getMvpView() {
        return null;
    }

    /**
     * Setup order matters: tabs first, then the clue lists loaded and split, then the RecyclerView
     * and adapter. The first fill is posted last because it needs both the lists and the adapter.
     */
    @Override
    public void init() {

        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));

        cacheStore = CacheManager.getInstance(this);

        //初始化Tab
        setupTabs();

        //读取缓存中数据
        cachedClueJson = cacheStore.getArray("clueInfoJson");
        // A missing or empty cache falls through to the sample data below.
        if (cachedClueJson != null && cachedClueJson.length() > 0) {
            Gson gson = new Gson();
            for (int i = 0; i < cachedClueJson.length(); i++) {
                // Each entry is parsed on its own, so one entry that is not a JSON object is
                // skipped while the rest still load.
                try {
                    ClueInfo clueInfo = gson.fromJson(cachedClueJson.getJSONObject(i).toString(), ClueInfo.class);
                    allClues.add(clueInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {

            //新建虚拟数据
            ClueInfo clueInfo1 = new ClueInfo("线索类别_事件类型" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + randomDigits(), "幸福小区东门200米，一直黄色中型犬咬伤60岁老人（女），赔偿协商未达成共识。", "其他", "其他", "幸福小区", "已保存", "2021.11.09 17:14", "克拉玛依市克拉玛依区幸福小区", true);
            // Titles get the current date as yyyyMMdd plus randomDigits, so the title ends in 12
            // digits. The first two samples have isSave true and go to savedClues, the other three
            // to reportedClues. Samples are not written to the cache here; they are persisted only
            // after the first delete, add or edit.
            ClueInfo clueInfo2 = new ClueInfo("线索类别_事件类型" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + randomDigits(), "幸福小区东门200米，一直黄色中型犬咬伤60岁老人（女），赔偿协商未达成共识。", "其他", "其他", "幸福小区", "已保存", "2021.11.10 17:14", "克拉玛依市克拉玛依区幸福小区", true);
            ClueInfo clueInfo3 = new ClueInfo("线索类别_事件类型" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + randomDigits(), "幸福小区东门200米，一直黄色中型犬咬伤60岁老人（女），赔偿协商未达成共识。", "其他", "其他", "幸福小区", "已上报", "2021.11.19 17:14", "克拉玛依市克拉玛依区幸福小区", false);
            ClueInfo clueInfo4 = new ClueInfo("线索类别_事件类型" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + randomDigits(), "幸福小区东门200米，一直黄色中型犬咬伤60岁老人（女），赔偿协商未达成共识。", "其他", "其他", "幸福小区", "已上报", "2021.11.29 17:14", "克拉玛依市克拉玛依区幸福小区", false);
            ClueInfo clueInfo5 = new ClueInfo("线索类别_事件类型" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + randomDigits(), "幸福小区东门200米，一直黄色中型犬咬伤60岁老人（女），赔偿协商未达成共识。", "其他", "其他", "幸福小区", "已上报", "2021.12.01 17:14", "克拉玛依市克拉玛依区幸福小区", false);

            allClues.add(clueInfo1);
            allClues.add(clueInfo2);
            allClues.add(clueInfo3);
            allClues.add(clueInfo4);
            allClues.add(clueInfo5);
        }

        //按状态分组，已保存、已上报
        splitByStatus();

        setupListeners();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The gap between items is 8 dp, converted to pixels for the current screen density.
        GridLinearDividerDecoration gridDividerDecoration = new GridLinearDividerDecoration(this, linearLayoutManager);
        gridDividerDecoration.setDividerHeight(DensityUtil.dp2px(this, 8.0F));
        recyclerView.addItemDecoration(gridDividerDecoration);

        clueAdapter = new ClueAdapter(this);
        recyclerView.setAdapter(clueAdapter);

        clueAdapter.setOnItemClickListener(this);
        clueAdapter.setOnItemActionListener(this);

        // The adapter gets allClues only after a 500 ms loading dialog, matching the delay used on
        // tab switches; currentTab is still 0 here unless a tab was picked meanwhile.
        showLoadingDialog();
        new Handler().postDelayed(() -> {
            dismissLoadingDialog();
            clueAdapter.updateClues(allClues, currentTab);
        }, 500);
    }

    private void setupListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging the list calls closeOpenedLayout on the adapter, so an opened item
                // layout does not stay open while the list scrolls.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    clueAdapter.closeOpenedLayout();
                }
            }
        });

        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Pull-to-refresh and load-more only end their animations after 500 ms; no data is
        // reloaded or appended.
        refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> new Handler().postDelayed(refreshLayout::finishRefresh, 500));
        refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshLayout -> new Handler().postDelayed(refreshLayout::finishLoadMore, 500));
    }

    /**
     * Each tab gets its Integer index i. onTabSelected casts that value back to choose which list
     * to show.
     */
    private void setupTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tab_layout.newTab();
            tab.setCustomView(R.layout.layout_tab_text);
            tab.setTag(Integer.valueOf(i));
            tab_layout.addTab(tab);
        }

        // Titles are set in a second pass, reading each tab's custom view back by position from
        // the TabLayout.
        for (int m = 0; m < tabTitles.length; m++) {
            TabLayout.Tab tabAt = tab_layout.getTabAt(m);
            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    ((TextView) customView.findViewById(R.id.text)).setText(tabTitles[m]);
                }
            }
        }

        // TabLayout selects the first tab added before the listener below is attached, so
        // onTabSelected never styles it; the selected style is applied by hand.
        TabLayout.Tab clueTab = tab_layout.getTabAt(currentTab);
        if (clueTab != null) {
            updateTabView(clueTab, true);
        }

        tab_layout.addOnTabSelectedListener(this);
    }

    @OnClick({R.id.close, R.id.collection, R.id.filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.collection:
                // Goes through addClueLauncher, so a RESULT_OK return with a clue inserts it into
                // the lists.
                addClueLauncher.launch(new Intent(this, CollectionActivity.class));
                break;
            case R.id.filter:
                // The popup is opened on the current tab. The window is dimmed to half alpha while
                // it shows and restored when it is dismissed.
                final ClueFilterPopup clueFilterPopup = new ClueFilterPopup(this, currentTab);
                clueFilterPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);

                setWindowAlpha(0.5f);

                clueFilterPopup.setOnDismissListener(() -> setWindowAlpha(1));

                // Only tabPosition is used here. If it equals currentTab, selectTab triggers
                // onTabReselected, which is empty, so the list is not reloaded.
                clueFilterPopup.setOnFilterListener((clueType, eventType, tabPosition) -> {
                    TabLayout.Tab clueTab = tab_layout.getTabAt(tabPosition);
                    if (clueTab != null) {
                        updateTabView(clueTab, true);
                    }

                    tab_layout.selectTab(clueTab);

                    clueFilterPopup.dismiss();
                });
                break;
        }
    }

    /**
     * Sets the alpha of the activity's whole window through its layout params, which dims
     * everything behind a popup.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Does nothing for a tab that has no view yet.
        if (tab.view == null) {
            return;
        }

        // The index comes from the tag set in setupTabs; a tab without a tag counts as tab 0.
        int selectedTab = tab.getTag() != null ? (Integer) tab.getTag() : 0;

        // Selecting the already-current tab does nothing, so it never adds a second loading dialog
        // or delayed render.
        if (currentTab != selectedTab) {
            currentTab = selectedTab;
            // Cancels a render still pending from the previous switch. Without this, switching
            // quickly from tab 1 to tab 2 could let tab 1's runnable fill the adapter with
            // savedClues after currentTab became 2.
            tabHandler.removeCallbacksAndMessages(null);

            // Each branch hides both the list and the empty text, shows the loading dialog, and
            // after 500 ms shows either the list or the empty text.
            if (0 == selectedTab) {
                recycler_layout.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.GONE);
                showLoadingDialog();
                tabHandler.postDelayed(() -> {
                    if (allClues.size() > 0) {
                        tv_no_data.setVisibility(View.GONE);
                        recycler_layout.setVisibility(View.VISIBLE);
                        recyclerView.smoothScrollToPosition(0);
                        clueAdapter.updateClues(allClues, currentTab);
                    } else {
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                    dismissLoadingDialog();
                }, 500);

            } else if (1 == selectedTab) {

                recycler_layout.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.GONE);
                showLoadingDialog();
                tabHandler.postDelayed(() -> {
                    if (savedClues.size() > 0) {
                        tv_no_data.setVisibility(View.GONE);
                        recycler_layout.setVisibility(View.VISIBLE);
                        recyclerView.smoothScrollToPosition(0);
                        clueAdapter.updateClues(savedClues, currentTab);
                    } else {
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                    dismissLoadingDialog();
                }, 500);

            } else if (2 == selectedTab) {
                recycler_layout.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.GONE);
                showLoadingDialog();
                tabHandler.postDelayed(() -> {
                    if (reportedClues.size() > 0) {
                        tv_no_data.setVisibility(View.GONE);
                        recycler_layout.setVisibility(View.VISIBLE);
                        recyclerView.smoothScrollToPosition(0);
                        clueAdapter.updateClues(reportedClues, currentTab);
                    } else {
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                    dismissLoadingDialog();
                }, 500);

            } else if (3 == selectedTab) {
                recycler_layout.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.GONE);
                showLoadingDialog();
                tabHandler.postDelayed(() -> {
                    dismissLoadingDialog();
                    tv_no_data.setVisibility(View.VISIBLE);
                }, 500);

            } else {

                recycler_layout.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.GONE);
                showLoadingDialog();
                tabHandler.postDelayed(() -> {
                    dismissLoadingDialog();
                    tv_no_data.setVisibility(View.VISIBLE);
                }, 500);
            }

            // Styles the newly selected tab. onTabUnselected gives the previous tab the unselected style.
            updateTabView(tab, true);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Gives the tab being left the normal style; onTabSelected styles the new one.
        updateTabView(tab, false);
    }

    /**
     * position always indexes savedClues, whatever tab is current, and onEdit uses it the same
     * way.
     */
    @Override
    public void onDelete(int position) {
        // The entry is removed from allClues through the object fetched from savedClues, which
        // works only while savedClues still holds it. The index removal must come second.
        allClues.remove(savedClues.get(position));
        savedClues.remove(position);

        Gson gson = new Gson();
        try {
            // The cached array is rebuilt from allClues and fully replaces the old one, keeping
            // the order of allClues.
            cachedClueJson = new JSONArray();
            for (ClueInfo clueInfo : allClues) {
                cachedClueJson.put(new JSONObject(gson.toJson(clueInfo)));
            }
            cacheStore.putArray("clueInfoJson", cachedClueJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only tabs 0 and 1 are redrawn. A saved clue is never in reportedClues, so tab 2 does not
        // change.
        if (0 == currentTab) {
            if (allClues.size() > 0) {
                tv_no_data.setVisibility(View.GONE);
                recycler_layout.setVisibility(View.VISIBLE);
                recyclerView.smoothScrollToPosition(0);
                clueAdapter.updateClues(allClues, currentTab);
            } else {
                tv_no_data.setVisibility(View.VISIBLE);
            }
        } else if (1 == currentTab) {
            if (savedClues.size() > 0) {
                tv_no_data.setVisibility(View.GONE);
                recycler_layout.setVisibility(View.VISIBLE);
                recyclerView.smoothScrollToPosition(0);
                clueAdapter.updateClues(savedClues, currentTab);
            } else {
                tv_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The position goes into the intent along with the clue, and editClueLauncher reads it back to
     * find the original entry in savedClues.
     */
    @Override
    public void onEdit(int position) {
        Intent intent = new Intent(this, CollectionActivity.class);
        ClueInfo clueInfo = savedClues.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("clueInfo", clueInfo);
        bundle.putBoolean("isUpdate", true);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        editClueLauncher.launch(intent);
    }

    /**
     * Inflates the tab layout if the tab has none yet, then applies the selected or normal text
     * style to its text view.
     */
    private void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.layout_tab_text);
        }

        TextView textView = tab.getCustomView().findViewById(R.id.text);
        if (isSelected) {
            textView.setTextAppearance(this, R.style.TabTextSelected);
        } else {
            textView.setTextAppearance(this, R.style.TabTextNormal);
        }
    }

    /**
     * 生成4位0~9随机数字串
     */
    private String randomDigits() {
        // Each digit is Math.random() * 10 truncated to 0–9, and leading zeros stay because the
        // digits are appended as text, giving something like "0372".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            int digit = (int) (Math.random() * 10);
            stringBuilder.append(digit);
        }
        return stringBuilder.toString();
    }

    /**
     * Runs once, in init. The target lists are never cleared, so running it again would add every
     * clue a second time.
     */
    private void splitByStatus() {
        for (ClueInfo clueInfo : allClues) {
            if (clueInfo.isSave()) {
                savedClues.add(clueInfo);
            } else {
                reportedClues.add(clueInfo);
            }
        }
    }

    /**
     * The list is chosen by currentTab because the adapter position refers to whichever list is
     * shown.
     */
    @Override
    public void onClueClick(int position) {
        ClueInfo clueInfo = null;
        if (0 == currentTab) {
            clueInfo = allClues.get(position);
        } else if (1 == currentTab) {
            clueInfo = savedClues.get(position);
        } else if (2 == currentTab) {
            clueInfo = reportedClues.get(position);
        }

        // On tabs 3 and 4 clueInfo stays null. The list is hidden on those tabs, so no item click
        // reaches here.
        Intent intent = new Intent(this, ClueListDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("clueInfo", clueInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //新增线索返回后刷新列表并写入缓存
    ActivityResultLauncher<Intent> addClueLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            // A result without data is ignored, whatever its result code; after that only
            // RESULT_OK changes anything.
            Intent data = result.getData();

            if (data == null) {
                return;
            }

            if (result.getResultCode() == RESULT_OK) {
                ClueInfo clueInfo = (ClueInfo) data.getSerializableExtra("clueInfo");
                // With no "selectTab" extra the list switches to tab 0.
                int selectTab = data.getIntExtra("selectTab", 0);

                // The new clue goes to the front of allClues and of the list that matches its
                // isSave flag.
                allClues.add(0, clueInfo);

                if (clueInfo.isSave()) {
                    savedClues.add(0, clueInfo);
                } else {
                    reportedClues.add(0, clueInfo);
                }

                TabLayout.Tab clueTab = tab_layout.getTabAt(selectTab);
                if (clueTab != null) {
                    updateTabView(clueTab, true);
                }

                // If the tab changes, onTabSelected reloads the list after its 500 ms delay.
                tab_layout.selectTab(clueTab);

                // If the target tab was already current, onTabSelected returned early, so the list
                // is refreshed here directly.
                if (selectTab == 0 && currentTab == 0) {
                    clueAdapter.updateClues(allClues, currentTab);
                } else if (selectTab == 1 && currentTab == 1) {
                    clueAdapter.updateClues(savedClues, currentTab);
                } else if (selectTab == 2 && currentTab == 2) {
                    clueAdapter.updateClues(reportedClues, currentTab);
                }

                Gson gson = new Gson();
                try {

                    // The whole cache is rewritten from allClues, with the new clue at index 0.
                    cachedClueJson = new JSONArray();
                    for (int k = 0; k < allClues.size(); k++) {
                        String json = gson.toJson(allClues.get(k));
                        cachedClueJson.put(k, new JSONObject(json));
                    }
                    cacheStore.putArray("clueInfoJson", cachedClueJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    });

    //编辑线索返回后替换原线索并写入缓存
    ActivityResultLauncher<Intent> editClueLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            Intent data = result.getData();

            if (data == null) {
                return;
            }

            if (result.getResultCode() == RESULT_OK) {
                ClueInfo clueInfo = (ClueInfo) data.getSerializableExtra("clueInfo");
                // Missing extras default to tab 1 and position -1.
                int selectTab = data.getIntExtra("selectTab", 1);
                int position = data.getIntExtra("position", -1);

                // The original is looked up before any removal, because
                // savedClues.remove(position) below changes which clue sits at that index.
                ClueInfo oldClueInfo = savedClues.get(position);

                // selectTab 1 means the clue is still saved and goes back to the front of
                // savedClues. Any other value moves it to the front of reportedClues; either way
                // it leaves savedClues.
                if (selectTab == 1) {

                    // The old entry in allClues is matched by title, and only the first match is
                    // removed. The break is needed: removing inside a for-each and then continuing
                    // would throw ConcurrentModificationException.
                    for (ClueInfo clueInfo1 : allClues) {
                        if (oldClueInfo.getTitle().equals(clueInfo1.getTitle())) {
                            allClues.remove(clueInfo1);
                            break;
                        }
                    }

                    savedClues.remove(position);

                    savedClues.add(0, clueInfo);
                } else {

                    for (ClueInfo clueInfo1 : allClues) {
                        if (oldClueInfo.getTitle().equals(clueInfo1.getTitle())) {
                            allClues.remove(clueInfo1);
                            break;
                        }
                    }

                    savedClues.remove(position);

                    reportedClues.add(0, clueInfo);
                }
                // The edited clue is put at the front of allClues in both branches, replacing the
                // removed entry.
                allClues.add(0, clueInfo);

                TabLayout.Tab clueTab = tab_layout.getTabAt(selectTab);
                if (clueTab != null) {
                    updateTabView(clueTab, true);
                }

                tab_layout.selectTab(clueTab);

                // As with adding, the adapter is refreshed here only when the target tab was
                // already current; otherwise onTabSelected does it.
                if (selectTab == 0 && currentTab == 0) {
                    clueAdapter.updateClues(allClues, currentTab);
                } else if (selectTab == 1 && currentTab == 1) {
                    clueAdapter.updateClues(savedClues, currentTab);
                } else if (selectTab == 2 && currentTab == 2) {
                    clueAdapter.updateClues(reportedClues, currentTab);
                }

                Gson gson = new Gson();
                try {

                    cachedClueJson = new JSONArray();
                    for (int k = 0; k < allClues.size(); k++) {
                        String json = gson.toJson(allClues.get(k));
                        cachedClueJson.put(k, new JSONObject(json));
                    }
                    cacheStore.putArray("clueInfoJson", cachedClueJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    });
}
