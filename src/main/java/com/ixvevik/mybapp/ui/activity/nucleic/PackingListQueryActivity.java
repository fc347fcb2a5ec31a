/*
 * Collects optional filters for a packing-list query and opens PackingListInfoActivity with them.
 * On start it fetches the top-level area list and the collection point and group options in
 * parallel behind one loading dialog; those results land in onAreaLoaded and
 * onCollectSelectLoaded, which fill the fields the click handler later reads. Area, street and
 * community form a cascade: each level is fetched on demand for the code chosen one level up, and
 * choosing a different parent sends the child labels back to their prompts. Only the packing date
 * is required; at submit, any label still showing a prompt becomes an empty filter.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.AreaInfo;
import com.ixvevik.mybapp.bean.result.GetCollectSelectInfo;
import com.ixvevik.mybapp.mvp.presenter.AreaPresenter;
import com.ixvevik.mybapp.mvp.presenter.CollectSelectPresenter;
import com.ixvevik.mybapp.mvp.view.AreaListCallback;
import com.ixvevik.mybapp.mvp.view.CollectSelectView2;
import com.ixvevik.mybapp.weight.MyTimePickerView;
import com.ixvevik.mybapp.weight.popup.AreaPickerPopup;
import com.ixvevik.mybapp.weight.popup.StringListPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PackingListQueryActivity extends BaseActivity implements AreaListCallback, CollectSelectView2 {

    /**
     * These flags gate the cascade: the street row opens only while areaSelected is true, and the
     * community row only while streetSelected is true.
     */
    private boolean areaSelected, streetSelected, communitySelected;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_point_name)
    TextView tv_point_name;
    @BindView(R.id.tv_group_name)
    TextView tv_group_name;
    @BindView(R.id.tv_qu)
    TextView tv_qu;
    @BindView(R.id.tv_jd)
    TextView tv_jd;
    @BindView(R.id.tv_sq)
    TextView tv_sq;
    /**
     * Packing date in yyyy-MM-dd form, written only by the date picker callback; it stays null
     * until a day is picked, and submit refuses to continue while it is empty.
     */
    private String date;//装箱时间
    /**
     * Filled by onCollectSelectLoaded with one entry per returned record, so a point or group that
     * appears in several records is listed several times.
     */
    private List<String> collectPoints = new ArrayList<>();
    private List<String> collectGroups = new ArrayList<>();
    /**
     * Codes of the current selections. They start empty and are not cleared when a parent level
     * changes; they are cleared only at submit, when the matching label still shows its prompt.
     */
    private String areaCode = "", streetCode = "", communityCode = "";
    /**
     * Arrays handed to StringListPopup and indexed by the popup position; they stay null until a
     * non-empty collect-select list arrives.
     */
    private String[] pointNames, groupNames;
    /**
     * Top-level areas from the initial load; an empty list here makes the ll_qu click fetch the
     * areas again.
     */
    private List<AreaInfo> areaList;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Both requests share the one loading dialog opened here, and each callback dismisses it, so
     * the first reply closes it. The presenters are built directly because createPresenter returns
     * null.
     */
    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        tvTitle.setText("装箱单查询");
        showLoadingDialog();
        new AreaPresenter(this).loadAreas();
        new CollectSelectPresenter(this).loadCollectSelect();
    }

    @OnClick({R.id.tvBack, R.id.ll_point_name, R.id.ll_group_name, R.id.ll_date,
            R.id.btn_submit, R.id.ll_qu, R.id.ll_jd, R.id.ll_sq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.ll_date:
                showDatePicker();
                break;
            case R.id.ll_point_name:
                // findViewById on the clicked row returns the row itself, so the popup is anchored
                // to it; the position from the listener indexes the same pointNames array the
                // popup was shown with.
                StringListPopup popup = new StringListPopup(context, view.findViewById(R.id.ll_point_name));
                popup.show(pointNames, R.drawable.shape_common_bg, getResources().getColor(R.color.common_blue));
                popup.setListener(position -> {
                    tv_point_name.setText(pointNames[position]);
                    tv_point_name.setTextColor(getResources().getColor(R.color.common_blue));
                    popup.dismiss();
                });
                break;
            case R.id.ll_group_name:
                StringListPopup groupPopup = new StringListPopup(context, view.findViewById(R.id.ll_group_name));
                groupPopup.show(groupNames, R.drawable.shape_common_bg, getResources().getColor(R.color.common_blue));
                groupPopup.setListener(position -> {
                    tv_group_name.setText(groupNames[position]);
                    tv_group_name.setTextColor(getResources().getColor(R.color.common_blue));
                    groupPopup.dismiss();
                });
                break;
            case R.id.ll_qu:
                // Uses the cached areas when the initial load returned some. Otherwise it fetches
                // them now through a one-off callback, so the result goes to this popup instead of
                // the activity's onAreaLoaded; areaList is left unchanged, and the next click
                // fetches again.
                if (areaList != null && areaList.size() > 0) {
                    AreaPickerPopup areaPopup = new AreaPickerPopup(context, view.findViewById(R.id.ll_qu));
                    areaPopup.show(areaList, "area", R.drawable.shape_common_bg, getResources().getColor(R.color.common_blue));
                    areaPopup.setListener(position -> {
                        // Picking a different area invalidates the street and community under it,
                        // so their labels go back to prompts. The old codes stay stored, but
                        // submit drops them because those labels then contain the prompt text.
                        if (!areaCode.equals(areaList.get(position).getAreaCode())) {
                            areaSelected = false;
                            tv_jd.setText("请选择街道");
                            tv_jd.setTextColor(getResources().getColor(R.color.common_blue_s));
                            streetSelected = false;
                            tv_sq.setText("请选择社区");
                            tv_sq.setTextColor(getResources().getColor(R.color.common_blue_s));
                        }
                        areaCode = areaList.get(position).getAreaCode();
                        tv_qu.setText(areaList.get(position).getAreaName());
                        tv_qu.setTextColor(getResources().getColor(R.color.common_blue));
                        // Set after the reset above, so the street row is usable for the area just
                        // picked.
                        areaSelected = true;

                        areaPopup.dismiss();

                    });
                } else {
                    showLoadingDialog();
                    new AreaPresenter(new AreaListCallback() {
                        @Override
                        public void onAreaError(String msg) {
                            dismissLoadingDialog();
                            ToastUtils.show(context, msg);
                        }

                        @Override
                        public void onError(String msg) {
                            dismissLoadingDialog();
                            ToastUtils.show(context, msg);
                        }

                        @Override
                        public void onAreaLoaded(List<AreaInfo> items) {
                            dismissLoadingDialog();
                            // Only null is rejected here; an empty list is passed to the popup as
                            // it is.
                            if (items == null) {
                                ToastUtils.show(context, "暂无区域数据");
                                return;
                            }
                            AreaPickerPopup areaPopup = new AreaPickerPopup(context, view.findViewById(R.id.ll_qu));
                            areaPopup.show(items, "area", R.drawable.shape_common_bg, getResources().getColor(R.color.common_blue));
                            areaPopup.setListener(position1 -> {
                                // Same reset as in the cached branch, with communitySelected also
                                // cleared.
                                if (!areaCode.equals(items.get(position1).getAreaCode())) {
                                    areaSelected = false;
                                    tv_jd.setText("请选择街道");
                                    tv_jd.setTextColor(getResources().getColor(R.color.common_blue_s));
                                    streetSelected = false;
                                    tv_sq.setText("请选择社区");
                                    tv_sq.setTextColor(getResources().getColor(R.color.common_blue_s));
                                    communitySelected = false;
                                }
                                areaCode = items.get(position1).getAreaCode();
                                tv_qu.setText(items.get(position1).getAreaName());
                                tv_qu.setTextColor(getResources().getColor(R.color.common_blue));
                                areaSelected = true;
                                areaPopup.dismiss();
                            });
                        }
                    }).loadAreas();
                }

                break;
            case R.id.ll_jd:
                // Streets are requested for the current areaCode, so the list follows the area
                // picked most recently.
                if (areaSelected) {
                    showLoadingDialog();
                    new AreaPresenter(new AreaListCallback() {
                        @Override
                        public void onAreaError(String msg) {
                            dismissLoadingDialog();
                            ToastUtils.show(context, msg);
                        }

                        @Override
                        public void onError(String msg) {
                            dismissLoadingDialog();
                            ToastUtils.show(context, msg);
                        }

                        @Override
                        public void onAreaLoaded(List<AreaInfo> items) {
                            dismissLoadingDialog();
                            if (items == null) {
                                ToastUtils.show(context, "暂无街道数据");
                                return;
                            }
                            AreaPickerPopup areaPopup = new AreaPickerPopup(context, view.findViewById(R.id.ll_jd));
                            areaPopup.show(items, "street", R.drawable.shape_common_bg, getResources().getColor(R.color.common_blue));
                            areaPopup.setListener(position1 -> {
                                // The same reset rule one level down: a different street sends the
                                // community label back to its prompt.
                                if (!streetCode.equals(items.get(position1).getStreetCode())) {
                                    streetSelected = false;
                                    tv_sq.setText("请选择社区");
                                    tv_sq.setTextColor(getResources().getColor(R.color.common_blue_s));
                                    communitySelected = false;
                                }
                                streetCode = items.get(position1).getStreetCode();
                                tv_jd.setText(items.get(position1).getStreetName());
                                tv_jd.setTextColor(getResources().getColor(R.color.common_blue));
                                streetSelected = true;
                                areaPopup.dismiss();
                            });
                        }
                    }).loadStreets(areaCode);
                } else {
                    ToastUtils.show(context, "请选择现居住区域");
                }
                break;
            case R.id.ll_sq:
                // A street must be chosen first because communities are requested by streetCode.
                if (streetSelected) {
                    showLoadingDialog();
                    new AreaPresenter(new AreaListCallback() {
                        @Override
                        public void onAreaError(String msg) {
                            dismissLoadingDialog();
                            ToastUtils.show(context, msg);
                        }

                        @Override
                        public void onError(String msg) {
                            dismissLoadingDialog();
                            ToastUtils.show(context, msg);
                        }

                        @Override
                        public void onAreaLoaded(List<AreaInfo> items) {
                            dismissLoadingDialog();
                            if (items == null) {
                                ToastUtils.show(context, "暂无社区数据");
                                return;
                            }
                            AreaPickerPopup areaPopup = new AreaPickerPopup(context, view.findViewById(R.id.ll_sq));
                            areaPopup.show(items, "community", R.drawable.shape_common_bg, getResources().getColor(R.color.common_blue));
                            areaPopup.setListener(position1 -> {
                                // The last level has nothing below it, so no reset is needed.
                                communityCode = items.get(position1).getCommunityCode();
                                tv_sq.setText(items.get(position1).getCommunityName());
                                tv_sq.setTextColor(getResources().getColor(R.color.common_blue));
                                communitySelected = true;
                                areaPopup.dismiss();
                            });
                        }
                    }).loadCommunities(streetCode);
                } else {
                    ToastUtils.show(context, "请选择现居住小区");
                }
                break;
            case R.id.btn_submit:
                // Labels are read instead of the flags because the prompt text is the only marker
                // of an unset field. Any label still containing 选择, which every prompt here
                // contains, becomes an empty value. For example, after the area changes, tv_jd
                // shows the street prompt, so streetCode is sent empty even though an earlier
                // street code was stored.
                String pointName = tv_point_name.getText().toString();
                String groupName = tv_group_name.getText().toString();
                String qu = tv_qu.getText().toString();
                String jd = tv_jd.getText().toString();
                String sq = tv_sq.getText().toString();
                if (pointName.contains("选择")) {
                    pointName = "";
                }
                if (groupName.contains("选择")) {
                    groupName = "";
                }
                if (qu.contains("选择")) {
                    areaCode = "";
                }
                if (jd.contains("选择")) {
                    streetCode = "";
                }
                if (sq.contains("选择")) {
                    communityCode = "";
                }
                // The date is checked after the clearing above, so the unset codes are already
                // emptied even when submit stops here.
                if (TextUtils.isEmpty(date)) {
                    ToastUtils.show(this, "请选择装箱时间");
                    return;
                }
                // All six filters are passed as strings under these keys, and empty strings stand
                // for fields left unset.
                Bundle bundle = new Bundle();
                bundle.putString("pointName", pointName);
                bundle.putString("groupName", groupName);
                bundle.putString("areaCode", areaCode);
                bundle.putString("streetCode", streetCode);
                bundle.putString("communityCode", communityCode);
                bundle.putString("date", date);
                openActivityWithBundle(PackingListInfoActivity.class, bundle);
                break;

        }
    }

    /**
     * Shared failure path for the initial loads: it closes the dialog and shows the message.
     */
    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }



    @Override
    public void onCollectSelectLoaded(List<GetCollectSelectInfo> items) {
        dismissLoadingDialog();
        if (items != null && items.size() > 0) {
            for (GetCollectSelectInfo info : items) {
                collectPoints.add(info.getCollectPoint());
                collectGroups.add(info.getCollectGroup());
            }

            pointNames = collectPoints.toArray(new String[0]);
            groupNames = collectGroups.toArray(new String[0]);
        }
    }

    @Override
    public void onAreaLoaded(List<AreaInfo> items) {
        dismissLoadingDialog();
        if (items != null) {
            areaList = items;
        } else {
            areaList = new ArrayList<>();
        }
    }

    @Override
    public void onCollectSelectError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    @Override
    public void onAreaError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    /**
     * Display format with slashes; the query value uses dashes and is built separately in
     * showDatePicker.
     */
    public String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }

    public void showDatePicker() {
        // The callback stores the picked day twice: yyyy-MM-dd in the date field for the query,
        // and yyyy/MM/dd on the label. Inside the lambda, date is the picked Date parameter, not
        // the field.
        MyTimePickerView.TimePickerBuilder builder = new MyTimePickerView.TimePickerBuilder(context, (date, v) -> {//选中事件回调
            this.date = new SimpleDateFormat("yyyy-MM-dd").format(date);
            String nowDateStr = formatDate(date);
            tv_date.setText(nowDateStr);

            tv_date.setTextColor(getResources().getColor(R.color.common_blue));
        });
        builder.setType(MyTimePickerView.Type.YEAR_MONTH_DAY);
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setSubmitTextSize(20);
        builder.setContentTextSize(20);
        builder.setCyclic(true);
        builder.setOutSideCancelable(true);
        builder.setTitleColor(Color.BLACK);
        builder.setSubmitColor(Color.BLACK);
        builder.setCancelColor(Color.parseColor("#FF3759BE"));
        builder.setBgColor(Color.GRAY);
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.setCenterLabel(false);
        MyTimePickerView pvTime = builder.build();
        // This local Calendar hides the date field within the method; it only presets the wheels
        // to the current day.
        Calendar date = Calendar.getInstance();
        pvTime.setDate(date);
        pvTime.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_packing_list_query;
    }

    /**
     * No base presenter: this screen builds an AreaPresenter or CollectSelectPresenter itself for
     * each request, so getMvpView returns null as well.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView getMvpView() {
        return null;
    }
}
