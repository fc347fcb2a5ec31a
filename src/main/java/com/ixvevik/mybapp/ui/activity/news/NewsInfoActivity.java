/*
 * Shows a tabbed list of news items. The presenter first supplies the news types, which become
 * tabs, and then pages of items for the selected type, which fill one shared list behind one
 * adapter. Selecting a tab shows that type's cached list from CacheManager and requests page 1
 * only when nothing is cached. Pull-to-refresh reloads page 1, and load-more asks for the next
 * page of ten. pageIndex and currentTypeId are shared by these paths and by showNewsList, which
 * replaces the list and writes the cache on page 1 and appends on later pages.
 */
package com.ixvevik.mybapp.ui.activity.news;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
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
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.data.storage.CacheManager;
import com.ixvevik.mybapp.bean.result.CommonNewsDetailsInfo;
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.NewsInfoTabInfo;
import com.ixvevik.mybapp.bean.result.NewsTypeItemInfo;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;
import com.ixvevik.mybapp.presenter.NewsPresenter;
import com.ixvevik.mybapp.mvp.view.NewsView3;
import com.ixvevik.mybapp.util.AppListCache;
import com.ixvevik.mybapp.ui.adapter.FrontNewsAdapter;
import com.ixvevik.mybapp.ui.adapter.FrontNewsOtherAdapter;
import com.ixvevik.mybapp.ui.fragment.ReminderFragment;
import com.ixvevik.mybapp.weight.SpaceItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class NewsInfoActivity extends BaseActivity<NewsView3, NewsPresenter> implements NewsView3 {
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;

    @BindView(R.id.common_tv_right)
    TextView commonTvRight;

    @BindView(R.id.tabNews2)
    TabLayout tabNews;

    private FrontNewsAdapter frontNewsAdapter;
    /**
     * Rebuilt in setupTabs from the selection saved in AppListCache; entry i is paired by position
     * with tabInfos entry i.
     */
    private final List<NewsTypeItemInfo> newsTypes = new ArrayList<>();//新闻tab
    /**
     * Titles in the order the presenter returned them; measureTabsWidth reads the first n of them.
     */
    private final List<String> tabTitles = new ArrayList<>();//新闻标题总长度 限制宽度
    /**
     * Types as returned by the presenter; each id becomes a tab tag and the suffix of that type's
     * cache key.
     */
    List<NewsInfoTabInfo> tabInfos = new ArrayList<>();
    @BindView(R.id.rvRecommendNews2)
    RecyclerView frontNewsRecycler;

    private final List<FrontNewsInfo> frontNews = new ArrayList<>();
    private FrontNewsOtherAdapter frontNewsOtherAdapter;//新闻资讯adapter
    /**
     * 1-based page of the current type; load-more raises it before the request and onError lowers
     * it again.
     */
    private int pageIndex = 1;
    /**
     * Type id of the selected tab; 0 is also the starting value and has its own branches in
     * load-more and tab selection.
     */
    private int currentTypeId = 0;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CacheManager dataCache;

    List<NewsZxInfo> newsZxList = new ArrayList<>();//新闻资讯list

    @BindView(R.id.lin_no_data_layout)
    LinearLayout linNoDataLayout;//无数据

    @BindView(R.id.horizonLScrollView)
    HorizontalScrollView horizonLScrollView;

    private AppListCache newsTypeManager;//保存新闻类型

    /**
     * Type id from the intoPageId extra, compared as a string with tab ids; "0" means no tab is
     * picked at start.
     */
    private String initialPageId="0";


    @Override
    public void init() {
        showLoadingDialog();
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        commonTitleTv.setText("新闻资讯");
        // showTabs writes to dataCache and setupTabs reads newsTypeManager, so both must be
        // assigned before the tab result is delivered.
        presenter.loadTabs();
        newsTypeManager = new AppListCache(this);


        if (getIntent().hasExtra("intoPageId")){
            // Integer.parseInt throws NumberFormatException if the extra is not a whole number;
            // the string form is kept for matching tab ids.
            initialPageId= getIntent().getStringExtra("intoPageId");
            currentTypeId = Integer.parseInt(initialPageId);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView.LayoutManager layoutManager = manager;
        frontNewsRecycler.setLayoutManager(layoutManager);

        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(4, DensityUtil.dp2px(this, 10.0F));
        frontNewsRecycler.addItemDecoration(spaceItemDecoration);

        dataCache = CacheManager.getInstance(this);


        //模块实例化
        frontNewsOtherAdapter = new FrontNewsOtherAdapter(this, newsZxList,new  ItemClickListener() {
            @Override
            public void onItemClick(String s, int p) {
                // p indexes newsZxList, which this adapter shows, and s goes to the presenter
                // unchanged; items whose source label matches neither value do nothing.
                if ("嗨克拉玛依".equals(newsZxList.get(p).getNewsResource())) {
                    showLoadingDialog();
                    presenter.loadNews(s);
                } else if ("系统发布".equals(newsZxList.get(p).getNewsResource())) {//系统发布
                    showLoadingDialog();
                    presenter.loadDetails(s);
                }
            }
        });

        refreshLayout.setRefreshHeader(new MaterialHeader(this));//使用MaterialHeader

        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setEnableAutoLoadMore(true);


        //下拉刷新
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            showLoadingDialog();
            pageIndex = 1;
            presenter.loadNewsList("2",currentTypeId+"",pageIndex+"","10");
            // The header closes right away instead of waiting for the result; the loading dialog
            // covers the wait until showNewsList or onError dismisses it.
            layout.finishRefresh();
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                showLoadingDialog();
                // The page grows before the check below. For type 0 with an empty list, no
                // request is sent and the page is restored.
                pageIndex++;
                if (currentTypeId == 0) {//最新
                    if (newsZxList.size() > 0) {
                        presenter.loadNewsList("2",currentTypeId+"",pageIndex+"","10");
                    } else {
                        pageIndex--;
                        dismissLoadingDialog();
                    }
                } else {
                    presenter.loadNewsList("2",currentTypeId+"",pageIndex+"","10");
                }

                // Called without waiting for the response; if the request fails, onError undoes
                // the page increment.
                layout.finishLoadMore();
            }
        });
    }


    /**
     * 展示头部一级页面tab 默认选中点击的
     */
    private void setupTabs() {
        // Tab i takes its text from newsTypes and its tag from tabInfos, so the saved selection
        // must not hold more entries than tabInfos, or get(i) throws.
        newsTypes.clear();
        newsTypes.addAll(newsTypeManager.getSelectedNews());
        tabNews.removeAllTabs();
        List<ReminderFragment> newsFragments = new ArrayList<>();
        for (int i = 0; i < newsTypes.size(); i++) {
            TabLayout.Tab tab = tabNews.newTab();

            TabLayout.TabView tabView = tab.view;
            tab.setTag(tabInfos.get(i).getId());

            // 反射修改tabView 只显示1行文字
            try{
                // defaultMaxLines is a private field of TabLayout.TabView; if it is absent or not
                // writable, the exception is printed and the tab keeps its default line count.
                Field defaultMaxLines = tabView.getClass().getDeclaredField("defaultMaxLines");
                defaultMaxLines.setAccessible(true);
                defaultMaxLines.setInt(tabView, 1);
            }catch (Exception e){
                e.printStackTrace();
            }

            tab.setText(newsTypes.get(i).getTypeName());
            tabNews.addTab(tab);
            ReminderFragment reminderFragment = new ReminderFragment(tabInfos.get(i).getId());
            newsFragments.add(reminderFragment);
        }

        int tabsCount = tabNews.getTabCount();
        //tablayout排版处理
        tabNews.setTabMode(tabsCount <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        //是否指定到某一详情
        boolean isFind = false;
        // The tab-selected listener is registered only below, so the select calls here do not fire
        // it. A matched tab gets its first page requested directly, while the fallback to tab 0
        // sends no request.
        if (!initialPageId.equals("0")){
            for (int i=0;i<tabInfos.size();i++){
                if (initialPageId.equals(tabInfos.get(i).getId())){
                    isFind =true;

                    //点击选中指定tab
                    TabLayout.Tab tab = tabNews.getTabAt(i);
                    tab.select();

                    //初始请求数据
                    presenter.loadNewsList("2",initialPageId,pageIndex+"","10");
                    //按全部tab的宽度滚动tab栏
                    int tabWidthTotals = measureTabsWidth(tabsCount);
                    // Example: titles of 2 and 3 characters over two tabs give 5*14 + 2*12 = 94,
                    // and at density 2.0 the offset is 188 pixels.
                    final int offsetPix =(int)(tabWidthTotals * getResources().getDisplayMetrics().density);
                    // Posted to run later on the UI thread, after the tabs just added have had a
                    // chance to lay out; both the tab bar and its scroll container are moved.
                    tabNews.post(new Runnable() {
                        @Override
                        public void run() {
                            tabNews.scrollTo(offsetPix, 0);
                            horizonLScrollView.scrollTo(offsetPix, 0);
                        }
                    });
                }
            }

            if (!isFind){
                //点击选中指定tab
                TabLayout.Tab tab = tabNews.getTabAt(0);
                tab.select();
            }
        }



        //监听tab切换
        tabNews.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The title is used only in the log line below.
                String tabTitle = tab.getText().toString().trim();//tab标题
                Log.i("trim====",tab.getTag()+"===="+tabTitle);
                if (tab.getTag()!= null){
                    // Tags are the String ids set in the loop above; a null tag leaves the
                    // previous type id in place.
                    currentTypeId = Integer.parseInt((String) tab.getTag());
                }

                // Every type uses newsZxList and frontNewsOtherAdapter. A cached list for the type is
                // shown without a request; otherwise page 1 is fetched.
                pageIndex = 1;
                if (currentTypeId == 0) {//最新
                    // showTabs resets every type's key to an empty string, so a list counts as
                    // cached only after showNewsList has stored page 1 for this type.
                    String localNews = dataCache.getAsString("front_news" + currentTypeId);
                    newsZxList.clear();
                    if(!TextUtils.isEmpty(localNews)){
                        linNoDataLayout.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        List<NewsZxInfo> response = gson.fromJson(localNews,new TypeToken<List<NewsZxInfo>>() {}.getType());
                        frontNewsRecycler.setAdapter(frontNewsOtherAdapter);
                        newsZxList.addAll(response);
                        frontNewsOtherAdapter.notifyDataSetChanged();
                    }else {
                        presenter.loadNewsList("2",currentTypeId+"",pageIndex+"","10");
                    }
                }else {
                    String localNews = dataCache.getAsString("front_news" + currentTypeId);
                    newsZxList.clear();
                    if(!TextUtils.isEmpty(localNews)){
                        linNoDataLayout.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        List<NewsZxInfo> response = gson.fromJson(localNews,new TypeToken<List<NewsZxInfo>>() {}.getType());
                        frontNewsRecycler.setAdapter(frontNewsOtherAdapter);
                        newsZxList.addAll(response);
                        frontNewsOtherAdapter.notifyDataSetChanged();
                    }else {
                        // Same request as the type-0 branch, except that the tag string is passed
                        // as the type id.
                        presenter.loadNewsList("2",tab.getTag().toString(),pageIndex+"","10");
                    }
                }
            }

        });


    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        // Undoes the increment made by load-more so the same page is requested next time; page 1
        // is never lowered.
        if (pageIndex > 1) pageIndex--;
        ToastUtils.show(this, msg);
    }

    @OnClick(R.id.common_ll_title_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 计算tab宽度
     *
     * @param tabCount tab数量
     * @return 所有已创建tab的宽度
     */
    private int measureTabsWidth(int tabCount) {
        // Needs tabTitles to hold at least tabCount entries; setupTabs scales the returned sum by
        // screen density.
        String title = "";
        for (int i = 0; i < tabCount; i++) {
            title += tabTitles.get(i);
        }
        return title.length() * 14 + tabCount * 12;  //这里是限制之间的距离
    }


    @Override
    public NewsView3 getMvpView() {
        return getNewsView();
    }

    @Override
    public void showNewsList(List<NewsZxInfo> response) {
        dismissLoadingDialog();
        // A null or empty response on a later page changes nothing, and the list stays as it was.
        if (response != null && response.size() > 0) {
            linNoDataLayout.setVisibility(View.GONE);
            if (pageIndex == 1) {//下拉刷新 第一页 清空数据
                newsZxList.clear();
                newsZxList.addAll(response);
                // A fresh adapter is built for every first page; its click handler reads
                // newsZxList at the tapped position, like the one set up in init.
                frontNewsOtherAdapter = new FrontNewsOtherAdapter(NewsInfoActivity.this, newsZxList,new ItemClickListener() {
                    @Override
                    public void onItemClick(String s, int p) {
                        if ("嗨克拉玛依".equals(newsZxList.get(p).getNewsResource())) {
                            showLoadingDialog();
                            presenter.loadNews(s);
                        } else if ("系统发布".equals(newsZxList.get(p).getNewsResource())) {//系统发布
                            showLoadingDialog();
                            presenter.loadDetails(s);
                        }
                    }
                });
                frontNewsRecycler.setAdapter(frontNewsOtherAdapter);
                // Only page 1 is cached, under the key of the type selected now, with the same
                // 24*60*60 lifetime used in showTabs; a tab restored from cache therefore shows
                // page 1 only.
                dataCache.put("front_news" + currentTypeId, new Gson().toJson(response), 24 * 60 * 60);
            } else {
                newsZxList.addAll(response);
                frontNewsOtherAdapter.notifyDataSetChanged();
            }
        } else if (pageIndex == 1) {//为第一页时  清空原先数据
            // Clearing the shared list and notifying the adapter empties the visible rows before
            // the no-data view is shown.
            newsZxList.clear();
            if (frontNewsOtherAdapter != null) {
                frontNewsOtherAdapter.notifyDataSetChanged();
            }
            linNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public NewsPresenter createPresenter() {
        return new NewsPresenter();
    }

    @Override
    public void showDetails(CommonNewsDetailsInfo response) {
        dismissLoadingDialog();
        // The result is serialized with fastjson and passed as a string; the last flag is true
        // here and false in openNewsDetailsDirect, which otherwise does the same.
        NewsDetailsActivity.startWithBean(this, com.alibaba.fastjson.JSON.toJSONString(response), true, false,true);
    }

    @Override
    public void showToast(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(this, msg);
    }



    @Override
    public void showTabs(List<NewsInfoTabInfo> info) {
        NewsInfoTabInfo tabInfo = new NewsInfoTabInfo();
        tabInfo.setNewsTypeTitle("实时新闻");
        tabInfo.setId("0");

        // Appends, so each call adds to what is already held; newsTypes gets positions 0 to n-1 as
        // ids, and tabTitles gets the same titles.
        tabInfos.addAll(info);
        for (int i = 0; i < tabInfos.size(); i++) {
            newsTypes.add(new NewsTypeItemInfo(i, tabInfos.get(i).getNewsTypeTitle()));
            tabTitles.add(tabInfos.get(i).getNewsTypeTitle());
            // An empty string marks the type as uncached, which makes the next selection of its
            // tab request page 1.
            dataCache.put("front_news" + tabInfos.get(i).getId(), "", 24 * 60 * 60);//重置各类型新闻缓存
        }

        // setupTabs reads the types back from this store rather than using newsTypes as filled
        // here.
        newsTypeManager.saveSelectedNews(newsTypes);//保存类型

        setupTabs();
    }
    @Override
    public void openNewsDetailsDirect(CommonNewsDetailsInfo response) {
        dismissLoadingDialog();
        NewsDetailsActivity.startWithBean(this, com.alibaba.fastjson.JSON.toJSONString(response), true, false,false);
    }

    public NewsView3 getNewsView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newsinfo;
    }
}
