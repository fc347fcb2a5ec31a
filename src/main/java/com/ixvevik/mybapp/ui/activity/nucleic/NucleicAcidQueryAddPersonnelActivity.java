/*
 * Activity screen for adding a person: it collects name, ID document, phone, address and work
 * unit, plus a four-level location of district, street, community and residential compound, then
 * submits the person through NoticePresenter. On init the district list is prefetched through
 * AreaPresenter with the activity itself as callback. Each lower level is fetched on demand by an
 * anonymous AreaListCallback using the code picked one level up, so picks must go district,
 * street, community, compound in order, gated by the selection flags. Changing a higher level
 * clears the labels and flags below it. Commit checks consent, then the document number, then the
 * phone, before building a JSON body.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.IdCardChecker;
import com.evridex.component.util.RegexUtils;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.jsbridgesdk.JSBridgeWebActivity;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.AreaInfo;
import com.ixvevik.mybapp.mvp.presenter.AreaPresenter;
import com.ixvevik.mybapp.presenter.NoticePresenter;
import com.ixvevik.mybapp.mvp.view.AddPersonnelView;
import com.ixvevik.mybapp.mvp.view.AreaListCallback;
import com.ixvevik.mybapp.weight.popup.AreaPickerPopup;
import com.ixvevik.mybapp.weight.popup.StringListPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays three roles: its own MVP view (AddPersonnelView) for NoticePresenter, the TextWatcher for
 * the five text fields, and the AreaListCallback for the district prefetch started in init.
 */
public class NucleicAcidQueryAddPersonnelActivity extends BaseActivity<AddPersonnelView, NoticePresenter> implements AddPersonnelView, TextWatcher, AreaListCallback {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    //    姓名
    @BindView(R.id.et_name)
    AppCompatEditText et_name;
    //    证件类型
    @BindView(R.id.tv_id_card)
    TextView tv_id_card;
    //    证件号码
    @BindView(R.id.et_id_cord)
    AppCompatEditText et_id_cord;
    //    手机号码
    @BindView(R.id.et_phone)
    AppCompatEditText et_phone;
    //    隐私声明
    @BindView(R.id.personnel_checkbox)
    ImageView personnel_checkbox;
    /**
     * Consent flag, and commit stops while it is false. Two controls write it: the CheckBox
     * listener copies its checked state, and a tap on personnel_checkbox flips it.
     */
    private boolean agreedToPolicy = false;
    @BindView(R.id.cb_nucleic_acid_query_add_personnel)
    CheckBox cbNucleicAcidQueryAddPersonnelCheckbox;
    //    人员地址(详细地址)
    @BindView(R.id.et_address)
    AppCompatEditText et_address;
    //    工作单位
    @BindView(R.id.et_company_name)
    AppCompatEditText et_company_name;


    //所属区
    @BindView(R.id.tv_qu)
    TextView tv_qu;
    //所属街道
    @BindView(R.id.tv_jd)
    TextView tv_jd;
    //所属社区
    @BindView(R.id.tv_sq)
    TextView tv_sq;
    //现所属小区
    @BindView(R.id.tv_xq)
    TextView tv_xq;

    //提交按钮
    @BindView(R.id.btn_commit)
    AppCompatButton btn_commit;


    //证件类型数据
    private String[] cardTypes = {"居民身份证", "护照"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, so any code that touches them must run
        // after it.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nucleic_acid_query_add_personnel;
    }


    @Override
    public AddPersonnelView getMvpView() {
        // The base class gets its view from here, and asView returns this activity itself.
        return asView();
    }

