/*
 * Runs a paged list screen: a fragment fetches pages from a configured URL over HTTP, appends the
 * mapped items to one shared list and shows them in a ListView inside a swipe layout. Subclasses
 * supply the config, the request parameters, the response-to-list mapping and the row binding
 * through abstract methods. When the view is created it wires pull-to-refresh and load-more
 * listeners, which set the page counter and call loadData. Each response clears the list when the
 * counter is 0, appends the new items, then creates or updates the adapter. onDataLoadComplete
 * runs after every success or error: it stops the spinners, closes the dialog and toggles the
 * empty view.
 */
package com.evridex.component.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evridex.component.R;
import com.evridex.component.adapter.LayoutProvider;
import com.evridex.component.adapter.MyBaseAdapter;
import com.evridex.component.adapter.ViewHolder;
import com.evridex.component.view.RefreshLayout;
import com.evridex.component.view.ScrollListView;
import com.evridex.okhttp.OkHttpUtils;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONObject;

/**
 * 刷新的fragment
 */
public abstract class RefreshFragment<P, T> extends BaseCompatFragment {

    private View mEmptyView; //空布局View
    protected ListView mListView;
    private RefreshLayout refreshLayout;
    protected MyBaseAdapter mAdapter;
    /**
     * Taken once from refreshViewConfig in onCreateView; loadData reads it, so no load may start
     * before the view is created.
     */
    private RefreshConfig refreshConfig;
    /**
     * Reused for every request: loadData clears and refills it, so parameters from an earlier call
     * never carry over.
     */
    private Map<String,String> reqMap = new HashMap<String,String>();

    /**
     * Zero means the first page: doRefresh resets it, doLoadMore increments it, and responses
     * compare it to 0 to decide whether to discard the old rows.
     */
    private int mPage = 0; // 当前页的编号，从0开始
    private int mRow = 10; // 每页的数据是10条

