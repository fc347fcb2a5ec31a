/*
 * Shows the collection points that match the filters passed in by the query screen. init reads
 * name, type and group from the launching Intent and maps type "社区" to "1" and any other type to
 * "2". It then asks the presenter for matching points, and onPointsLoaded either fills the adapter
 * or reveals the no-data text. onError and onPointsFailed both dismiss the loading dialog, show
 * the no-data text and toast the message.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.CollectionPointQueryInfo;
import com.ixvevik.mybapp.presenter.CollectionPointView;
import com.ixvevik.mybapp.mvp.view.CollectionPointInfoView;
import com.ixvevik.mybapp.ui.adapter.CollectionPointInfoAdapter;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;

import java.util.List;

public class CollectionPointInfoActivity extends BaseActivity<CollectionPointInfoView, CollectionPointView> implements CollectionPointInfoView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Created by initRecyclerView, which init calls before starting the query, so onPointsLoaded
     * always has an adapter to fill.
     */
    private CollectionPointInfoAdapter adapter;
    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white_xf0));
        tvTitle.setText("采集点信息");
        initRecyclerView();
        Intent intent = getIntent();
        if(intent!=null){
            String name = intent.getStringExtra("name");
            String type = intent.getStringExtra("type");
            String group = intent.getStringExtra("group");
            String date = intent.getStringExtra("date");
            showLoadingDialog();
            // Only group, name and the type code are passed; the other four arguments are empty
            // strings. For example, type "企业" sends "2".
            presenter.queryPoints(group,name,type.equals("社区")?"1":"2","","","","");
        }
    }

    private void initRecyclerView(){
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);
        GridLinearDividerDecoration decoration = new GridLinearDividerDecoration(this, llm);
        // The divider is 1 dp, converted to pixels for the screen density.
        decoration.setDividerHeight(DensityUtil.dp2px(this,1));
        recyclerView.addItemDecoration(decoration);
        adapter = new CollectionPointInfoAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_point_info;
    }

    @Override
    public CollectionPointView createPresenter() {
        return new CollectionPointView();
    }

    @Override
    public CollectionPointInfoView getMvpView() {
        return this;
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        tv_no_data.setVisibility(View.VISIBLE);
        ToastUtils.show(context,msg);
    }

    @Override
    public void onPointsLoaded(List<CollectionPointQueryInfo> list) {
        dismissLoadingDialog();
        // A non-empty list shows the RecyclerView and fills the adapter; null or an empty list
        // shows the no-data text instead.
        if(list!=null){
            if(list.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setPoints(list);
            }else {
                tv_no_data.setVisibility(View.VISIBLE);
            }
        }else {
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPointsFailed(String msg) {
        dismissLoadingDialog();
        tv_no_data.setVisibility(View.VISIBLE);
        ToastUtils.show(context,msg);
    }
}
