/*
 * Queries packing lists for a location and date taken from the launching Intent and shows them in
 * a vertical list, or shows a no-data label instead. The query runs once from init rather than
 * from onResume, so returning to this screen does not refresh it. Results arrive in
 * showQueryPackingList. Both showQueryPackingError and onError dismiss the loading dialog, reveal
 * the no-data label and show a toast.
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
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.PackingListQueryInfo;
import com.ixvevik.mybapp.presenter.PackingListPresenter;
import com.ixvevik.mybapp.mvp.view.PackingQueryPanelView;
import com.ixvevik.mybapp.ui.adapter.PackingListInfoAdapter;

import java.util.List;

/**
 * 装箱单信息
 */
public class PackingListInfoActivity extends BaseActivity<PackingQueryPanelView, PackingListPresenter> implements PackingQueryPanelView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rv_packing_list_info)
    RecyclerView recyclerView;
    private PackingListInfoAdapter adapter;

    @Override
    public PackingQueryPanelView getMvpView() {
        return this;
    }

    @Override
    public PackingListPresenter createPresenter() {
        return new PackingListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_packing_list_info;
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        tv_no_data.setVisibility(View.VISIBLE);
        ToastUtils.show(context,msg);
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        tvTitle.setText("装箱单信息");
        // The adapter is created before the query starts, so it exists when showQueryPackingList
        // hands it the results.
        setupRecyclerView();
        Intent intent = getIntent();
        // Without an Intent, no query is made and no loading dialog is shown, so the screen stays
        // as laid out.
        if(intent != null){
            String pointName = intent.getStringExtra("pointName");
            String groupName = intent.getStringExtra("groupName");
            String areaCode = intent.getStringExtra("areaCode");
            intent.getStringExtra("streetCode");
            String communityCode = intent.getStringExtra("communityCode");
            String date = intent.getStringExtra("date");
            showLoadingDialog();
            // Arguments follow the presenter's order (area, community, point, group, date), not
            // the order in which the extras were read.
            presenter.queryPacking(areaCode,communityCode,pointName,groupName,date);
        }

    }

    private void setupRecyclerView(){
        // 设置RecyclerView状态，该模式为单排的线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PackingListInfoAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.img_back})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showQueryPackingList(List<PackingListQueryInfo> info) {
        dismissLoadingDialog();
        // Null and empty results both end in the no-data label. Only a non-empty list makes the
        // RecyclerView visible and fills the adapter; for example, three entries show three rows.
        if(info != null){
            if(info.size() > 0){
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setItems(info);
            }else{
                tv_no_data.setVisibility(View.VISIBLE);
            }
        }else{
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showQueryPackingError(String msg) {
        dismissLoadingDialog();
        tv_no_data.setVisibility(View.VISIBLE);
        ToastUtils.show(context,msg);
    }
}