    /**
     * The one list handed to the adapter; it is only cleared or appended to and never replaced, so
     * the adapter keeps seeing the current rows.
     */
    private List<T> mList = new ArrayList<T>(); //数据列表

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The config is fetched only while the field is null, so a later call on the same fragment
        // keeps the first instance.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_base_refresh,null,false);
        if (refreshConfig == null) {
            refreshConfig = refreshViewConfig();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView = (ScrollListView)view.findViewById(R.id.listView);
        refreshLayout = (RefreshLayout)view.findViewById(R.id.refreshLayout);
        refreshLayout.bindListView(mListView);
        // setEmptyView inserts into refreshLayout's parent, so refreshLayout must be assigned
        // before this call.
        setEmptyView(R.layout.layout_empty);
        // Each listener first runs the subclass hook (refresh or loadMore), then updates the
        // counter and sends the request; turning off a toggle leaves that gesture with no
        // listener.
        if (setRefreshEnble()){
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    //下拉刷新
                    refresh();
                    doRefresh();
                }
            });
        }
        if (setLoadmoreEnble()){
            refreshLayout.setOnLoadListener(new RefreshLayout.OnLoadListener() {
                @Override
                public void onLoad() {
                    //加载更多
                    loadMore();
                    doLoadMore();
                }
            });
        }
        // The first load shows the progress dialog and runs with mPage still 0, so its response
        // replaces the list.
        if (setFirstLoadDataEnble()) loadData(true, true);
    }

    /**
     * 下拉手势刷新方法
     */
    protected void doRefresh(){
        // Resetting to 0 makes the response handler clear mList before it appends the new first
        // page.
        mPage = 0;
        loadData(false, true);
    }

    /**
     * 加载更多数据
     */
    protected void doLoadMore(){
        // Beyond zero the counter only marks a load-more: loadData sends the current list size as
        // the page value, not this number.
        mPage++;
        loadData(false, true);
    }

    public void loadData(boolean showProgess ,boolean showToast) {
        final String url = refreshConfig.url;
        final String token = refreshConfig.token;
        // The map is cleared before the subclass fills it, and the page key is written after
        // initRequestParams, so it overrides any page value the subclass set.
        reqMap.clear();
        initRequestParams(reqMap);
        // Example: after two loads of 10 rows mList holds 20 items, so the next load-more sends
        // page=20, an offset rather than a page index.
        if (mPage==0){
            reqMap.put("page", "0");
        }  else {
            reqMap.put("page", "" + mList.size());
        }
        // The dialog is closed by onDataLoadComplete on both the success path and the error path.
        if (showProgess) showMyDialog();
        // GET is used only when isGet is true, which only the four-argument constructor sets;
        // otherwise the request is a POST with a JSON body.
        if (refreshConfig.isGet){
            OkHttpUtils.get().url(url).addHeader("Authorization", "Bearer " + token )
                    .params(reqMap).build().execute(
                    new ResponseCallBack<P>(refreshConfig.tClasss) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            onDataLoadComplete();
                        }
                        @Override
                        public void onResponse(Response<P> response, int id) {
                            // mPage is read when the response arrives, not when the request was
                            // made.
                            if (mPage == 0) {
                                mList.clear();
                            }
                            // A null response leaves the list and adapter untouched but still ends
                            // the loading state below.
                            if (response != null ){
                                List<T> tList = transfromList(response);
                                // A null or empty page appends nothing, yet initAdapter still
                                // runs, so the adapter is created on the first load even when it
                                // has no rows.
                                if (tList!=null && !tList.isEmpty()){
                                    mList.addAll(tList);
                                }
                                // 设置Adapter数据
                                initAdapter(mList);
                            }
                            onDataLoadComplete();
                        }
                    });
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                Object value ;
                for(String key : reqMap.keySet()){
                   value = reqMap.get(key);
                   // page and limit are sent as JSON numbers and every other key stays a string;
                   // if a value cannot be parsed, the catch prints the error and the request goes
                   // out with only the keys added so far.
                   if (key == "page" || key == "limit"){
                        jsonObject.put(key, Integer.valueOf((String) value));
                    } else {
                        jsonObject.put(key, value);
                    }
                }
            }  catch (Exception e) {
                e.printStackTrace();
            }
            // The callback works the same way as in the GET branch; only the body differs, the
            // JSON text sent with a UTF-8 JSON media type.
            OkHttpUtils.postString().mediaType(MediaType.parse("application/json; charset=utf-8")).url(url)
                    .addHeader("Authorization", "Bearer " + token )
                    .content(jsonObject.toString())
                    .build().execute(
                    new ResponseCallBack<P>(refreshConfig.tClass) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            onDataLoadComplete();
                        }
                        @Override
                        public void onResponse(Response<P> response, int id) {
                            if (mPage == 0) {
                                mList.clear();
                            }
                            if (response != null ){
                                List<T> tList = transfromList(response);
                                if (tList!=null && !tList.isEmpty()){
                                    mList.addAll(tList);
                                }
                                // 设置Adapter数据
                                initAdapter(mList);
                            }
                            onDataLoadComplete();
                        }
                    });
        }

    }

    /**
     * 初始化或更新适配器数据
     * @param list
     */
    private void initAdapter(List<T> list){
        // The adapter is built once around mList; later loads change that same list and then only
        // notify.
        if (mAdapter == null){
            int itemLayoutId = refreshConfig.itemLayout;
            LayoutProvider<T> layoutProvider = refreshConfig.layoutProvider;
            // Without a provider every row uses itemLayout; with one, the provider supplies the
            // row layouts and types.
            if (layoutProvider == null){
                mAdapter = new MyBaseAdapter<T>(getContext(), list, itemLayoutId) {
                    @Override
                    public void bindData(ViewHolder holder, T item, int position) {
                        bindItemData(holder, item, position);
                    }
                };
            } else {
                mAdapter = new MyBaseAdapter<T>(getContext(), list, layoutProvider) {
                    @Override
                    public void bindData(ViewHolder holder, T item, int position) {
                        bindItemData(holder, item, position);
                    }
                    @Override
                    public int getViewTypeCount() {
                        // ListView expects getItemViewType to stay between 0 and getViewTypeCount
                        // minus 1, so the provider's getLayoutType must fit its getLayoutCount.
                        return layoutProvider == null ? 1 : layoutProvider.getLayoutCount();
                    }

                    @Override
                    public int getItemViewType(int position) {
                        return layoutProvider == null ? 0 : layoutProvider.getLayoutType(position, getItem(position));
                    }
                };
            }
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty hooks that run just before doRefresh and doLoadMore; subclasses override them to do
     * extra work on each gesture.
     */
    protected void refresh(){
    }

    protected void loadMore(){
    }

    /**
     * Return false from these toggles to skip the refresh listener, the load-more listener or the
     * first automatic load.
     */
    protected boolean setRefreshEnble(){
        return true;
    }

    protected boolean setLoadmoreEnble(){
        return true;
    }

    protected boolean setFirstLoadDataEnble(){
        return true;
    }

    protected void onDataLoadComplete(){
        // Guards against a response that arrives before onViewCreated has assigned the layout.
        if (refreshLayout == null) return;
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
        closeMyDialog();
        // A missing adapter counts as empty, for example when every response so far was an error.
        updateEmptyStatus(mAdapter == null || mAdapter.isEmpty());
    }

    private void updateEmptyStatus(boolean isEmpty) {
        // When the data is empty the empty view is shown while the list stays visible too; with no
        // empty view only the list is made visible.
        if (isEmpty) {
            if(mEmptyView != null){
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mListView.setVisibility(View.VISIBLE);
            }
        } else {
            if(mEmptyView != null){
                mEmptyView.setVisibility(View.GONE);
            }
            mListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置数据为空时显示的内容
     * @param layoutId
     */
    public void setEmptyView(int layoutId) {
        // The parent must be a ViewGroup; the view goes in at index 0 at match-parent size (-1),
        // so in a frame it sits beneath the siblings added after it.
        ViewGroup parent = (ViewGroup) refreshLayout.getParent();
        mEmptyView = View.inflate(context, layoutId, null);
        parent.addView(mEmptyView, 0, new FrameLayout.LayoutParams(-1, -1));
        // The empty view starts hidden until a load reports an empty result.
        updateEmptyStatus(false);
    }

    /**
     * 实现该方法设置请求参数
     * @param params
     */
    protected abstract void initRequestParams(Map<String,String> params);

    /**
     * 列表项适配器数据绑定
     * @param holder
     * @param item
     * @param position
     */
    protected abstract void bindItemData(ViewHolder holder, T item, int position);

    /**
     * 服务器返回数据对象--转换成列表
     * @param response
     * @return
     */
    protected abstract List<T> transfromList(Response<P> response);

    public List<T> getmList() {
        return mList;
    }

    public ListView getmListView() {
        return mListView;
    }

    public MyBaseAdapter getmAdapter() {
        return mAdapter;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public int getmPage() {
        return mPage;
    }

    public int getmRow() {
        return mRow;
    }

    /**
     * Called from onCreateView only while the config field is null.
     */
    protected abstract RefreshConfig refreshViewConfig();

    /**
     * Holds the request and row-layout settings; as an inner class it shares P and T with the
     * fragment.
     */
    public class RefreshConfig{
        /*
         * 列表项layout
         */
        private int itemLayout;
        private String url;
        /**
         * Defaults to false, which selects POST in loadData.
         */
        private boolean isGet;
        private String token;
        private Class<P> tClass ;
        private Class[] tClasss ;
        /*
         * 多个类型的列表项layout提供者
         */
        private LayoutProvider<T> layoutProvider;

        public RefreshConfig(String url, int itemLayout){
            this.url = url;
            this.itemLayout = itemLayout;
        }

        public RefreshConfig(String url, String token, int itemLayout){
            this.url = url;
            this.token = token;
            this.itemLayout = itemLayout;
        }

        public RefreshConfig(String url, String token, int itemLayout, boolean isGet){
            this.url = url;
            this.token = token;
            this.itemLayout = itemLayout;
            this.isGet = isGet;
        }


        /**
         * These setters return this so that calls can be chained after a constructor.
         */
        public RefreshConfig url(String url){
            this.url = url;
            return this;
        }

        public RefreshConfig itemLayout(int itemLayout){
            this.itemLayout = itemLayout;
            return this;
        }

        public RefreshConfig layoutProvider(LayoutProvider<T> layoutProvider){
            this.layoutProvider = layoutProvider;
            return this;
        }

        public RefreshConfig bindClass(Class<P> tClass){
            this.tClass = tClass;
            return this;
        }

        public RefreshConfig bindClasss(Class[] tClass) {
            this.tClasss = tClass;
            return this;
        }
    }
}