    @Override
    public void onAreaError(String msg) {
        // Error path of the init prefetch: it closes the dialog opened in init and shows the
        // message. The districts field is left untouched, so a later district tap fetches again.
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    @Override
    public void showFailureMessage(String message) {
        dismissLoadingDialog();
        // Closes the dialog opened at commit and shows the presenter's failure text, so the form
        // stays open and can be sent again.
        ToastUtils.show(context, message);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Re-evaluated after every edit in any of the five watched fields. For example, filling
        // all five enables the button, and clearing the phone disables it again. Card type,
        // location and consent are not part of this test; commit checks consent, ID and phone
        // itself.
        btn_commit.setEnabled(et_name.length() > 0 && et_id_cord.length() > 0 && et_phone.length() > 0 && et_address.length() > 0 && et_company_name.length() > 0);
    }

    @Override
    public void init() {
        // Light status bar icons over a white bar colour.
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.color_ffffff));
        tvTitle.setText("添加人员");
        addTextWatchers();//添加更改文本内容监听
        showLoadingDialog();
        // Fetches the district list in the background. The result goes to onAreaLoaded or
        // onError, which dismiss the dialog shown just above.
        new AreaPresenter(this).loadAreas();  // 获取区域数据
        //声明告知条例
        cbNucleicAcidQueryAddPersonnelCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 处理选择框状态变化
            agreedToPolicy = isChecked;
            // Logs only the new consent state; the flag itself was set on the line above.
            Log.i("isAgreementState=", "==" + agreedToPolicy);
        });
    }

    /**
     * One handler for all nine clickable views, dispatched by view id in the chain below.
     */
    @OnClick({R.id.personnel_checkbox, R.id.tv_statement, R.id.tv_back, R.id.btn_id_card, R.id.btn_qu, R.id.btn_jd, R.id.btn_sq, R.id.btn_xq, R.id.btn_commit,})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();

//            选择证件类型
        } else if (id == R.id.btn_id_card) {

            // The clicked view is btn_id_card itself, and View.findViewById returns the view
            // itself when its own id matches, so the popup is anchored to the tapped button.
            StringListPopup popup = new StringListPopup(context, view.findViewById(R.id.btn_id_card));
            popup.show(cardTypes, R.drawable.icon_down_arrow, getResources().getColor(R.color.color_FC0000));
            popup.setListener(position -> {
                //居民身份证
                if (position == 0) {
                    // Row 0 (ID card) swaps in the ID key listener with an 18-character cap; any
                    // other row uses the code key listener with a 9-character cap. setFilters
                    // replaces the whole filter array, so the earlier cap is dropped rather than
                    // stacked.
                    et_id_cord.setKeyListener(new NucleicAcidAddPersonnelInputFilter(this));
                    InputFilter[] filters = new InputFilter[1];
                    filters[0] = new InputFilter.LengthFilter(18);
                    et_id_cord.setFilters(filters);
                } else {
                    et_id_cord.setKeyListener(new NucleicAcidAddPersonnelCodeFilter(this));
                    InputFilter[] filters = new InputFilter[1];
                    filters[0] = new InputFilter.LengthFilter(9);
                    et_id_cord.setFilters(filters);
                }
                // A length filter does not trim text already present, so the field is cleared.
                // Otherwise, for example, an 18-character ID would stay in the field after
                // switching to the 9-character passport type.
                et_id_cord.setText("");
                // The label text set here is what commit later reads to choose between ID-card and
                // passport checks.
                tv_id_card.setText(cardTypes[position]);
                popup.dismiss();
            });
        }
