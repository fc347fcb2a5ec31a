/*
 * Shows the sampling records of one person, looked up by ID card number. init reads the number
 * from the intent extra "code", opens the loading dialog and asks the presenter to load it.
 * Results come back through the HscydjPanelView methods, because getMvpView returns this activity.
 * The header shows the name and card number of the first record, and the adapter lists every
 * record.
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
import com.ixvevik.mybapp.presenter.HscydjPresenter;
import com.ixvevik.mybapp.mvp.view.HscydjPanelView;
import com.ixvevik.mybapp.ui.adapter.PersonnelInfoIdCardAdapter;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;

import java.util.List;

public class PersonnelInfoIdCardActivity extends BaseActivity<HscydjPanelView, HscydjPresenter> implements HscydjPanelView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_id_card)
    TextView tv_id_card;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PersonnelInfoIdCardAdapter adapter;

    /**
     * Vertical list with a 1dp divider, converted to pixels for the screen density. The adapter is
     * created here and later filled by showPanelHscydjList.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        GridLinearDividerDecoration dividerDecoration = new GridLinearDividerDecoration(this, linearLayoutManager);
        dividerDecoration.setDividerHeight(DensityUtil.dp2px(this, 1.0F));
        recyclerView.addItemDecoration(dividerDecoration);
        adapter = new PersonnelInfoIdCardAdapter(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        tvTitle.setText("人员信息");

        initRecyclerView();

        Intent intent = getIntent();
        // Without an intent nothing is requested and the loading dialog is never shown; otherwise
        // the extra is passed on as read.
        if (null != intent) {
            String idCard = intent.getStringExtra("code");
            showLoadingDialog();
            presenter.load(idCard);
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

    /**
     * Both error paths close the dialog opened in init and show the message as a toast.
     */
    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personnel_info_id_card;
    }

    @Override
    public HscydjPresenter createPresenter() {
        return new HscydjPresenter();
    }

    @Override
    public HscydjPanelView getMvpView() {
        return this;
    }

    @Override
    public void showPanelHscydjList(List<HscydjInfo> items) {
        dismissLoadingDialog();
        if (null != items && items.size() > 0) {
            tv_name.setText(items.get(0).getUserName());
            tv_id_card.setText(items.get(0).getCardNo());
            adapter.setItems(items);
        }
    }

    @Override
    public void showPanelHscydjError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }
}
