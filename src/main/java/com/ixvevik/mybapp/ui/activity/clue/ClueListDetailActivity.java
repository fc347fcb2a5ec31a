/*
 * Shows a read-only detail page for one clue passed in the launching intent under "clueInfo", the
 * same key CollectionActivity puts its result under. init turns the clue's picture paths into
 * banner pages loaded through Glide, then copies the clue's text fields into the bound TextViews.
 * The collector and reporter names come from the user held by UserManager, not from the clue. The
 * status label's background depends on whether the status equals the saved-status string that
 * CollectionActivity writes when a clue is only saved. ClueListDetailActivity_ViewBinding assigns
 * the bound views, and init uses them directly.
 */
package com.ixvevik.mybapp.ui.activity.clue;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.StatusBarUtils;
import com.bumptech.glide.Glide;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.BannerListInfo;
import com.ixvevik.mybapp.bean.result.ClueInfo;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ClueListDetailActivity extends BaseActivity {

    @BindView(R.id.xBanner)
    Banner xBanner;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_clue_type)
    TextView tv_clue_type;
    @BindView(R.id.tv_event_type)
    TextView tv_event_type;
    @BindView(R.id.tv_grid)
    TextView tv_grid;
    @BindView(R.id.tv_event_describe)
    TextView tv_event_describe;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_event_date)
    TextView tv_event_date;
    @BindView(R.id.tv_collection_people)
    TextView tv_collection_people;
    @BindView(R.id.tv_report_date)
    TextView tv_report_date;
    @BindView(R.id.tv_report_people)
    TextView tv_report_people;
    @BindView(R.id.tv_examine_date)
    TextView tv_examine_date;
    @BindView(R.id.tv_examine_people)
    TextView tv_examine_people;
    @BindView(R.id.common_title_tv)
    TextView common_title_tv;

    /**
     * Returns null, as createPresenter does, so this page has no presenter or MVP view and does
     * all its work in init.
     */
    @Override
    public BaseView getMvpView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clue_list_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        common_title_tv.setText("线索详情");

        Intent intent = getIntent();
        if (intent != null) {
            // The cast assumes the extra is a ClueInfo, and the lines below dereference it without
            // a null check, so callers must always supply it.
            ClueInfo clueInfo = (ClueInfo) intent.getSerializableExtra("clueInfo");
            List<String> urls = clueInfo.getUrls();
            // Each path is wrapped in a BannerListInfo's share-picture field, because the adapter
            // below reads pictures only through getSharePic.
            List<BannerListInfo> bannerList = new ArrayList<>();
            if (urls != null && urls.size() > 0) {
                for (String s : urls) {
                    BannerListInfo bannerListInfo = new BannerListInfo();
                    bannerListInfo.setSharePic(s);
                    bannerList.add(bannerListInfo);
                }
            } else {
                BannerListInfo bannerListInfo = new BannerListInfo();
                bannerListInfo.setSharePic("");
                bannerList.add(bannerListInfo);
            }

            // Each page crops its image to fill the holder. addBannerLifecycleObserver lets the
            // banner follow this activity's lifecycle. The indicator is 6dp high, with widths of
            // 6dp and 14dp for its states.
            xBanner.setAdapter(new BannerImageAdapter<BannerListInfo>(bannerList) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerListInfo data, int position, int size) {
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(ClueListDetailActivity.this.context)
                            .load(data.getSharePic())
                            .error(R.drawable.default_banner)
                            .into(holder.imageView);
                }
            }).addBannerLifecycleObserver(this)
                    .setIndicator(new RectangleIndicator(context))
                    .setIndicatorHeight(DensityUtil.dp2px(context, 6.0F))
                    .setIndicatorWidth(DensityUtil.dp2px(context, 6.0F), DensityUtil.dp2px(context, 14.0F));

            tv_number.setText(clueInfo.getTitle());
            tv_clue_type.setText(clueInfo.getClueType());
            tv_event_type.setText(clueInfo.getEventType());
            tv_grid.setText(clueInfo.getGrid());//网格
            // Four ideographic spaces (U+3000) indent the first line of the description by four
            // full-width characters.
            tv_event_describe.setText("\u3000\u3000\u3000\u3000" + clueInfo.getContent());//描述
            tv_location.setText(clueInfo.getLocation());//事件地点
            tv_event_date.setText(clueInfo.getDate());//事发时间

            // Both the collector and the reporter show the currently stored user's name. The
            // report date reuses the clue's event date.
            UserInfo userInfo = UserManager.getUserInfo();
            tv_collection_people.setText(userInfo.getUserName());//采集人员
            tv_report_date.setText(clueInfo.getDate());//上报时间
            tv_report_people.setText(userInfo.getUserName());//上报人员
            tv_state.setText(clueInfo.getStatus());
            // The literal comes first, so a null status still compares without error. Only the
            // exact saved string set by CollectionActivity's save button gets the save shape; any
            // other status, including the submitted one or null, gets the submit shape.
            if ("已保存".equals(clueInfo.getStatus())) {
                tv_state.setBackgroundResource(R.drawable.shape_clue_save);
            } else {
                tv_state.setBackgroundResource(R.drawable.shape_clue_submit);
            }
            tv_state.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * The back arrow closes the page without returning anything to the caller.
     */
    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
