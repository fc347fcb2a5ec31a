/*
 * Shows one pack's number, tube count and tube list, and opens PackingAddSamplingTubeActivity to
 * add tubes to it. The pack number comes from the "packNo" Intent extra in init and is reused both
 * for loading and for the add screen. onResume shows a loading dialog and calls
 * PackingDetailPresenter.loadDetail. The detail is therefore fetched on first show and again after
 * returning from the add screen. The result lands in showPanelDetail or showPanelDetailError.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.content.Intent;
import android.os.Bundle;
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
import com.ixvevik.mybapp.bean.result.PackingDetailInfo;
import com.ixvevik.mybapp.presenter.PackingDetailPresenter;
import com.ixvevik.mybapp.mvp.view.PackingDetailPanelView;
import com.ixvevik.mybapp.ui.adapter.PackingDetailAdapter;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;

/**
 * 装箱详情
 */
public class PackingDetailActivity extends BaseActivity<PackingDetailPanelView, PackingDetailPresenter> implements PackingDetailPanelView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rv_packing_detail)
    RecyclerView recyclerView;
    /**
     * Null when the extra is missing; it is then passed as-is to both loadDetail and the add
     * screen.
     */
    private String packNo;
    private PackingDetailAdapter adapter;

    @Override
    public PackingDetailPanelView getMvpView() {
        return this;
    }

    @Override
    public PackingDetailPresenter createPresenter() {
        return new PackingDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_packing_detail;
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context,msg);
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        tvTitle.setText("装箱详情");
        Intent intent = getIntent();
        if(intent != null){
            packNo = intent.getStringExtra("packNo");
        }
        setupRecyclerView();
    }

    @OnClick({R.id.img_back,R.id.btn_add})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_add:
                Bundle bundle = new Bundle();
                // The key matches what PackingAddSamplingTubeActivity reads with
                // getStringExtra("packNo").
                bundle.putString("packNo",packNo);
                openActivityWithBundle(PackingAddSamplingTubeActivity.class,bundle);
                break;
            default:
                break;
        }
    }

    private void setupRecyclerView(){
        // 设置RecyclerView状态，该模式为单排的线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        GridLinearDividerDecoration decoration = new GridLinearDividerDecoration(PackingDetailActivity.this, layoutManager);
        // A 1 dp divider height, converted to pixels, separates each pair of rows.
        decoration.setDividerHeight(DensityUtil.dp2px(PackingDetailActivity.this, 1.0F));
        recyclerView.addItemDecoration(decoration);
        // showPanelDetail calls setItems on this adapter, so setupRecyclerView must have run
        // before a result arrives.
        adapter = new PackingDetailAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDialog();
        presenter.loadDetail(packNo);
    }

    @Override
    public void showPanelDetail(PackingDetailInfo packingDetailInfo) {
        dismissLoadingDialog();
        tv_name.setText(packingDetailInfo.getPackNo());
        // Label plus count: a tube number of 12 shows as "采样管数：12".
        tv_num.setText("采样管数："+packingDetailInfo.getTubeNum());
        // Replaces the list contents with the tube entries from the same response.
        adapter.setItems(packingDetailInfo.getHscjgInfoList());
    }

    @Override
    public void showPanelDetailError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context,msg);
    }
}
