/*
 * Lets the user choose up to seven commonly used apps from a catalogue grouped by category, and
 * open any listed app. The catalogue grid (typeServiceRecycler over allItems) mixes category title
 * rows with app cells. A strip of radio-button tabs built from those titles is kept in step with
 * the grid both ways: tapping a tab scrolls the grid, and scrolling the grid checks the tab of the
 * category on top. Chosen apps go into selectedItems, shown in a second grid that can be reordered
 * by dragging only in edit mode. The submit button toggles edit mode and, on leaving it, writes
 * both lists to AppListCache and sends the selection through the presenter; cancel reloads both
 * lists from that cache.
 */
package com.ixvevik.mybapp.ui.activity.front;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.logger.Logger2;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.jsbridgesdk.JSBridgeWebActivity;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.TabItem;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.mvp.presenter.ActivityPresenter;
import com.ixvevik.mybapp.presenter.TabView;
import com.ixvevik.mybapp.mvp.view.HomeTabsView;
import com.ixvevik.mybapp.mvp.view.ReloadView;
import com.ixvevik.mybapp.ui.activity.nucleic.NucleicAcidQueryActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;
import com.ixvevik.mybapp.ui.adapter.CommonlyAppAdapter;
import com.ixvevik.mybapp.ui.adapter.EditableAppAdapter;
import com.ixvevik.mybapp.util.ActivityNavigator;
import com.ixvevik.mybapp.util.AppLauncher;
import com.ixvevik.mybapp.util.AppListCache;
import com.ixvevik.mybapp.util.RequestBuilders;
import com.ixvevik.mybapp.weight.ItemTouchCallback;
import com.ixvevik.mybapp.weight.SpaceItemDecoration;
import com.ixvevik.mybapp.weight.DefaultItemTouchHelper;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the MVP view for the presenter from createPresenter and for locationPresenter, and as
 * the permission callback for location requests.
 */
public class EditApplicationActivity extends BaseActivity implements HomeTabsView, PermissionListener, ReloadView {


