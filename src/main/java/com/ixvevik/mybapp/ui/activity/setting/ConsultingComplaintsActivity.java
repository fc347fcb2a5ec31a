/*
 * Shows the online consulting list, loaded once from ConsultingPresenter when the screen starts.
 * Each result replaces the list shared with the adapter. Tapping a row flips that row's select
 * flag and redraws the list. Only the back button has an action, although the right-side title
 * views are also routed to onClick.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.adapter.ItemClickListener;
import com.evridex.component.base.BaseActivity;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.ConsultingComplaintsRes;
import com.ixvevik.mybapp.presenter.ConsultingPresenter;
import com.ixvevik.mybapp.mvp.view.ConsultingListView;
import com.ixvevik.mybapp.ui.adapter.ConsultingComplaintsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线咨询页面
 */

public class ConsultingComplaintsActivity extends BaseActivity implements ConsultingListView, ItemClickListener {
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.consulting_complaints_recycler)
    RecyclerView consultingComplaintsRecycler;

    private ConsultingComplaintsAdapter adapter;
    /**
     * The adapter holds this same list, so clearing and refilling it followed by
     * notifyDataSetChanged updates the rows.
     */
    private final List<ConsultingComplaintsRes> consultingList = new ArrayList<>();

    @Override
    public ConsultingListView getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consulting_complaints;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.activity_bg_gray));
        commonTitleTv.setText(R.string.online_consulting);
        // A one-column grid whose vertical scrolling is turned off, so the RecyclerView does not
        // scroll on its own.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        consultingComplaintsRecycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new ConsultingComplaintsAdapter(context, consultingList, this);
        consultingComplaintsRecycler.setLayoutManager(layoutManager);
        // The adapter is attached before the load starts, so showConsultingList always has an
        // adapter to notify.
        consultingComplaintsRecycler.setAdapter(adapter);
        ((ConsultingPresenter) presenter).loadConsulting();
    }

    @OnClick({R.id.back_img_iv, R.id.common_right_layout, R.id.common_right_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.back_img_iv) {
            finish();
        }
    }

    @Override
    public void showConsultingFailure(String error) {
        ToastUtils.show(context, error);
    }

    @Override
    public void showConsultingList(List<ConsultingComplaintsRes> list) {
        // Each result replaces the previous contents instead of appending.
        consultingList.clear();
        consultingList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {
        ToastUtils.show(context, error);
    }

    @Override
    public ConsultingPresenter createPresenter() {
        return new ConsultingPresenter();
    }

    @Override
    public void onItemClick(String tag, int position) {
        // Flips the tapped row's select flag; the full redraw lets the adapter show the new state.
        ConsultingComplaintsRes res = consultingList.get(position);
        res.setSelect(!res.isSelect());
        adapter.notifyDataSetChanged();
    }

}