//        告知声明
        else if (id == R.id.tv_statement) {
            // Opens the policy statement in the JS-bridge web activity, passing the page title and
            // address as extras.
            Intent intent = new Intent(context, JSBridgeWebActivity.class)
                    .putExtra("title", "隐私政策声明条款")
                    .putExtra("url", "https://app.example/ui/policy.html");
            startActivity(intent);
        }
        //选择checkBox
        else if (id == R.id.personnel_checkbox) {
            // Keeps the image, the CheckBox background and the flag in step on each tap. The
            // CheckBox's own checked state is not changed here.
            if (agreedToPolicy) {
                personnel_checkbox.setImageResource(R.mipmap.icon_check_box_unchecked);
                cbNucleicAcidQueryAddPersonnelCheckbox.setBackground(getResources().getDrawable(R.mipmap.icon_check_box_unchecked));
                agreedToPolicy = false;
            } else {
                personnel_checkbox.setImageResource(R.mipmap.icon_check_box);
                cbNucleicAcidQueryAddPersonnelCheckbox.setBackground(getResources().getDrawable(R.mipmap.icon_check_box));
                agreedToPolicy = true;
            }
        }
        //所属区
        else if (id == R.id.btn_qu) {
            // Uses the list cached by the init prefetch when it holds at least one entry. If the
            // prefetch failed (null) or came back empty, the else branch fetches again and builds
            // the popup from that fresh result.
            if (districts != null && districts.size() > 0) {
                AreaPickerPopup popup = new AreaPickerPopup(context, view.findViewById(R.id.btn_qu));
                popup.show(districts, "area", R.drawable.icon_down_arrow, getResources().getColor(R.color.color_FC0000));
                popup.setListener(position -> {
                    // 判断选择是否改变，改了就把下级的内容都还原
                    if (!districtCode.equals(districts.get(position).getAreaCode())) {
                        areaSelected = false;
                        tv_jd.setText("请选择街道");
                        tv_jd.setTextColor(getResources().getColor(R.color.color_A7ACB2));
                        streetSelected = false;
                        tv_sq.setText("请选择社区");
                        tv_sq.setTextColor(getResources().getColor(R.color.color_A7ACB2));
                        communitySelected = false;
                        tv_xq.setText("请选择小区");
                        tv_xq.setTextColor(getResources().getColor(R.color.color_A7ACB2));
                    }

                    // Stored so that the street picker can pass it to loadStreets.
                    districtCode = districts.get(position).getAreaCode();

                    tv_qu.setText(districts.get(position).getAreaName());
                    tv_qu.setTextColor(getResources().getColor(R.color.color_FC0000));
                    areaSelected = true;
                    popup.dismiss();
                });
            } else {
                // Fallback fetch with its own one-off callback. Its result feeds only this popup
                // and is not written back to districts.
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
                    public void onAreaLoaded(List<AreaInfo> data) {
                        dismissLoadingDialog();
                        // A null list ends here with a message and no popup; the dialog has
                        // already been closed above.
                        if (data == null) {
                            ToastUtils.show(context, "暂无区域数据");
                            return;
                        }
                        AreaPickerPopup popup = new AreaPickerPopup(context, view.findViewById(R.id.btn_qu));
                        popup.show(data, "area", R.drawable.icon_down_arrow, getResources().getColor(R.color.color_FC0000));

                        popup.setListener(position -> {

                            // 判断选择是否改变，改了就把下级的内容都还原
                            if (!districtCode.equals(data.get(position).getAreaCode())) {
                                areaSelected = false;
                                tv_jd.setText("请选择街道");
                                tv_jd.setTextColor(getResources().getColor(R.color.color_A7ACB2));
                                streetSelected = false;
                                tv_sq.setText("请选择社区");
                                tv_sq.setTextColor(getResources().getColor(R.color.color_A7ACB2));
                                communitySelected = false;
                                tv_xq.setText("请选择小区");
                                tv_xq.setTextColor(getResources().getColor(R.color.color_A7ACB2));
                            }
                            //存储区号 给调用街道接口的参数使用
                            districtCode = data.get(position).getAreaCode();
                            //显示所选择的区域
                            tv_qu.setText(data.get(position).getAreaName());
                            tv_qu.setTextColor(getResources().getColor(R.color.color_FC0000));
                            areaSelected = true;
                            popup.dismiss();
                        });
                    }
                }).loadAreas();

            }
        }
        //所属街道
        else if (id == R.id.btn_jd) {
            // Streets depend on districtCode, so no request is made until a district has been
            // picked.
            if (!areaSelected) {
                ToastUtils.show(context, "请选择现居住区域");
                return;
            }
            showLoadingDialog();
            // Fetches the streets of the picked district; this callback handles only that one
            // response.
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
                public void onAreaLoaded(List<AreaInfo> data) {
                    dismissLoadingDialog();
                    if (data == null) {
                        ToastUtils.show(context, "暂无街道数据");
                        return;
                    }
                    AreaPickerPopup popup = new AreaPickerPopup(context, view.findViewById(R.id.btn_jd));
                    popup.show(data, "street", R.drawable.icon_down_arrow, getResources().getColor(R.color.color_FC0000));
                    popup.setListener(position -> {
                        // 判断选择是否改变，改了就把下级的内容都还原
                        if (!streetCode.equals(data.get(position).getStreetCode())) {
                            streetSelected = false;
                            tv_sq.setText("请选择社区");
                            tv_sq.setTextColor(getResources().getColor(R.color.color_A7ACB2));
                            communitySelected = false;
                            tv_xq.setText("请选择小区");
                            tv_xq.setTextColor(getResources().getColor(R.color.color_A7ACB2));
                        }
                        // Kept for the community request, which is called with streetCode.
                        streetCode = data.get(position).getStreetCode();
                        tv_jd.setText(data.get(position).getStreetName());
                        tv_jd.setTextColor(getResources().getColor(R.color.color_FC0000));
                        streetSelected = true;
                        popup.dismiss();
                    });
                }
            }).loadStreets(districtCode);
        }
        //所属社区
        else if (id == R.id.btn_sq) {
            // The community request needs a picked street, so the request waits until
            // streetSelected is true.
            if (!streetSelected) {
                ToastUtils.show(context, "请选择现居住街道");
                return;
            }
            showLoadingDialog();
            // Fetches the communities of the picked street through a fresh presenter and callback.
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
                public void onAreaLoaded(List<AreaInfo> data) {
                    dismissLoadingDialog();
                    if (data == null) {
                        ToastUtils.show(context, "暂无社区数据");
                        return;
                    }
                    AreaPickerPopup popup = new AreaPickerPopup(context, view.findViewById(R.id.btn_sq));
                    popup.show(data, "community", R.drawable.icon_down_arrow, getResources().getColor(R.color.color_FC0000));
                    // A changed community clears only the compound, the one level below it.
                    popup.setListener(position -> {

                        // 判断选择是否改变，改了就把下级的内容都还原
                        if (!communityCode.equals(data.get(position).getCommunityCode())) {
                            communitySelected = false;

                            tv_xq.setText("请选择小区");
                            tv_xq.setTextColor(getResources().getColor(R.color.color_A7ACB2));
                        }
                        // Kept for the compound request, which is called with communityCode.
                        communityCode = data.get(position).getCommunityCode();
                        tv_sq.setText(data.get(position).getCommunityName());
                        tv_sq.setTextColor(getResources().getColor(R.color.color_FC0000));
                        communitySelected = true;
                        popup.dismiss();
                    });
                }
            }).loadCommunities(streetCode);
        }
        //所属小区
        else if (id == R.id.btn_xq) {
            // The compound list is keyed by communityCode, so it waits until communitySelected is
            // true.
            if (!communitySelected) {
                ToastUtils.show(context, "请选择现所属社区");
                return;
            }
            showLoadingDialog();
            // Fetches the compounds of the picked community, then shows them in a "village" style
            // popup.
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
                public void onAreaLoaded(List<AreaInfo> data) {
                    dismissLoadingDialog();
                    if (data == null) {
                        ToastUtils.show(context, "暂无小区数据");
                        return;
                    }
                    AreaPickerPopup popup = new AreaPickerPopup(context, view.findViewById(R.id.btn_xq));
                    popup.show(data, "village", R.drawable.icon_down_arrow, getResources().getColor(R.color.color_FC0000));
                    popup.setListener(position -> {

                        // Stores the picked compound's SSSQ value in villageParentCode; its XQMC
                        // value is shown as the label.
                        villageParentCode = data.get(position).getSSSQ();

                        tv_xq.setText(data.get(position).getXQMC());
                        tv_xq.setTextColor(getResources().getColor(R.color.color_FC0000));
                        streetSelected = true;
                        popup.dismiss();
                    });
                }
            }).loadVillages(communityCode);
        }
        //提交
        else if (id == R.id.btn_commit) {
            // All values are read as raw strings, and the four location labels hold either a
            // picked name or a placeholder.
            String name = et_name.getText().toString();
            String cardType = tv_id_card.getText().toString();
            String id_cord = et_id_cord.getText().toString();
            String phone = et_phone.getText().toString();
            String address = et_address.getText().toString();
            String companyName = et_company_name.getText().toString();
            String quText = tv_qu.getText().toString();
            String jdText = tv_jd.getText().toString();
            String xqText = tv_xq.getText().toString();
            String sqText = tv_sq.getText().toString();
            //选择或者未选择所属地区
            boolean quState = quText.contains("选择");
            boolean jdState = jdText.contains("选择");
            boolean sqState = sqText.contains("选择");
            boolean xqState = xqText.contains("选择");

            // Consent is checked first, so a form without consent never reaches the ID or phone
            // checks.
            if (!agreedToPolicy) {
                ToastUtils.show(context, "请阅读并同意隐私政策声明条款");
                return;
            }
            String type = "";
            // The check follows the label text, not the popup row. An ID card must make
            // IdCardChecker.validate return exactly "YES", which sends type "1". Anything else is
            // treated as a passport, which must be non-empty and pass isPassportValid, and sends
            // type "0".
            if (cardType.contains("身份证")) {
                String validityResult = IdCardChecker.validate(id_cord);
                boolean isValid = "YES".equals(validityResult);
                if (isValid) {
                    type = "1";
                } else {
                    ToastUtils.show(context, "请输入正确身份证号");
                    return;
                }
            } else {
                if (!TextUtils.isEmpty(id_cord)) {
                    if (!IdCardChecker.isPassportValid(id_cord)) {
                        ToastUtils.show(context, "请输入正确护照号");
                        return;
                    }
                } else {
                    ToastUtils.show(context, "请输入正确护照号");
                    return;
                }
                type = "0";
            }
            // Both tests must pass. For example, a 10-digit number fails through the length test
            // even if isMobile alone accepted it.
            if (!RegexUtils.isMobile(phone) || phone.length() < 11) {
                ToastUtils.show(context, "请输入正确手机号码");
                return;
            }

            try {
                // The dialog is opened before the body is built; the response callbacks close it.
                showLoadingDialog();
                //封装请求参数
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("cardType", type);
                jsonObject.put("name", name);
                jsonObject.put("cardNo", id_cord);
                jsonObject.put("work_unit", companyName);
                jsonObject.put("phone", phone);
                jsonObject.put("address", address);
                jsonObject.put("promise", "1");

                // On success, onAddSuccess closes the dialog and the screen. On failure,
                // onAreaError or showFailureMessage closes the dialog and shows a toast.
                presenter.addPersonnel(jsonObject.toString());
            } catch (JSONException e) {
                // JSONObject.put throws only for a null key or a non-finite number, and neither
                // can occur with these string values, so this branch is not reached.
                e.printStackTrace();
            }
        }
    }

    @Override
    public NoticePresenter createPresenter() {
        // Called by the base class to create the presenter that commit uses through the presenter
        // field.
        return new NoticePresenter();
    }

    public AddPersonnelView asView() {
        // Returns this activity as its own view.
        return this;
    }

    /**
     * The codes start as "" so the equals checks in the pickers have a non-null receiver on the
     * first pick; villageParentCode starts null.
     */
    private String districtCode = "", streetCode = "", communityCode = "", villageParentCode;

    /**
     * All three start false and each gates the picker one level below. areaSelected gates streets,
     * streetSelected gates communities, and communitySelected gates compounds.
     */
    private boolean communitySelected, streetSelected, areaSelected;

    /**
     * Null until the prefetch answers, or if it fails; an empty list if it answers with null. In
     * both cases a district tap takes the fetch branch.
     */
    private List<AreaInfo> districts;

    @Override
    public void onError(String msg) {
        // Shared error path for the prefetch and for add requests that report through onError: it
        // closes whichever dialog is open and shows the text.
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }

    @Override
    public void onAreaLoaded(List<AreaInfo> data) {
        // A null result is stored as an empty list rather than null; either way the district
        // picker falls back to fetching.
        dismissLoadingDialog();
        if (data != null) {
            districts = data;
        } else {
            districts = new ArrayList<>();
        }
    }

    @Override
    public void onAddSuccess() {
        // Closes the commit dialog, confirms the addition and finishes the activity, returning to
        // the previous screen.
        dismissLoadingDialog();
        ToastUtils.show(context, "新增成功");
        finish();
    }

    /**
     * 添加更改文本内容监听
     */
    private void addTextWatchers() {
        // The activity is one shared watcher on all five fields, so an edit in any one of them
        // re-checks all five in afterTextChanged.
        et_name.addTextChangedListener(this);
        et_id_cord.addTextChangedListener(this);
        et_phone.addTextChangedListener(this);
        et_address.addTextChangedListener(this);
        et_company_name.addTextChangedListener(this);
    }


}
