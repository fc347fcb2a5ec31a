/*
 * Shows the packing list as a four-column grid and lets the user toggle an edit mode in which
 * tapping an item asks the presenter to release that pack. onResume shows a loading dialog and
 * calls presenter.refresh. The result arrives in showPanelPackingList, which keeps the list in
 * packingList and hands it to the adapter together with the editing flag. Item taps come back
 * through onPackingClick, and a successful release comes back through showPanelPackingCount with a
 * row position, so the row can be dropped locally. Each outcome path dismisses the loading dialog
 * before updating the UI or showing a toast.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.PackingInfo;
import com.ixvevik.mybapp.presenter.PackingPresenter;
import com.ixvevik.mybapp.mvp.view.PackingPanelView;
import com.ixvevik.mybapp.weight.SpaceItemDecoration;
import com.ixvevik.mybapp.ui.adapter.PackingListAdapter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 装箱
 */
public class PackingActivity extends BaseActivity<PackingPanelView, PackingPresenter> implements PackingPanelView, PackingListAdapter.OnPackingClickListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in setupRecyclerView; every later updateData call depends on it existing.
     */
    private PackingListAdapter adapter;
    /**
     * Edit-mode flag flipped by the right-hand title button; it decides which pair of booleans
     * goes to updateData.
     */
    private boolean editing;
    /**
     * Last list delivered by the presenter. Rows are removed from it in place after a successful
     * release, so it and the adapter stay in step.
     */
    private List<PackingInfo> packingList;

    @Override
    public PackingPanelView getMvpView() {
        return this;
    }

    @Override
    public PackingPresenter createPresenter() {
        return new PackingPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_packing;
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context,msg);
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        tvTitle.setText("装箱");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("编辑");
        setupRecyclerView();
    }

    @OnClick({R.id.img_back,R.id.tv_right})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // Leaving edit mode restores the label and passes (false, true); entering it
                // passes (true, false). Across this file the two flags given to updateData are
                // always opposite.
                if(editing){
                    editing = false;
                    tv_right.setText("编辑");
                    adapter.updateData(packingList,false,true);
                }else{
                    editing = true;
                    tv_right.setText("保存");
                    adapter.updateData(packingList,true,false);
                }
                break;
            default:
                break;
        }
    }

    private void setupRecyclerView(){
        // 四列网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        adapter = new PackingListAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        int spacing = DensityUtil.dp2px(this, 2.0F);
        // The span count 4 matches the GridLayoutManager, so spacing is applied per column. For
        // example, 10 items lay out as rows of 4, 4 and 2, with 2 dp gaps converted to pixels.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(4, spacing);
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the activity returns to the foreground, so the list is reloaded
        // after coming back from another screen.
        showLoadingDialog();
        presenter.refresh();
    }

    @Override
    public void showPanelPackingList(List<PackingInfo> packingInfos) {
        dismissLoadingDialog();
        packingList = packingInfos;
        // Passing the current editing flag keeps the user in the same mode when a reload lands.
        adapter.updateData(packingInfos,editing,!editing);
    }

    @Override
    public void showPanelPackingError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context,msg);
    }

    @Override
    public void onPackingClick(PackingInfo packingInfo, int position) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("packNo",packingInfo.getPackNo());
            showLoadingDialog();
            // The request body is only {"packNo": ...}. The row position is passed along beside
            // it, and showPanelPackingCount later removes a row by position.
            presenter.relievePackCode(jsonObject.toString(),position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPanelPackingMessage(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context,msg);
    }

    @Override
    public void showPanelPackingCount(int position) {
        dismissLoadingDialog();
        // Removing shifts later rows up. With 5 items, removing position 2 leaves 4, and the
        // former position 3 becomes 2. The adapter is then refreshed with the edit-mode pair
        // (true, false).
        packingList.remove(position);
        adapter.updateData(packingList,true,false);
    }
}
