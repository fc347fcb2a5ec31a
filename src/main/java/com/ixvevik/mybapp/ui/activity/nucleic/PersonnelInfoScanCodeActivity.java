/*
 * Shows details for a scanned code, either a person or a collection tube, chosen by the intent
 * extra "type". The code itself goes into tv_num. Type "1" loads the person's sampling records;
 * any other value, or none, loads tube information. Results come back through onHscydjLoaded or
 * onPackInfoLoaded, which set the detail fields and fill the shared list adapter. showMessage,
 * showFailure and onError each close the dialog and show a toast.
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
import com.ixvevik.mybapp.bean.result.HscydjInfo;
import com.ixvevik.mybapp.bean.result.PersonnelInfoScanCodeInfo;
import com.ixvevik.mybapp.presenter.PersonnelScanPresenter;
import com.ixvevik.mybapp.mvp.view.PersonnelInfoScanCodeView;
import com.ixvevik.mybapp.ui.adapter.PersonnelInfoScanCodeAdapter;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;

import java.util.List;

public class PersonnelInfoScanCodeActivity extends BaseActivity<PersonnelInfoScanCodeView, PersonnelScanPresenter> implements PersonnelInfoScanCodeView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_community)
    TextView tv_community;
    @BindView(R.id.tv_sampling_address)
    TextView tv_sampling_address;
    @BindView(R.id.tv_sampling_time)
    TextView tv_sampling_time;
    @BindView(R.id.tv_case_number)
    TextView tv_case_number;
    @BindView(R.id.tv_detect_time)
    TextView tv_detect_time;
    @BindView(R.id.tv_detect_mechanism)
    TextView tv_detect_mechanism;
    @BindView(R.id.rv_scan_code)
    RecyclerView recyclerView;

    private PersonnelInfoScanCodeAdapter adapter;

    /**
     * Same vertical list setup with a 1dp divider; the adapter built here is filled by both load
     * callbacks.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        GridLinearDividerDecoration dividerDecoration = new GridLinearDividerDecoration(this, linearLayoutManager);
        dividerDecoration.setDividerHeight(DensityUtil.dp2px(this, 1.0F));
        recyclerView.addItemDecoration(dividerDecoration);
        adapter = new PersonnelInfoScanCodeAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));

        initRecyclerView();
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("type");
            String code = intent.getStringExtra("code");
            // The scanned code is shown before any result arrives.
            tv_num.setText(code);
            showLoadingDialog();
            // Comparing from the literal side means a missing type does not throw; it selects the
            // tube branch.
            if ("1".equals(type)) {
                tvTitle.setText("人员信息");
                presenter.load(code);
            } else {
                tvTitle.setText("采集管信息");
                presenter.loadTubeInfo(code);
            }
        }

    }

    @OnClick({R.id.tvBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
        }
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personnel_info_code;
    }

    /**
     * getMvpView returns this activity, so the results of this presenter reach the callbacks
     * below.
     */
    @Override
    public PersonnelScanPresenter createPresenter() {
        return new PersonnelScanPresenter();
    }

    @Override
    public PersonnelInfoScanCodeView getMvpView() {
        return this;
    }

    @Override
    public void onHscydjLoaded(List<HscydjInfo> items) {
        dismissLoadingDialog();
        if (items != null && items.size() > 0) {
            tv_status.setText("--");
            tv_community.setText("--");
            tv_sampling_address.setText("--");
            tv_sampling_time.setText("--");
            tv_case_number.setText("--");
            tv_detect_time.setText("--");
            tv_detect_mechanism.setText("--");
            adapter.setItems(items);
        }
    }

    @Override
    public void onPackInfoLoaded(List<PersonnelInfoScanCodeInfo> items) {
        dismissLoadingDialog();
        if (items != null && items.size() > 0) {
            tv_status.setText("--");
            tv_community.setText("--");
            tv_sampling_address.setText("--");
            tv_sampling_time.setText("--");
            tv_case_number.setText(items.get(0).getPackNo());
            tv_detect_time.setText("--");
            tv_detect_mechanism.setText("--");
            adapter.setItems(items.get(0).getHscydjList());
        }
    }

    @Override
    public void showMessage(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    @Override
    public void showFailure(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }
}
