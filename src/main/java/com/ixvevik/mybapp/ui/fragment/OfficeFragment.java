/*
 * Shows a header whose text and visibility depend on login state, and under it a one-column list
 * of eight fixed office entries. initView sets focus on the scroll view, builds the list, fills it
 * through fillOfficeItems and, after the first layout pass, sizes the tips text so it fills the
 * space left on screen. onResume and onClick use the same login test: UserManager has user info
 * and the "cookie" preference is not empty. onResume uses it to swap the list and the tips text,
 * and onClick uses it to open LoginActivity only when the test fails, so both checks must be
 * changed together.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseFragment;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.OfficeInfo;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.presenter2.PlaceholderPresenter;
import com.ixvevik.mybapp.mvp.view.LoadableView;
import com.ixvevik.mybapp.ui.activity.MainActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;
import com.ixvevik.mybapp.ui.adapter.OfficeAdapter;
import com.ixvevik.mybapp.weight.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 办公fragment
 * </pre>
 */
public class OfficeFragment extends BaseFragment implements LoadableView {

    /**
     * Each bound view is assigned by OfficeFragment_ViewBinding and set back to null by its
     * unbind, so these fields are usable only between those two calls.
     */
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.office_photo)
    ImageView officePhoto;
    @BindView(R.id.office_name)
    TextView officeName;
    @BindView(R.id.office_job)
    TextView officeJob;
    @BindView(R.id.office_tv_tips)
    TextView office_tv_tips;
    @BindView(R.id.office_recycler)
    RecyclerView officeRecycler;
    @BindView(R.id.office_lin)
    LinearLayout office_lin;

    /**
     * Replaced by a new instance on each fillOfficeItems call.
     */
    private OfficeAdapter officeAdapter;

    /**
     * The same list instance is handed to each new adapter and is cleared and refilled in place,
     * so the adapter and this field always see the same entries.
     */
    private List<OfficeInfo> officeList = new ArrayList<>();

    /**
     * A public no-argument constructor lets the system recreate the fragment.
     */
    public OfficeFragment() {

    }

    /**
     * Replaces the list with the eight fixed entries and sets a new adapter on every call. It does nothing while
     * officeRecycler is unbound, so it must run after view binding.
     */
    public void fillOfficeItems() {
        if (officeRecycler == null) {
            return;
        }

        // Clearing first keeps repeated calls at eight entries instead of adding eight more each
        // time.
        officeList.clear();
        officeList.add(new OfficeInfo("office_shequtong", "社区通"));
        officeList.add(new OfficeInfo("img_mopaidengji", "居民摸排信息登记码"));
        officeList.add(new OfficeInfo("img_ciajima", "采集码申请"));
        officeList.add(new OfficeInfo("img_renyuanchaxun", "人员查询"));
        officeList.add(new OfficeInfo("img_caijidian", "采集点查询"));
        officeList.add(new OfficeInfo("img_zxdcx", "装箱单查询"));
        officeList.add(new OfficeInfo("img_caijiguan", "采集管查询"));
        officeList.add(new OfficeInfo("img_zhuangxiang", "装箱"));

        officeAdapter = new OfficeAdapter(getActivity(), officeList, null);
        officeRecycler.setAdapter(officeAdapter);
    }

    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    @Override
    public LoadableView getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_office;
    }

    /**
     * Runs on every resume, so coming back from LoginActivity updates the header and swaps the
     * list and the tips without any other call.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (UserManager.getUserInfo() != null) {
            // The "" default makes a missing key count as logged out, the same as an empty value.
            CharSequence cookie = PrefsManager.getInstance(BaseApp.getAppContext()).getValue("cookie", "");

            if (!TextUtils.isEmpty(cookie)) {
                officeName.setText("日报社");
                officeJob.setVisibility(View.VISIBLE);
                office_tv_tips.setVisibility(View.GONE);
                officeRecycler.setVisibility(View.VISIBLE);
                // Returning here skips the logged-out settings below, which are reached when there
                // is no user info or the cookie is empty.
                return;
            }
        }

        officeName.setText("点击登录");
        officeJob.setVisibility(View.GONE);
        office_tv_tips.setVisibility(View.VISIBLE);
        officeRecycler.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        // Focus goes to the scroll view and the list is made not focusable, so the list cannot
        // take the first focus.
        nestedScroll.setFocusable(true);
        nestedScroll.setFocusableInTouchMode(true);
        nestedScroll.requestFocus();
        officeRecycler.setFocusable(false);

        // A grid with one span lays items out as a single column.
        GridLayoutManager gridManager = new GridLayoutManager(getActivity(), 1);
        officeRecycler.setLayoutManager(gridManager);

        // The 5 dp spacing is converted to pixels for the current screen density.
        SpaceItemDecoration decoration = new SpaceItemDecoration(1, DensityUtil.dp2px(getContext(), 5f));
        officeRecycler.addItemDecoration(decoration);

        fillOfficeItems();

        // 提示区域高度：屏幕高度减去状态栏、头部和底部栏高度
        office_lin.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Worked example in pixels: screen 2340, status bar 80, header 300, bars 150 gives
                // a tips height of 2340 - (80 + 300 + 150) = 1810, with a 10 dp top margin on top
                // of that.
                int screenHeight = DensityUtil.getScreenHeight(getActivity());
                int statuesBarHeight = DensityUtil.getStatusBarHeight(getActivity());
                int linHeight = office_lin.getHeight();

                MainActivity homeActivity = MainActivity.instance;
                // If MainActivity.instance is null, the bars height counts as 0 and the tips area
                // grows by that amount.
                int tabHeight = homeActivity != null ? homeActivity.getBarsHeight() : 0;

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, screenHeight - (statuesBarHeight + linHeight + tabHeight));
                layoutParams.setMargins(0, DensityUtil.dp2px(getActivity(), 10), 0, 0);
                office_tv_tips.setLayoutParams(layoutParams);
                // Removing the listener makes the sizing run once; otherwise each new layout pass
                // would set the params again and trigger yet another layout.
                office_lin.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    /**
     * A tap on the header only opens the login screen when logged out; when logged in it does
     * nothing.
     */
    @OnClick({R.id.office_lin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.office_lin:
                if (UserManager.getUserInfo() == null
                        || TextUtils.isEmpty(PrefsManager.getInstance(BaseApp.getAppContext()).getValue("cookie", ""))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }
}
