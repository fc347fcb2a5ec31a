/*
 * Shows the nucleic acid test history for an ID number passed in the launching intent. init() sets
 * the title, builds the list, shows a loading dialog and asks NucleicAcidPresenter to load the
 * records. The presenter answers through showNucleicAcidList, or through onError or showError.
 * Each of those three dismisses the dialog and then shows either the list, a no-data text or a
 * toast.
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
import com.evridex.component.base.BaseView;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.NucleicAcidQueryInfo;
import com.ixvevik.mybapp.bean.result.SelectPersonnelQueryInfo;
import com.ixvevik.mybapp.presenter.NucleicAcidPresenter;
import com.ixvevik.mybapp.mvp.view.NucleicAcidQueryView;
import com.ixvevik.mybapp.ui.adapter.NucleicAcidQueryAdapter;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.ixvevik.mybapp.weight.scrollpicker.PersonnelPickerPopup;

import java.util.List;

/**
 * 核酸检测历史记录.
 */
public class NucleicAcidQueryHistoricalRecordsActivity extends BaseActivity implements NucleicAcidQueryView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(2131297049)
    RecyclerView recyclerView;

    @BindView(2131297710)
    TextView tv_no_data;

    /**
     * Created in initRecyclerView, which init runs before the load request, so showNucleicAcidList
     * can use it directly.
     */
    private NucleicAcidQueryAdapter adapter;

    /**
     * Returns this activity as the view the presenter reports to; getMvpView depends on it.
     */
    public NucleicAcidQueryView asView() {
        return this;
    }

    /**
     * 加载布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_nucleic_acid_query_historical_records_activity;
    }

    /**
     * 查看查询到的历史记录
     *
     * @param records 数据
     */
    @Override
    public void showNucleicAcidList(List<NucleicAcidQueryInfo> records) {
        // Dismissed before the branch, so the dialog closes whether or not any records came back.
        dismissLoadingDialog();
        // A null or empty list shows the no-data text and hides the list. For example, 0 records
        // makes tv_no_data VISIBLE and recyclerView GONE, and the adapter keeps whatever items it
        // had before.
        if (records != null && records.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Hands the records to the adapter, which replaces the items it shows.
            adapter.setItems(records);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFailure(String s) {

    }

    @Override
    public BaseView getMvpView() {
        return asView();
    }

    @Override
    public void init() {
        // Colours the status bar with the scan banner colour and uses the light status bar style.
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.scan_banner));
        tvTitle.setText("历史记录");
        // This runs before the load is requested, so adapter is already set when
        // showNucleicAcidList is called.
        initRecyclerView();

        Intent intent = getIntent();
        // The load, and the loading dialog with it, only start when an intent is present.
        if (intent != null) {
            // The extra under key "idNumber" is passed to the presenter as it is, even when it is
            // absent and therefore null.
            String idNumber = intent.getStringExtra("idNumber");
            // The dialog shown here is closed by whichever of showNucleicAcidList, onError or
            // showError the presenter calls.
            showLoadingDialog();
            ((NucleicAcidPresenter) presenter).loadNucleicAcid(idNumber);
        }
    }

    /**
     * 初始化 RecyclerView.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Vertical orientation gives a single-column, top-to-bottom list of records.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);//设置布局管理器
        // The adapter starts with no items; the records arrive later through showNucleicAcidList.
        adapter = new NucleicAcidQueryAdapter();
        recyclerView.setAdapter(adapter);//设置Adapter
    }

    @Override
    public void showPersonnelList(List<SelectPersonnelQueryInfo> allPersonnelInfo) {
    }

    @Override
    public void onDeleteFailure(CommonDialog dialog, String s) {

    }

    @Override
    public void onDeleteSuccess(CommonDialog dialog, PersonnelPickerPopup personnelPopup) {

    }

    /**
     * 控件点击事件.
     *
     * @param v view
     */
    @OnClick({R.id.back})
    public void onClick(View v) {
        // Only the back view is handled, and it just closes this screen.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
    }

    @Override
    public void onError(String msg) {
        // Closes the loading dialog before the toast so a failed load does not leave the dialog on
        // screen.
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    /**
     * 显示提示信息
     */
    @Override
    public void showError(String msg) {
        // Same handling as onError: close the dialog, then toast the message.
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    /**
     * 加载presenter.
     */
    @Override
    public NucleicAcidPresenter createPresenter() {
        // init casts the presenter field to NucleicAcidPresenter, so this method has to keep
        // returning that type.
        return new NucleicAcidPresenter();
    }
}
