/*
 * Runs a keyword search screen that switches between a saved-history panel and a three-tab result
 * panel. A search starts from the search button, the keyboard's search action, a history tag, a
 * tab change, a pull-to-refresh or a load-more. Each new search resets page to 1 and clears the
 * shared newsList and appList before requestData picks the presenter call for currentTab. Tab 0
 * gives a combined result, and tabs 1 and 2 give paged news and app lists. The presenter answers
 * through the show* callbacks, which append results, refresh adapters and visibility, end any
 * refresh or load-more, and roll page back when a load-more fails or returns nothing.
 */
package com.ixvevik.mybapp.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.KeyboardUtils;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.component.view.ZFlowLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.SearchInfo;
import com.ixvevik.mybapp.bean.result.SearchNewsInfo;
import com.ixvevik.mybapp.presenter.SearchView;
import com.ixvevik.mybapp.mvp.view.SearchPanelView;
import com.ixvevik.mybapp.ui.adapter.SearchAppAdapter;
import com.ixvevik.mybapp.ui.adapter.SearchNewsAdapter;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchPanelView,
    TextView.OnEditorActionListener, TabLayout.OnTabSelectedListener {
  @BindView(R.id.editText)
  AppCompatEditText editText;
  @BindView(R.id.historyFl)
  ZFlowLayout historyFl;
  @BindView(R.id.search_lin_history)
  LinearLayout search_lin_history;
  @BindView(R.id.search_history_im_clear)
  ImageView search_history_im_clear;
  @BindView(R.id.search_lin_list)
  LinearLayout search_lin_list;
  @BindView(R.id.tab_layout)
  TabLayout tab_layout;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.search_tv_no_data)
  TextView search_tv_no_data;
  @BindView(R.id.zh_nested_scroll)
  NestedScrollView zh_nested_scroll;
  @BindView(R.id.recycler_view_zh_zx)
  RecyclerView recycler_view_zh_zx;
  @BindView(R.id.recycler_view_zh_yy)
  RecyclerView recycler_view_zh_yy;
  @BindView(R.id.search_list_zx_more)
  LinearLayout search_list_zx_more;
  @BindView(R.id.search_list_yy_more)
  LinearLayout search_list_yy_more;
  @BindView(R.id.search_list_zx_lin)
  LinearLayout search_list_zx_lin;
  @BindView(R.id.recycler_view_zx)
  RecyclerView recycler_view_zx;
  @BindView(R.id.search_list_yy_lin)
  LinearLayout search_list_yy_lin;
  @BindView(R.id.recycler_view_yy)
  RecyclerView recycler_view_yy;

  /**
   * Index into this array is the tab tag and the value stored in currentTab.
   */
  private final String[] tabTitles = new String[] { "综合","资讯","应用" };
  /**
   * 0 selects the combined search, 1 the paged news search and 2 the paged app search.
   */
  private int currentTab = 0;
  //是否在刷新
  private boolean isRefreshing = false;
  //是否在加载更多
  private boolean isLoadingMore = false;
  /**
   * 1-based page; load-more raises it before the request, and an empty or failed load-more lowers
   * it again.
   */
  private int page = 1;
  private String keyword = "";
  /**
   * Results accumulate here across pages, and both the combined tab and tab 1 fill it, so every
   * new search or tab change clears it first.
   */
  private List<SearchNewsInfo> newsList = new ArrayList<>();
  private List<CommonlyAppItem> appList = new ArrayList<>();

  /**
   * The zh adapters back the combined panel's two lists, and the other two back the full lists of
   * tabs 1 and 2.
   */
  private SearchNewsAdapter zhNewsAdapter;
  private SearchAppAdapter zhAppAdapter;
  private SearchNewsAdapter newsAdapter;
  private SearchAppAdapter appAdapter;

  @Override
  public SearchView createPresenter() {
    // requestData casts the inherited presenter back to this type to issue searches.
    return new SearchView();
  }

  @Override
  public SearchPanelView getMvpView() {
    // Returning the activity routes presenter results to the show* and error callbacks below.
    return this;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_search;
  }

  /**
   * Each of the four RecyclerViews gets its own adapter instance.
   */
  private void initAdapters() {
    zhNewsAdapter = new SearchNewsAdapter( this );
    recycler_view_zh_zx.setAdapter( zhNewsAdapter );
    zhAppAdapter = new SearchAppAdapter( this );
    recycler_view_zh_yy.setAdapter( zhAppAdapter );
    newsAdapter = new SearchNewsAdapter( this );
    recycler_view_zx.setAdapter( newsAdapter );
    appAdapter = new SearchAppAdapter( this );
    recycler_view_yy.setAdapter( appAdapter );
  }

  private void showHistory() {
    // Each history entry becomes one tag view in the flow layout, which is emptied first so
    // repeated calls don't stack duplicates.
    String[] historyList = PrefsManager.getInstance( this ).getSearchHistory( this );
    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams( ViewGroup.MarginLayoutParams.WRAP_CONTENT,ViewGroup.MarginLayoutParams.WRAP_CONTENT );
    params.setMargins( 10,10,10,10 );
    historyFl.removeAllViews();
    for (int i = 0; i < historyList.length; i++) {
      // Copied into a final local so the click lambda captures this entry's index.
      final int index = i;
      // An empty entry ends the whole loop, so no entry after it is shown.
      if (TextUtils.isEmpty( historyList[i] )) return;
      View inflate = getLayoutInflater().inflate( R.layout.item_search_history,null );
      TextView tv_tag = (TextView) inflate.findViewById( R.id.tv_tag );
      tv_tag.setText( historyList[i] );
      historyFl.addView( inflate,params );
      // A tag tap runs the same steps as the search button, but with the tag's text as the
      // keyword.
      tv_tag.setOnClickListener( v -> {
        if (KeyboardUtils.isKeyboardOpen( this )) {
          KeyboardUtils.hideKeyboard( this );
        }
        editText.setText( historyList[index] );
        // Puts the cursor after the inserted text.
        editText.setSelection( historyList[index].length() );
        if (!TextUtils.isEmpty( historyList[index] )) {
          PrefsManager.getInstance( SearchActivity.this ).addSearchHistory( editText.getText().toString(),SearchActivity.this );
        }
        search_lin_history.setVisibility( View.GONE );
        search_lin_list.setVisibility( View.VISIBLE );
        keyword = historyList[index];
        page = 1;
        appList.clear();
        newsList.clear();
        requestData( true );
      } );
    }
  }

  /**
   * Pull-to-refresh restarts from page 1 without the loading dialog, because the refresh header
   * already shows progress.
   */
  private void initRefreshLayout() {
    refreshLayout.setRefreshHeader( new MaterialHeader( this ) );
    refreshLayout.setOnRefreshListener( (com.scwang.smartrefresh.layout.listener.OnRefreshListener) layout -> {
      isRefreshing = true;
      page = 1;
      newsList.clear();
      appList.clear();
      requestData( false );
    } );
    refreshLayout.setOnLoadMoreListener( (OnLoadMoreListener) layout -> {
      // Only tabs 1 and 2 page. Tab 0 and any tab with an empty list end the load-more at once.
      // isLoadingMore is set before the request so the callbacks know whether to undo the page
      // increment.
      switch (currentTab) {
        case 2:
          if (appList.size() > 0) {
            isLoadingMore = true;
            page++;
            requestData( false );
          } else {
            layout.finishLoadMore();
          }
          break;
        case 1:
          if (newsList.size() > 0) {
            isLoadingMore = true;
            page++;
            requestData( false );
          } else {
            layout.finishLoadMore();
          }
          break;
        case 0:
          layout.finishLoadMore();
          break;
      }
    } );
    // Lets the keyboard's search key trigger a search, handled in onEditorAction.
    editText.setOnEditorActionListener( this );
    editText.requestFocus();
  }

  private void initTabs() {
    //添加tab
    for (int i = 0; i < tabTitles.length; i++) {
      TabLayout.Tab tab = tab_layout.newTab();
      tab.setCustomView( R.layout.layout_tab_text );
      tab.setTag( i );
      tab_layout.addTab( tab );
    }
    // Titles are filled in a second pass, once every tab and its custom view exist.
    for (int i = 0; i < tabTitles.length; i++) {
      TabLayout.Tab tab = tab_layout.getTabAt( i );
      if (tab == null) continue;
      View tabView = tab.getCustomView();
      if (tabView == null) continue;
      TextView textView = tabView.findViewById( R.id.text );
      textView.setText( tabTitles[i] );
    }
    TabLayout.Tab tab = tab_layout.getTabAt( currentTab );
    if (tab != null) {
      setTabStyle( tab,true );
    }
    // The listener is attached only after the tabs are added, so building the tabs starts no
    // search.
    tab_layout.addOnTabSelectedListener( this );

  }

  /**
   * Acts only while a load-more is pending, so every callback can call it whatever the request
   * type was.
   */
  private void finishLoadMore() {
    if (isLoadingMore) {
      isLoadingMore = false;
      refreshLayout.finishLoadMore();
    }
  }

  /**
   * Same guard for a pending pull-to-refresh.
   */
  private void finishRefresh() {
    if (isRefreshing) {
      isRefreshing = false;
      refreshLayout.finishRefresh();
    }
  }

  /**
   * Sets up a vertical list with a 1dp divider, converted to pixels for the screen density.
   */
  private void setupRecyclerView(RecyclerView recyclerView) {
    LinearLayoutManager layoutManager = new LinearLayoutManager( this );
    layoutManager.setOrientation( RecyclerView.VERTICAL );
    recyclerView.setLayoutManager( layoutManager );
    GridLinearDividerDecoration mPlateItemDecoration = new GridLinearDividerDecoration( this,layoutManager );
    mPlateItemDecoration.setDividerHeight( DensityUtil.dp2px( this,1f ) );
    recyclerView.addItemDecoration( mPlateItemDecoration );
  }

  /**
   * progress shows the blocking loading dialog; refresh and load-more pass false. Tab 0 sends no
   * page because the combined search isn't paged.
   */
  private void requestData(boolean progress) {
    if (progress) {
      showLoadingDialog();
    }
    switch (currentTab) {
      case 0:
        ((SearchView) presenter).searchByKeyword( keyword );
        break;
      case 1:
        ((SearchView) presenter).searchNews( keyword,page );
        break;
      case 2:
        ((SearchView) presenter).searchApps( keyword,page );
        break;
    }
  }

  @Override
  public void init() {
    // Shows the history panel first; the result panel appears only once a search starts.
    StatusBarUtils.setLightStatusBar( this,getResources().getColor( R.color.white ) );
    search_lin_history.setVisibility( View.VISIBLE );
    showHistory();
    initTabs();
    setupRecyclerView( recycler_view_zh_zx );
    setupRecyclerView( recycler_view_zh_yy );
    setupRecyclerView( recycler_view_zx );
    setupRecyclerView( recycler_view_yy );
    initAdapters();
    initRefreshLayout();
  }

  @OnClick({R.id.im_back,R.id.search_button,R.id.search_history_im_clear,R.id.editText, R.id.search_list_zx_more, R.id.search_list_yy_more})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.im_back:
        finish();
        break;
      case R.id.search_button:
        keyword = editText.getText().toString();
        if (!TextUtils.isEmpty( keyword )) {
          PrefsManager.getInstance( this ).addSearchHistory( keyword,this );
          search_lin_history.setVisibility( View.GONE );
          search_lin_list.setVisibility( View.VISIBLE );
          page = 1;
          appList.clear();
          newsList.clear();
          requestData( true );
        }
        break;
      case R.id.search_history_im_clear:
        PrefsManager.getInstance( this ).clearSearchHistory( this );
        showHistory();
        break;
      case R.id.editText:
        search_lin_history.setVisibility( View.VISIBLE );
        search_lin_list.setVisibility( View.GONE );
        showHistory();
        break;
      case R.id.search_list_zx_more:
        tab_layout.selectTab( tab_layout.getTabAt( 1 ) );
        break;
      case R.id.search_list_yy_more:
        tab_layout.selectTab( tab_layout.getTabAt( 2 ) );
        break;
    }
  }

  @Override
  public boolean onEditorAction(TextView v,int actionId,KeyEvent event) {
    switch (actionId) {
      case EditorInfo.IME_ACTION_SEARCH:
        hideKeyboard( this );
        onClick( findViewById( R.id.search_button ) );
        return true;
      default:
        break;
    }
    return false;
  }

  @Override
  public void onError(String msg) {
    dismissLoadingDialog();
    // Every failure or message callback ends the pending request the same way before showing the
    // text.
    endFailedRequest();
    ToastUtils.show( context,msg );
  }

  @Override
  public void showPanelSearchWarning(String msg) {
    dismissLoadingDialog();
    endFailedRequest();
    ToastUtils.show( context,msg );
  }

  @Override
  public void showPanelSearchHint(String msg) {
    dismissLoadingDialog();
    endFailedRequest();
    ToastUtils.show( context,msg );
  }

  @Override
  public void showPanelSearchMessage(String msg) {
    dismissLoadingDialog();
    endFailedRequest();
    ToastUtils.show( context,msg );
  }

  /**
   * Undoes the increment of a failed load-more; for example, page 3 falls back to 2 so the next
   * load-more asks for 3 again. It must run before finishLoadMore, which clears isLoadingMore.
   */
  private void endFailedRequest() {
    if (isLoadingMore) {
      page--;
    }
    finishRefresh();
    finishLoadMore();
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    if (tab.view == null) return;
    int newTab = tab.getTag() == null ? 0 : (int) tab.getTag();
    if (currentTab == newTab) {
      return;
    } else {
      currentTab = newTab;
      page = 1;
      appList.clear();
      newsList.clear();
      zh_nested_scroll.setVisibility( View.GONE );
      search_list_zx_lin.setVisibility( View.GONE );
      search_list_yy_lin.setVisibility( View.GONE );
      search_tv_no_data.setVisibility( View.GONE );
      switch (currentTab) {
        case 0:
          zh_nested_scroll.smoothScrollTo( 0,0 );
          break;
        case 1:
          recycler_view_zx.smoothScrollToPosition( 0 );
          break;
        case 2:
          recycler_view_yy.smoothScrollToPosition( 0 );
          break;
      }
      showLoadingDialog();
      requestData( true );
      setTabStyle( tab,true );
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    setTabStyle( tab,false );
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }

  /**
   * Creates the custom view if it's missing, so the text lookup below always has a view to search;
   * flag picks the selected or normal text style.
   */
  private void setTabStyle(TabLayout.Tab tab,boolean flag) {
    View customView = tab.getCustomView();
    if (customView == null) {
      tab.setCustomView( R.layout.layout_tab_text );
    }
    TextView textView = tab.getCustomView().findViewById( R.id.text );
    if (flag) {
      textView.setTextAppearance( this,R.style.TabTextSelected );
    } else {
      textView.setTextAppearance( this,R.style.TabTextNormal );
    }
  }

  @Override
  public void showPanelSearchNews(List<SearchNewsInfo> list) {
    dismissLoadingDialog();
    // An empty page during load-more rolls page back, e.g. from 2 to 1. An empty first page leaves
    // the list empty and shows the no-data text.
    if (list == null || list.size() <= 0) {
      if (isLoadingMore) {
        page--;
      }
    } else {
      newsList.addAll( list );
    }
    if (newsList.size() > 0) {
      search_list_zx_lin.setVisibility( View.VISIBLE );
      newsAdapter.setItems( newsList );
    } else {
      //暂无数据
      search_tv_no_data.setVisibility( View.VISIBLE );
      search_list_zx_lin.setVisibility( View.GONE );
    }
    finishRefresh();
    finishLoadMore();
  }

  @Override
  public void showPanelCommonlyApps(List<CommonlyAppItem> list) {
    dismissLoadingDialog();
    // Same flow as the news callback, applied to appList and the tab 2 panel.
    if (list == null || list.size() <= 0) {
      if (isLoadingMore) {
        page--;
      }
    } else {
      appList.addAll( list );
    }
    if (appList.size() > 0) {
      search_list_yy_lin.setVisibility( View.VISIBLE );
      appAdapter.setItems( appList );
    } else {
      //暂无数据
      search_tv_no_data.setVisibility( View.VISIBLE );
      search_list_yy_lin.setVisibility( View.GONE );
    }
    finishRefresh();
    finishLoadMore();
  }

  @Override
  public void showPanelSearchInfo(SearchInfo searchInfo) {
    // The combined tab shows at most three news items and three apps. The matching "more" button
    // appears only when more than three came back. For example, five news items add the first
    // three and show the news "more" button, while two apps add both and hide the app one. A null
    // result, or one with no items in either list, shows the no-data text instead.
    dismissLoadingDialog();
    if(searchInfo!=null){
      if(searchInfo.getNewsList()!=null&&searchInfo.getNewsList().size()>0){
        if(searchInfo.getNewsList().size()<=3){
          newsList.addAll(searchInfo.getNewsList());
        }else{
          for (int i=0;i<3;i++){
            newsList.add(searchInfo.getNewsList().get(i));
          }
        }
        if(searchInfo.getNewsList().size()>3){
          search_list_zx_more.setVisibility(View.VISIBLE);
        }else{
          search_list_zx_more.setVisibility(View.GONE);
        }
      }else{
        search_list_zx_more.setVisibility(View.GONE);
      }
      if(searchInfo.getAppList()!=null&&searchInfo.getAppList().size()>0){
        if(searchInfo.getAppList().size()<=3){
          appList.addAll(searchInfo.getAppList());
        }else{
          for (int i=0;i<3;i++){
            appList.add(searchInfo.getAppList().get(i));
          }
        }
        if(searchInfo.getAppList().size()>3){
          search_list_yy_more.setVisibility(View.VISIBLE);
        }else{
          search_list_yy_more.setVisibility(View.GONE);
        }
      }else{
        search_list_yy_more.setVisibility(View.GONE);
      }
      zhNewsAdapter.setItems(newsList);
      zhAppAdapter.setItems(appList);
      //暂无数据
      if(newsList.size()==0&&appList.size()==0){
        search_tv_no_data.setVisibility(View.VISIBLE);
        zh_nested_scroll.setVisibility(View.GONE);
      }else{
        zh_nested_scroll.setVisibility(View.VISIBLE);
      }
    }else{
      search_tv_no_data.setVisibility(View.VISIBLE);
      zh_nested_scroll.setVisibility(View.GONE);
    }
    finishRefresh();
    finishLoadMore();
  }
}
