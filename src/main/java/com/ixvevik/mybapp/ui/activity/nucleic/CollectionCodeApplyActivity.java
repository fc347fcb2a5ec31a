/*
 * Collects a collection-code application and posts it through the presenter as one JSON string.
 * The inputs are four text fields, a community-or-unit choice and an area picked from a popup.
 * init starts an area load whose result lands in onAreaLoaded and fills areaList, which the picker
 * then reuses. If areaList is still null or empty when the picker is tapped, a one-off load feeds
 * a popup directly and leaves areaList as it was. afterTextChanged enables the submit button only
 * when all four fields are non-empty. A successful apply opens ResidentsInfoRegisterCodeActivity
 * with type "2" and closes this screen.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.AreaInfo;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.mvp.presenter.AreaPresenter;
import com.ixvevik.mybapp.presenter.VisitView;
import com.ixvevik.mybapp.mvp.view.AreaListCallback;
import com.ixvevik.mybapp.mvp.view.CollectionCodeApplyView;
import com.ixvevik.mybapp.weight.popup.AreaPickerPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionCodeApplyActivity extends BaseActivity<CollectionCodeApplyView, VisitView> implements CollectionCodeApplyView, TextWatcher, AreaListCallback {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    AppCompatEditText et_unit;
    @BindView(R.id.tv_community)
    TextView tv_community;
    @BindView(R.id.cb_community)
    CheckBox cb_community;
    @BindView(R.id.cb_yard)
    CheckBox cb_unit;
    @BindView(R.id.et_code)
    AppCompatEditText et_point;
    @BindView(R.id.et_content)
    AppCompatEditText et_group;
    @BindView(R.id.et_remark)
    AppCompatEditText et_proportion;
    @BindView(R.id.button)
    AppCompatButton button;

    /**
     * Set by the ll_community and ll_yard rows and false until one is tapped, so a submit with no
     * tap sends collectType "2".
     */
    private boolean communityMode;
    /**
     * Area code of the last area picked in either popup branch; while it is null, JSONObject.put
     * drops the communityCode key from the request.
     */
    private String communityCode;
    /**
     * Null until the startup load reports back. After onAreaLoaded it is never null, but it may
     * be empty.
     */
    private List<AreaInfo> areaList;

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white_xf0));
        tvTitle.setText("采集码申请");
        // This activity watches all four inputs, so any edit in any of them re-runs
        // afterTextChanged and re-evaluates the button.
        et_unit.addTextChangedListener(this);
        et_point.addTextChangedListener(this);
        et_group.addTextChangedListener(this);
        et_proportion.addTextChangedListener(this);
        // The dialog is dismissed by onAreaLoaded, onAreaError or onError.
        showLoadingDialog();
        // This activity is the callback here, so the result lands in onAreaLoaded and fills
        // areaList.
        new AreaPresenter(this).loadAreas();
    }

    @OnClick({R.id.iv_back, R.id.button, R.id.ll_select_community, R.id.ll_community, R.id.ll_yard})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.button:
                // Field names and JSON keys differ: et_unit feeds collectUnit, et_point feeds
                // collectPoint, et_group feeds collectGroup and et_proportion feeds mixedRatio.
                String name = et_unit.getText().toString();
                String code = et_point.getText().toString();
                String content = et_group.getText().toString();
                String remark = et_proportion.getText().toString();
                String type = tv_community.getText().toString();
                // Submit is blocked while tv_community's text contains "选择"; both picker listeners
                // overwrite that text with the chosen area name.
                if (type.contains("选择")) {
                    ToastUtils.show(this, "请选择社区");
                    return;
                }
                // The view callbacks onApplySuccess, onError and onWarn each dismiss this dialog.
                showLoadingDialog();
                try {
                    JSONObject object = new JSONObject();
                    object.put("collectGroup", content);
                    object.put("collectPoint", code);
                    // "1" when applying as a community, "2" when applying as a unit
                    object.put("collectType", communityMode ? "1" : "2");
                    object.put("collectUnit", name);
                    object.put("communityCode", communityCode);
                    // communityName is the area name shown in tv_community, so it pairs with the
                    // communityCode set by the same pick.
                    object.put("communityName", type);
                    object.put("mixedRatio", remark);
                    // applyUser is the user detail id when the detail's type equals
                    // USER_TYPE_PERSON, and the account id otherwise; with no stored user the key
                    // is left out.
                    UserInfo userInfo = UserManager.getUserInfo();
                    if (userInfo != null) {
                        if (userInfo.getUserDetail() != null && userInfo.getUserDetail().getUserType().equals(Constants.USER_TYPE_PERSON)) {
                            object.put("applyUser", userInfo.getUserDetail().getId());
                        } else {
                            object.put("applyUser", userInfo.getId());
                        }
                    }
                    presenter.applyCollectCode(object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ll_select_community:
                // An empty list, which onAreaLoaded stores when the startup load returns null,
                // also falls through to a fresh load instead of opening an empty popup.
                if (areaList != null && areaList.size() > 0) {
                    // The anchor lookup starts at the clicked view, and since this case only runs
                    // for ll_select_community, findViewById returns that row itself.
                    AreaPickerPopup popup = new AreaPickerPopup(context, view.findViewById(R.id.ll_select_community));
                    popup.show(areaList, "area", R.drawable.pop_tag_select_layout, getResources().getColor(R.color.blue_xf0));
                    popup.setListener(position -> {
                        // position indexes areaList, the same list handed to show, so name and
                        // code always come from one entry.
                        communityCode = areaList.get(position).getAreaCode();
                        tv_community.setText(areaList.get(position).getAreaName());
                        tv_community.setTextColor(getResources().getColor(R.color.blue_xf0));
                        popup.dismiss();
                    });
                } else {
                    // No areas cached yet: load them and show the picker once they arrive
                    showLoadingDialog();
                    // The anonymous callback keeps its result local: list feeds only this popup
                    // and is never stored in areaList, so a later tap loads again unless the
                    // startup load has filled the cache.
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
                        public void onAreaLoaded(List<AreaInfo> list) {
                            dismissLoadingDialog();
                            // Only null is rejected; an empty list is passed to the popup as it
                            // is.
                            if (list == null) {
                                ToastUtils.show(context, "暂无区域数据");
                                return;
                            }
                            AreaPickerPopup popup = new AreaPickerPopup(context, view.findViewById(R.id.ll_select_community));
                            popup.show(list, "area", R.drawable.pop_tag_select_layout, getResources().getColor(R.color.blue_xf0));
                            popup.setListener(position -> {
                                communityCode = list.get(position).getAreaCode();
                                tv_community.setText(list.get(position).getAreaName());
                                tv_community.setTextColor(getResources().getColor(R.color.blue_xf0));
                                popup.dismiss();
                            });

                        }
                    }).loadAreas();
                }
                break;
            case R.id.ll_community:
                // Each row sets the mode, checks its own box and clears the other, so at most one
                // box ends up checked after a tap.
                this.communityMode = true;
                cb_community.setChecked(true);
                cb_unit.setChecked(false);
                break;
            case R.id.ll_yard:
                this.communityMode = false;
                cb_unit.setChecked(true);
                cb_community.setChecked(false);
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_code_apply;
    }

    @Override
    public VisitView createPresenter() {
        return new VisitView();
    }

    @Override
    public CollectionCodeApplyView getMvpView() {
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, with three fields filled and et_proportion empty, its length is 0 and the
        // button is disabled.
        button.setEnabled(et_unit.length() > 0 && et_point.length() > 0 && et_group.length() > 0 && et_proportion.length() > 0);
    }

    @Override
    public void onAreaError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(this, msg);
    }

    @Override
    public void onWarn(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(this, msg);
    }

    @Override
    public void onAreaLoaded(List<AreaInfo> list) {
        dismissLoadingDialog();
        if (list != null) {
            this.areaList = list;
        } else {
            this.areaList = new ArrayList<>();
        }
    }

    @Override
    public void onApplySuccess() {
        dismissLoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        openActivityWithBundle(ResidentsInfoRegisterCodeActivity.class, bundle);
        // Finishing after starting the next screen means back from that screen skips this
        // filled-in form.
        finish();
    }
}
