/*
 * Lets the user choose filter values for a collection-point search and passes them to
 * CollectionPointInfoActivity. init loads the selectable points and groups through a
 * CollectSelectPresenter that calls back this activity. onCollectSelectLoaded turns those results
 * into the arrays shown by the name and group popups. The type popup uses a fixed two-entry array,
 * and the date comes from a year-month-day picker. Search needs a picked date and sends name,
 * type, group and that date as extras.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.GetCollectSelectInfo;
import com.ixvevik.mybapp.mvp.presenter.CollectSelectPresenter;
import com.ixvevik.mybapp.mvp.view.CollectSelectView2;
import com.ixvevik.mybapp.weight.MyTimePickerView;
import com.ixvevik.mybapp.weight.popup.StringListPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CollectionPointQueryActivity extends BaseActivity implements CollectSelectView2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.tv_date)
    TextView tv_date;
    /**
     * Filled by onCollectSelectLoaded, one point and one group per result in the same order, so
     * repeated values across results are kept.
     */
    private List<String> pointList = new ArrayList<>();
    private List<String> groupList = new ArrayList<>();
    private final String[] typeNames = new String[]{"社区", "企业"};
    /**
     * Null until onCollectSelectLoaded receives a non-empty list.
     */
    private String[] pointNames;
    private String[] groupNames;
    /**
     * Date in yyyy-MM-dd form, set only by the picker; it stays null until a pick. The visible
     * tv_date uses formatDate's yyyy/MM/dd form instead.
     */
    private String date;

    public void showTimePicker(){
        // The lambda's date parameter shadows this field, so the stored value must go through
        // this.date.
        MyTimePickerView.TimePickerBuilder builder = new MyTimePickerView.TimePickerBuilder(context, (date, v) -> {
            this.date = new SimpleDateFormat("yyyy-MM-dd").format(date);
            String mDate = formatDate(date);
            tv_date.setText(mDate);
            tv_date.setTextColor(getResources().getColor(R.color.blue_xf0));
        });
        builder.setType(MyTimePickerView.Type.YEAR_MONTH_DAY);
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setButtonTextSize(20);
        builder.setContentTextSize(20);
        builder.setOutSideCancelable(true);
        builder.setCyclic(true);
        builder.setTitleColor(Color.BLACK);
        builder.setTextColorCenter(Color.BLACK);
        builder.setSubmitColor(Color.parseColor("#FF3759BE"));
        builder.setCancelColor(Color.GRAY);
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.setCenterLabel(false);
        MyTimePickerView pvTime = builder.build();
        // The picker opens on the current date.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();

    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white_xf0));
        tvTitle.setText("采集点查询");
        showLoadingDialog();
        new CollectSelectPresenter(this).loadCollectSelect();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_point_query;
    }

    @OnClick({R.id.iv_back,R.id.ll_type,R.id.ll_name,R.id.ll_group,R.id.ll_date,R.id.tv_select})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_type:
                StringListPopup typePopup = new StringListPopup(context,view.findViewById(R.id.ll_type));
                typePopup.show(typeNames,R.drawable.pop_tag_select_layout,getResources().getColor(R.color.blue_xf0));
                typePopup.setListener(position -> {
                    tv_type.setText(typeNames[position]);
                    typePopup.dismiss();
                });
                break;
            case R.id.ll_name:
                StringListPopup namePopup = new StringListPopup(context,view.findViewById(R.id.ll_name));
                namePopup.show(pointNames,R.drawable.pop_tag_select_layout,getResources().getColor(R.color.blue_xf0));
                namePopup.setListener(position -> {
                    tv_name.setText(pointNames[position]);
                    tv_name.setTextColor(getResources().getColor(R.color.blue_xf0));
                    namePopup.dismiss();
                });
                break;
            case R.id.ll_group:
                StringListPopup groupPopup = new StringListPopup(context,view.findViewById(R.id.ll_group));
                groupPopup.show(groupNames,R.drawable.pop_tag_select_layout,getResources().getColor(R.color.blue_xf0));
                groupPopup.setListener(position -> {
                    tv_group.setText(groupNames[position]);
                    tv_group.setTextColor(getResources().getColor(R.color.blue_xf0));
                    groupPopup.dismiss();
                });
                break;
            case R.id.ll_date:
                showTimePicker();
                break;
            case R.id.tv_select:
                String name = tv_name.getText().toString();
                String type = tv_type.getText().toString();
                String group = tv_group.getText().toString();
                String date = tv_date.getText().toString();
                // A name or group whose text still contains "选择" is sent as an empty string; type
                // is sent as displayed.
                if(name.contains("选择")){
                    name = "";
                }
                if(group.contains("选择")){
                    group = "";
                }
                // The check reads the field set by the picker, not the local date taken from
                // tv_date, so only a date chosen in the picker lets the search go ahead.
                if(TextUtils.isEmpty((this.date))){
                    ToastUtils.show(this,"请选择采集时间");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("name",name);
                // CollectionPointInfoActivity turns this displayed type into a code, with "社区"
                // giving "1" and anything else "2".
                bundle.putString("type",type);
                bundle.putString("group",group);
                bundle.putString("date",this.date);
                openActivityWithBundle(CollectionPointInfoActivity.class,bundle);
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView getMvpView() {
        return null;
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context,msg);
    }

    @Override
    public void onCollectSelectLoaded(List<GetCollectSelectInfo> list) {
        dismissLoadingDialog();
        // A null or empty result leaves pointNames and groupNames null.
        if(list!=null&&list.size()>0){
            for (GetCollectSelectInfo info : list) {
                pointList.add(info.getCollectPoint());
                groupList.add(info.getCollectGroup());
            }
            // For example, three results give two arrays of length 3 whose entries at the same
            // index come from the same result.
            pointNames = pointList.toArray(new String[]{});
            groupNames = groupList.toArray(new String[]{});
        }
    }

    @Override
    public void onCollectSelectError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context,msg);
    }

    public String formatDate(Date date){
        SimpleDateFormat da = new SimpleDateFormat("yyyy/MM/dd");
        return da.format(date);
    }
}