    @BindView(R.id.common_left_iv)
    ImageView commonLeftIv;
    @BindView(R.id.application_cancel)
    TextView applicationCancel;
    @BindView(R.id.application_title)
    TextView applicationTitle;
    @BindView(R.id.application_submit)
    TextView applicationSubmit;
    @BindView(R.id.application_edit)
    TextView applicationEdit;
    @BindView(R.id.application_prompt)
    TextView applicationPrompt;
    @BindView(R.id.select_service_recycler)
    RecyclerView selectServiceRecycler;
    /**
     * The app most recently clicked, kept in a field because launchItem may run later from
     * onSucceed rather than directly from onItemClick.
     */
    private CommonlyAppItem selectedItem;
    private ActivityPresenter locationPresenter;
    /**
     * Replaced once in init before selectAdapter is built around it; from then on it is only
     * changed in place, since the adapter holds this same list.
     */
    private List<CommonlyAppItem> selectedItems = new ArrayList<>();
    /**
     * Catalogue rows in display order, title and app rows mixed; shared with typeAdapter and the
     * span lookup, so an index here is an adapter position.
     */
    private final List<CommonlyAppItem> allItems = new ArrayList<>();
    /**
     * True while the catalogue grid is being dragged or is settling; onScrolled syncs the tabs
     * only while it is set.
     */
    private boolean scrolling = false;
    private boolean pendingScrollToTop = false;
    private AppListCache commonlyAppRepo;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.horizon_l_scroll_view)
    HorizontalScrollView horizonLScrollView;
    @BindView(R.id.type_service_recycler)
    RecyclerView typeServiceRecycler;
    @BindView(R.id.application_commonly)
    TextView applicationCommonly;

    private DefaultItemTouchHelper dragHelper;

    private CommonlyAppAdapter typeAdapter;

    private EditableAppAdapter selectAdapter;

    /**
     * Cached width of one tab from computeTabWidth; 0 means not yet measured.
     */
    private int tabWidth = 0;
    private GridLayoutManager typeLayoutManager;

    //所有分类标题
    private final List<String> titles = new ArrayList<>();
    /**
     * Name of the category whose tab is checked; used to skip redundant scrolls and as the start
     * point for the tab strip's scroll offset.
     */
    private String currentTabName;
    /**
     * Flipped only by setEditMode.
     */
    private boolean editing = false;
    private boolean firstTab = true;

    /**
     * Opens selectedItem by its system type: another app, a mini program through AppLauncher (only
     * if the package com.tencent.mm is installed, else a toast), or a web page in
     * JSBridgeWebActivity; any other type does nothing.
     */
    private void launchItem(){
        if (Constants.OTHER_APP.equals(selectedItem.getSystemType())) {
            AppLauncher.openApp(context, selectedItem);
        } else if (Constants.OTHER_WX.equals(selectedItem.getSystemType())) {
            if (AppLauncher.isAppInstalled(context, "com.tencent.mm")) {
                AppLauncher.launchMiniProgram(context,
                        selectedItem.getPackageDomain(),
                        selectedItem.getLinkUrl());
            } else {
                ToastUtils.show(context, "请安装微信客户端");
            }
        } else if (Constants.OTHER_H5.equals(selectedItem.getSystemType())) {
            if ("社区通".equals(selectedItem.getAppName())) {
                // For this one app the current token from RequestBuilders.getBgToken is added to
                // the link as the usmaCookie query parameter.
                String url = selectedItem.getLinkUrl() + "?usmaCookie=" + RequestBuilders.getBgToken();
                startActivity(new Intent(context, JSBridgeWebActivity.class)
                        .putExtra("title", selectedItem.getAppName())
                        .putExtra("url", url));
            } else {
                startActivity(new Intent(context, JSBridgeWebActivity.class)
                        .putExtra("title", selectedItem.getAppName())
                        .putExtra("url", selectedItem.getLinkUrl()));
            }
        }
    }

    //点击分类标签，列表滚动到对应分类的位置
    private final CompoundButton.OnCheckedChangeListener tabCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            try {
                int tag = (int) button.getTag();
                String index = button.getText().toString();
                // RadioGroup fires this for both the newly checked and the previously checked
                // button; only a checked button whose name differs from currentTabName scrolls, so
                // the first check in buildTabs does not scroll.
                if (!currentTabName.equals(index) && isChecked) {
                    currentTabName = index;
                    scrollToItem(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Wires both adapters and the catalogue scroll listener; init calls it once, after the
     * adapters exist.
     */
    public void setListeners() {
        typeAdapter.setListener(new CommonlyAppAdapter.CommonlyAppSelectListener() {
            @Override
            public void onItemSelected(CommonlyAppItem item) {
                onItemClick(item);
            }

            @Override
            public boolean canSelect(CommonlyAppItem item) {
                // Caps the selection at seven: with six chosen the label becomes 7/7 and the item
                // is added; with seven the toast shows and false makes the adapter reject the tap.
                if (selectedItems == null || selectedItems.size() >= 7) {
                    ToastUtils.show(context, "选择功能不能超过7个");
                    return false;
                }
                try {
                    // The label shows the size the list will have after the add below.
                    updateCommonlyCount(selectedItems.size() + 1);

                    selectedItems.add(item);

                    onSelectionCountChanged(selectedItems.size());

                    selectAdapter.notifyDataSetChanged();

                    item.setSelect(true);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        selectAdapter.setListener(new EditableAppAdapter.EditListener() {

            @Override
            public void onItemClick(CommonlyAppItem item) {
                EditApplicationActivity.this.onItemClick(item);
            }

            @Override
            public void onItemRemoved(CommonlyAppItem item) {
                updateCommonlyCount(selectedItems.size());
                try {
                    if (item != null && item.getAppName() != null) {
                        CommonlyAppItem appItem;
                        // Matches the catalogue entry by app name, not object identity; only the
                        // first entry with that name loses its select flag.
                        for (int i = 0; i < allItems.size(); i++) {
                            appItem = allItems.get(i);
                            if (appItem != null && appItem.getAppName() != null) {
                                if (item.getAppName().equals(appItem.getAppName())) {
                                    appItem.setSelect(false);
                                    break;
                                }
                            }
                        }
                        typeAdapter.notifyDataSetChanged();
                    }
                    onSelectionCountChanged(selectedItems.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        typeServiceRecycler.addOnScrollListener(scrollListener);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            try {
                if (pendingScrollToTop && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pendingScrollToTop = false;
                    View topView = typeLayoutManager.findViewByPosition(0);
                    if (topView != null) {
                        recyclerView.scrollBy(0, topView.getTop());
                    }
                }

                // Settling covers both flings and the smooth scrolls started from a tab tap, so
                // tab syncing runs during those as well and stops once the grid is idle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    scrolling = true;
                } else {
                    scrolling = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //滑动过程中，根据第一个可见项所属的分类同步选中标签
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (scrolling) {
                int firstPos = typeLayoutManager.findFirstVisibleItemPosition();
                // Position 0, or -1 for an empty grid, skips syncing. The loop keeps the last
                // title at or before firstPos: with titles at 0 and 3 and firstPos 4, the tab for
                // the item at 3 is chosen.
                if (firstPos > 0) {
                    //当前显示的标题
                    String visibleTabName = currentTabName;
                    for (int i = 0; i < firstPos + 1; i++) {
                        if (allItems.get(i).isTitle()) {
                            visibleTabName = allItems.get(i).getAppName();
                        }
                    }
                    selectTab(visibleTabName);
                }
            }
        }
    };

    /**
     * Divides the strip width evenly among its buttons: 600 px over 4 tabs gives 150. Once nonzero
     * the value is cached; before layout getWidth is 0, so nothing is cached and the next call
     * tries again.
     */
    private int computeTabWidth() {
        if (tabWidth == 0 && rgTab != null && rgTab.getChildCount() != 0) {
            tabWidth = rgTab.getWidth() / rgTab.getChildCount();
        }
        return tabWidth;
    }

    /**
     * Shows cached catalogue data at once, then asks the presenter for tabs, whose result replaces
     * allItems in showHomeTabs; the saved selection is fetched only when none was cached.
     */
    private void loadCommonlyApps() {
        if (selectedItems.isEmpty()) {
            ((TabView) presenter).loadCommonApps();
        }
        List<CommonlyAppItem> allData = commonlyAppRepo.getAllData();
        if (allData != null) {
            allItems.addAll(allData);
            typeAdapter.notifyDataSetChanged();
            buildTabs();
        }

        ((TabView) presenter).loadTabs();
    }

    //设置TabItems
    private void buildTabs() {
        if (allItems == null) {
            return;
        }
        // Rebuilds the strip from scratch with one radio button per title row and refills titles
        // in the same order, so index i in titles is child i of rgTab, which selectTab relies on.
        try {
            if (allItems != null && allItems.size() > 0) {
                rgTab.removeAllViews();
                titles.clear();
                // Set before the first button is checked so the resulting callback sees no change
                // and does not scroll.
                currentTabName = allItems.get(0).getAppName();
                int marginLeft = DensityUtil.dp2px(this, 20f);
                firstTab = true;
                for (int i = 0, len = allItems.size(); i < len; i++) {
                    CommonlyAppItem item = allItems.get(i);
                    if (item.isTitle()) {
                        titles.add(item.getAppName());

                        RadioButton rb = new RadioButton(this);
                        // Only the first tab has no left padding; the rest are spaced 20 dp apart.
                        if (firstTab) {
                            rb.setPadding(0, 0, 0, 0);
                            firstTab = false;
                        } else {
                            rb.setPadding(marginLeft, 0, 0, 0);
                        }
                        rb.setButtonDrawable(null);
                        rb.setGravity(Gravity.CENTER);
                        rb.setText(item.getAppName());
                        // The tag is the title's position in allItems.
                        rb.setTag(i);
                        rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                        try {
                            rb.setTextColor(getResources().getColorStateList(R.color.rb_tab_color));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Drawable rightBtn = getResources().getDrawable(R.drawable.index_xia);
                        rb.setCompoundDrawablesWithIntrinsicBounds(null, null, null, rightBtn);

                        rb.setOnCheckedChangeListener(tabCheckListener);
                        rgTab.addView(rb);
                    }
                }
                ((RadioButton) rgTab.getChildAt(0)).setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without scrolling when the grid has nothing laid out (positions -1); otherwise
     * scrolls to each item whose name equals key, normally just the title row.
     */
    private void scrollToItem(String key) {
        int firstItem = typeLayoutManager.findFirstVisibleItemPosition();
        int lastItem = typeLayoutManager.findLastVisibleItemPosition();
        if (firstItem == -1 || lastItem == -1) {
            return;
        }
        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i).getAppName().equals(key)) {
                scrollToPosition(typeServiceRecycler, i);
            }
        }
    }

    /**
     * Checks the tab for key and scrolls the strip by the difference in tab index times
     * computeTabWidth: moving from index 1 to 3 at 150 px scrolls right 300 px. The listener is
     * detached during setChecked so the check does not call scrollToItem and fight the user's
     * scroll; currentTabName changes even when key has no tab.
     */
    private void selectTab(String key) {
        try {
            int currentPosition = titles.indexOf(currentTabName);

            int selectPos = titles.indexOf(key);
            currentTabName = key;
            if (selectPos != -1) {
                int offSet = ((selectPos - currentPosition) * computeTabWidth());

                RadioButton selectTb = ((RadioButton) rgTab.getChildAt(selectPos));
                selectTb.setOnCheckedChangeListener(null);
                selectTb.setChecked(true);
                selectTb.setOnCheckedChangeListener(tabCheckListener);
                horizonLScrollView.scrollBy(offSet, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseView getMvpView() {
        getView4();
        return this;
    }

    public HomeTabsView getView4() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_application;
    }

    /**
     * Replaces the catalogue with the list AppListCache builds from the server tabs, refreshes the
     * grid, then rebuilds the tab strip.
     */
    @Override
    public void showHomeTabs(List<TabItem> tabItems) {
        if (allItems != null) {
            List<CommonlyAppItem> tempItems = commonlyAppRepo.buildAppList(tabItems);
            allItems.clear();
            allItems.addAll(tempItems);
            typeAdapter.notifyDataSetChanged();
            buildTabs();
        }
    }

    /**
     * Builds the cache, both grids and their adapters before setListeners and loadCommonlyApps,
     * since both of those use the adapters.
     */
    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));

        commonlyAppRepo = new AppListCache(context);

        // A null cache result becomes an empty list so later size checks need no null test.
        selectedItems = commonlyAppRepo.getSelectedData();
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        locationPresenter = new ActivityPresenter(this, this);

        // Four columns; the grid does not scroll itself, and seven entries fill at most two rows.
        LinearLayoutManager glm = new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        glm.setOrientation(OrientationHelper.VERTICAL);


        selectAdapter = new EditableAppAdapter(this, selectedItems, false, false);
        selectServiceRecycler.setLayoutManager(glm);
        selectServiceRecycler.setAdapter(selectAdapter);
        selectServiceRecycler.addItemDecoration(new SpaceItemDecoration(
                4, DensityUtil.dp2px(this, 5f)));

        ItemTouchCallback callback = new ItemTouchCallback(selectAdapter);
        dragHelper = new DefaultItemTouchHelper(callback);
        // Dragging starts off; setEditMode attaches the helper to the selection grid when edit
        // mode begins.
        dragHelper.attachToRecyclerView(null);

        //returns span size for the provided adapter position
        typeLayoutManager = new GridLayoutManager(context, 4);
        // Title rows take all four columns so each category starts on its own row; app cells take
        // one.
        typeLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return allItems.get(position).isTitle() ? 4 : 1;
            }
        });

        typeAdapter = new CommonlyAppAdapter(context, allItems, false);
        typeServiceRecycler.setLayoutManager(typeLayoutManager);
        typeServiceRecycler.setAdapter(typeAdapter);
        SpaceItemDecoration decoration = new SpaceItemDecoration(4, DensityUtil.dp2px(context, 5f));
        typeServiceRecycler.addItemDecoration(decoration);
        int width = getScreenWidth(this) / 4;
        int height = DensityUtil.dp2px(this, 2f);
        onSelectionCountChanged(selectedItems.size());
        updateCommonlyCount(selectedItems.size());
        // At this point allItems is still empty, so no tabs are built; they appear once cached or
        // server data arrives.
        buildTabs();

        setListeners();
        loadCommonlyApps();
    }

    /**
     * Caches the server's selection and copies it into selectedItems in place so selectAdapter
     * keeps the same list; null leaves everything unchanged.
     */
    @Override
    public void showHomeCommonlyApps(List<CommonlyAppItem> applist) {
        if (applist != null) {
            commonlyAppRepo.saveAllSelected(applist);
            selectedItems.clear();
            selectedItems.addAll(applist);
            selectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clearHomeCommonlyApps() {
        Logger2.log("Save Success！");
    }

    @OnClick({R.id.common_left_iv, R.id.application_cancel, R.id.application_submit,
            R.id.application_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_left_iv:
                finish();
                break;
            // Throws away unsaved changes by reloading both lists from the cache; setEditMode then
            // leaves edit mode, and its notify calls refresh both grids.
            case R.id.application_cancel:
                selectedItems.clear();
                List<CommonlyAppItem> cachedSelected = commonlyAppRepo.getSelectedData();
                if (cachedSelected != null) {
                    selectedItems.addAll(cachedSelected);
                }

                allItems.clear();
                List<CommonlyAppItem> cachedAll = commonlyAppRepo.getAllData();
                if (cachedAll != null) {
                    allItems.addAll(cachedAll);
                }

                updateCommonlyCount(selectedItems.size());

                setEditMode(editing);
                break;
            case R.id.application_submit:

                // Saving needs both user info and a non-empty "cookie" preference; otherwise the
                // login screen opens and the mode stays as it is.
                if (UserManager.getUserInfo() == null || TextUtils.isEmpty(PrefsManager.getInstance(BaseApp.getAppContext())
                        .getValue("cookie", ""))) {
                    ActivityNavigator.startActivity(context, LoginActivity.class);
                    return;
                }

                // When editing, both lists are saved locally and the selection is sent through the
                // presenter; when not editing, the click only enters edit mode.
                if (editing) {
                    commonlyAppRepo.saveSelectedData(selectedItems);

                    commonlyAppRepo.saveAllData(allItems);

                    ((TabView) presenter).saveCommonApps(selectedItems);
                }
                setEditMode(editing);
                break;
            case R.id.application_edit:
                break;
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(context, msg);
    }

    /**
     * Shows AndPermission's default dialog pointing to app settings; the item is not launched.
     */
    @Override
    public void onFailed(int requestCode, List<String> grantPermissions) {
        AndPermission.defaultSettingDialog(this, requestCode).show();
    }

    //定位权限回调
    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        // 1000 is the request code used for the location request in onItemClick; on grant, the
        // stored selectedItem is launched.
        if (requestCode == 1000) {
            launchItem();
        }
    }

    //上传位置成功回调
    @Override
    public void onLocationUploaded() {
        Logger2.log("上传位置成功！");
    }

    /**
     * 切换编辑模式
     *
     * @param editing 当前是否处于编辑模式，调用后切换为相反的状态
     */
    private void setEditMode(boolean editing) {
        // The field takes the opposite state while the UI below uses the old value. Called with
        // false: editing becomes true, submit reads "保存", the back icon hides, cancel and prompt
        // show, dragging is attached, the catalogue enters select mode and the selection becomes
        // editable.
        this.editing = !editing;
        applicationSubmit.setText(editing ? "编辑" : "保存");
        applicationSubmit.setTextColor(getResources().getColor(editing ? R.color.title_bar_top : R.color.cm_color_13));
        dragHelper.attachToRecyclerView(editing ? null : selectServiceRecycler);

        commonLeftIv.setVisibility(editing ? View.VISIBLE : View.GONE);
        applicationCancel.setVisibility(editing ? View.GONE : View.VISIBLE);
        applicationPrompt.setVisibility(editing ? View.GONE : View.VISIBLE);
        typeAdapter.setSelectMode(!editing);
        selectAdapter.setEditable(!editing);
        selectAdapter.notifyDataSetChanged();
        typeAdapter.notifyDataSetChanged();

        updateCommonlyCount(selectedItems.size());
    }

    private void updateCommonlyCount(int count) {
        // A count of 3 shows "常用应用（3/7)".
        applicationCommonly.setText("常用应用（" + count + "/7)");
    }

    private void onSelectionCountChanged(int count) {

    }

    @Override
    public TabView createPresenter() {
        return new TabView();
    }

    /**
     * Chooses a scroll by where position lies among the visible children: above them,
     * smoothScrollToPosition brings it in; among them, the grid scrolls by that child's top so it
     * reaches the top edge (first visible 8, target 10 gives child index 2); below them,
     * smoothScrollToPosition scrolls until it is visible.
     */
    private void scrollToPosition(RecyclerView rv, int position) {
        int firstVisibleItemPosition = rv.getChildLayoutPosition(rv.getChildAt(0));
        int lastVisibleItemPosition = rv.getChildLayoutPosition(rv.getChildAt(rv.getChildCount() - 1));
        if (position < firstVisibleItemPosition) {
            rv.smoothScrollToPosition(position);
        } else if (position <= lastVisibleItemPosition) {
            int movePosition = position - firstVisibleItemPosition;
            if (movePosition >= 0 && movePosition < rv.getChildCount()) {
                int top = rv.getChildAt(movePosition).getTop();
                rv.smoothScrollBy(0, top);
            }
        } else {
            rv.smoothScrollToPosition(position);
        }
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return 屏幕宽度
     */
    public int getScreenWidth(Context context) {
        // Returns the display width in pixels, or 0 when context is not an Activity or reading the
        // metrics throws.
        try {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            return width;
        } catch (Exception e) {
        }
        return 0;
    }

    private void onItemClick(CommonlyAppItem item) {
        // Runs before every check below. Then "更多" opens another editor, "核酸查询" its own screen,
        // items with guestAccess 0 need a login, and items with locationOrNot 1 request coarse and
        // fine location and launch only in onSucceed; all others launch at once.
        locationPresenter.saveLocation();

        selectedItem = item;
        if ("更多".equals(item.getAppName())) {
            ActivityNavigator.startActivity(context, EditApplicationActivity.class);
            return;
        }
        //核酸查询
        if ("核酸查询".equals(item.getAppName())) {
            startActivity(new Intent(context, NucleicAcidQueryActivity.class));
            return;
        }

        // A null guestAccess counts as open to guests; a login means user info plus a non-empty
        // "cookie" preference.
        if ((item.getGuestAccess() != null && item.getGuestAccess() == 0) &&
                (UserManager.getUserInfo() == null || TextUtils.isEmpty(PrefsManager.getInstance(BaseApp.getAppContext())
                        .getValue("cookie", "")))) {
            startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        //需要位置信息时先申请定位权限
        if(item.getLocationOrNot() != null && item.getLocationOrNot() == 1){
            AndPermission.with(this)
                    .requestCode(1000)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(this)
                    .start();
        }else{
            launchItem();
        }
    }
}
