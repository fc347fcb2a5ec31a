/*
 * Shows a tab bar, a segment control and a six-column grid of work topics, built from five
 * string-array resources. initView reads the arrays, creates one tab per name and sets up the
 * grid, the adapter and the listeners. It then calls loadWorkData, which fills four lists and
 * shows the first. The adapter and the span lookup both read displayedList. updateList refills it
 * from tabIndex and segmentIndex: tab 0 shows bottomWorkList for segment 0 and workList otherwise,
 * and any other tab shows homeWorkList for segment 0 and otherWorkList otherwise.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evridex.component.base.BaseFragment;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.WorkTopicInfo;
import com.ixvevik.mybapp.presenter2.PlaceholderPresenter;
import com.ixvevik.mybapp.mvp.view.LoadableView;
import com.ixvevik.mybapp.ui.adapter.WorkTopicAdapter;
import com.ixvevik.mybapp.weight.ClearEditText;
import com.ixvevik.mybapp.weight.SegmentView;
import com.ixvevik.mybapp.weight.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 工作fragment
 * </pre>
 */
public class WorkFragment extends BaseFragment implements LoadableView, TabLayout.OnTabSelectedListener, SegmentView.OnSegmentChangedListener {

    /**
     * Assigned by WorkFragment_ViewBinding and cleared on unbind.
     */
    @BindView(R.id.tab_product)
    TabLayout tabProduct;

    @BindView(R.id.work_recycler)
    RecyclerView workRecycler;

    @BindView(R.id.search_data)
    ClearEditText searchData;

    @BindView(R.id.work_type)
    SegmentView workType;

    // 底部工作数据列表
    private final List<WorkTopicInfo> bottomWorkList = new ArrayList<>();
    /**
     * Filled from workNames and shown for tab 0 with a segment other than 0.
     */
    private final List<WorkTopicInfo> workList = new ArrayList<>();

    /**
     * Filled from homeWorkNames and shown for any tab other than 0 with segment 0.
     */
    private final List<WorkTopicInfo> homeWorkList = new ArrayList<>();
    /**
     * Filled from otherWorkNames and shown for any tab other than 0 with a segment other than 0.
     */
    private List<WorkTopicInfo> otherWorkList = new ArrayList<>();

    // 用于显示的数据
    private final List<WorkTopicInfo> displayedList = new ArrayList<>();

    // 顶部导航项的名称
    private String[] tabNames;
    private String[] bottomWorkNames;
    private String[] workNames;

    private String[] homeWorkNames;

    private String[] otherWorkNames;

    private WorkTopicAdapter adapter;

    /**
     * Both selections start at 0, which matches the bottomWorkList that loadWorkData shows first.
     */
    private int tabIndex = 0;
    private int segmentIndex = 0;
    private GridLayoutManager gridManager;

    public WorkFragment() {

    }

    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    @Override
    public LoadableView getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_work;
    }

    @Override
    public void initView() {
        // The arrays must be loaded before the tab loop and before loadWorkData, because both loop
        // over them.
        tabNames = getContext().getResources().getStringArray(R.array.work_tab_names);
        bottomWorkNames = getContext().getResources().getStringArray(R.array.work_bottom_names);
        workNames = getContext().getResources().getStringArray(R.array.work_names);
        homeWorkNames = getContext().getResources().getStringArray(R.array.work_home_names);
        otherWorkNames = getContext().getResources().getStringArray(R.array.work_other_names);

        // 初始化导航栏
        tabProduct.removeAllTabs();
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab item = tabProduct.newTab();
            item.setText(tabNames[i]);
            tabProduct.addTab(item);
        }

        // With six tabs or fewer they share the width; seven or more switch to scrolling.
        int tabCount = tabProduct.getTabCount();
        if (tabCount <= 6) {
            tabProduct.setTabMode(TabLayout.MODE_FIXED);
        } else {
            // TabLayout可见数量为最大值为六
            tabProduct.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // Tab 0 is selected before the listener is added, so this selection does not call
        // updateList; loadWorkData supplies the first content.
        TabLayout.Tab tabAt = tabProduct.getTabAt(0);
        tabAt.select();
        tabProduct.addOnTabSelectedListener(this);

        // 设置RecyclerView的布局管理器
        gridManager = new GridLayoutManager(getActivity(), 6);
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup indexes displayedList, so that list must match what the adapter was
                // last notified of.
                WorkTopicInfo info = displayedList.get(position);
                // 图标为空占3列，否则占两列
                if (TextUtils.isEmpty(info.getIcon())) {
                    return 3; // 图标为空，占三列
                } else {
                    return 2; // 图标非空，占两列
                }
            }
        });
        workRecycler.setLayoutManager(gridManager);

        adapter = new WorkTopicAdapter(getContext(), displayedList, null);
        workRecycler.setAdapter(adapter);

        // 添加项间距，10dp
        SpaceItemDecoration decoration = new SpaceItemDecoration(4, DensityUtil.dp2px(getContext(), 10));
        workRecycler.addItemDecoration(decoration);

        // The segment listener, like the tab listener, sends changes to updateList together with
        // the other current index.
        workType.setOnSegmentChangedListener(this);

        loadWorkData();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tabIndex = tab.getPosition();
        updateList(tabIndex, segmentIndex);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Fills the four groups from the string arrays, in array order. Each call clears the groups
     * and the displayed list first.
     */
    public void loadWorkData() {
        // Clearing every list first keeps repeated calls from doubling their entries.
        bottomWorkList.clear();
        workList.clear();
        homeWorkList.clear();
        otherWorkList.clear();
        displayedList.clear();

        // 初始化底部工作数据列表
        for (int i = 0; i < bottomWorkNames.length; i++) {
            bottomWorkList.add(new WorkTopicInfo(bottomWorkNames[i], "bottom_work"));
        }

        for (int i = 0; i < workNames.length; i++) {
            workList.add(new WorkTopicInfo(workNames[i], ""));
        }

        for (int i = 0; i < homeWorkNames.length; i++) {
            homeWorkList.add(new WorkTopicInfo(homeWorkNames[i], "bottom_home"));
        }

        for (int i = 0; i < otherWorkNames.length; i++) {
            otherWorkList.add(new WorkTopicInfo(otherWorkNames[i], ""));
        }

        // 默认显示第一组数据
        displayedList.addAll(bottomWorkList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void onSegmentChanged(int index) {
        segmentIndex = index;
        updateList(tabIndex, segmentIndex);
    }


    /**
     * The parameters shadow the fields of the same name; callers pass the fields after updating
     * one of them. Only the value 0 is tested, so any other tab or segment index takes the second
     * branch.
     */
    private void updateList(int tabIndex, int segmentIndex) {
        // 清空当前显示的数据
        displayedList.clear();
        if (tabIndex == 0) {
            if (segmentIndex == 0) {
                displayedList.addAll(bottomWorkList);
            } else {
                displayedList.addAll(workList);
            }
        } else {
            if (segmentIndex == 0) {
                displayedList.addAll(homeWorkList);
            } else {
                displayedList.addAll(otherWorkList);
            }
        }

        // 通知适配器数据已更新
        adapter.notifyDataSetChanged();
    }

}
