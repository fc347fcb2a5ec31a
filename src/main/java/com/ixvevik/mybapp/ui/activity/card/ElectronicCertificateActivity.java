/*
 * Lists the user's electronic certificates in a vertical RecyclerView. init sets up the list with
 * 12dp gaps, shows a loading dialog and asks the presenter to load. The presenter answers through
 * showCertificateList or onError, and each of them dismisses that dialog. The list instance given
 * to the adapter is final, so each result is copied into it in place rather than replacing it.
 */
package com.ixvevik.mybapp.ui.activity.card;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.adapter.ItemClickListener;
import com.evridex.component.base.BaseActivity;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.CertificateInfoRes;
import com.ixvevik.mybapp.presenter.CertificateListPresenter;
import com.ixvevik.mybapp.mvp.view.CertificateListView;
import com.ixvevik.mybapp.ui.adapter.ElectronicCertificateAdapter;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class ElectronicCertificateActivity extends BaseActivity implements CertificateListView, ItemClickListener {
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.electronic_certificate_rv)
    RecyclerView electronicCertificateRv;

    private ElectronicCertificateAdapter adapter;
    /**
     * Shared with the adapter from init onward; its order is the order of rows, so a row position
     * indexes it directly.
     */
    private final List<CertificateInfoRes> certificates = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_electronic_certificate;
    }

    @Override
    public CertificateListView getMvpView() {
        return this;
    }

    @Override
    public CertificateListPresenter createPresenter() {
        return new CertificateListPresenter();
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));

        commonTitleTv.setText(R.string.title_electronic_certificate);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        electronicCertificateRv.setLayoutManager(manager);
        adapter = new ElectronicCertificateAdapter(context, certificates, this);
        electronicCertificateRv.setAdapter(adapter);

        GridLinearDividerDecoration decoration = new GridLinearDividerDecoration(this, manager);
        // Converts 12dp to pixels for the space between rows.
        decoration.setDividerHeight(DensityUtil.dp2px(this, 12.0F));
        electronicCertificateRv.addItemDecoration(decoration);

        // The dialog goes up before the request so that either callback can take it down. The
        // presenter field is cast to the type createPresenter returns.
        showLoadingDialog();
        ((CertificateListPresenter) presenter).loadCertificates();
    }

    @Override
    public void onItemClick(String id, int position) {
        // The clicked certificate is taken by row position from the shared list.
        CertificateInfoRes certificate = certificates.get(position);

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    @Override
    public void showCertificateList(List<CertificateInfoRes> list) {
        dismissLoadingDialog();
        // Clearing first means an empty result leaves the list blank rather than keeping old rows;
        // notifyDataSetChanged then redraws every row.
        certificates.clear();
        certificates.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
