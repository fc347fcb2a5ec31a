/*
 * A refreshable list screen. Its parent RefreshFragment is given a request URL, an item layout and
 * NewsDetailListBean as the response class, and each response is reduced to its list of
 * NewsDetailBean items. newInstance stores the tab title under "type_name", and onViewCreated
 * reads that value back and logs it.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.evridex.component.activity.RefreshFragment;
import com.evridex.component.adapter.ViewHolder;
import com.evridex.okhttp.callback.Response;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.NewsDetailListBean;

import java.util.List;
import java.util.Map;

public class NewsListFragment extends RefreshFragment<NewsDetailListBean, NewsDetailListBean.NewsDetailBean> {

    /**
     * Create the fragment through this factory. onViewCreated calls getString on getArguments(),
     * which returns null for a fragment given no arguments.
     */
    public static NewsListFragment newInstance(String tab_title) {
        Bundle args = new Bundle();
        args.putString("type_name", tab_title);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("NewsListFragment",getArguments().getString("type_name"));
    }

    @Override
    protected void initRequestParams(Map<String, String> map) {

    }

    @Override
    protected RefreshConfig refreshViewConfig() {
        // bindClass names the class the parent parses the response into. It matches the Response
        // type that transfromList receives.
        return new RefreshConfig("https://app-backend.example/app-rest/userInfo/updatePassword/", R.layout.shifting_bottom_navigation_item).bindClass(NewsDetailListBean.class);
    }

    @Override
    protected void bindItemData(ViewHolder holder, NewsDetailListBean.NewsDetailBean data, int pos) {

    }

    @Override
    protected List transfromList(Response<NewsDetailListBean> data) {
        // A response with no data yields null instead of a list.
        NewsDetailListBean listBean=data.getData();
        if(listBean!=null){
            return listBean.getList();
        }
        return null;
    }
}
