/*
 * Drives a resident registration form that collects name, document type and number, phone,
 * address, employer and a four-level location (district, street, community, village), then posts
 * it all as JSON through the presenter. On start it preloads the district list. Unless the screen
 * was opened for someone else, it also asks the presenter for the signed-in user's collection
 * status. showNucleicAcidInfo then either pre-fills the form or hides submit and requests the
 * stored record, which arrives in showInhabitantsInfo. Each location picker fetches its list on
 * demand with the code chosen one level up, and picking a different value resets the levels below.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.IdCardChecker;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.AreaInfo;
import com.ixvevik.mybapp.bean.result.InhabitantsInfoRes;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.mvp.presenter.AreaPresenter;
import com.ixvevik.mybapp.presenter.InhabitantsPresenter;
import com.ixvevik.mybapp.mvp.view.AreaListCallback;
import com.ixvevik.mybapp.mvp.view.InhabitantsView;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.ixvevik.mybapp.weight.popup.AreaPickerPopup;
import com.ixvevik.mybapp.weight.popup.StringListPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own MVP view, text watcher and area callback, so one instance receives
 * presenter results, field edits and the preloaded district list.
 */
@SuppressLint("NonConstantResourceId")
public class ResidentsMpRegisterActivity extends BaseActivity<InhabitantsView, InhabitantsPresenter> implements TextWatcher, InhabitantsView, AreaListCallback {

    /**
     * Enabled or disabled by afterTextChanged, and hidden by showNucleicAcidInfo when the user
     * already has a registration on record.
     */
    @BindView(R.id.btn_commit)
    AppCompatButton btn_commit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    AppCompatEditText et_name;//姓名
    /**
     * Its text is the selected document type label, and the submit step reads it back to pick the
     * validation and the cardType code, so it holds state, not just display.
     */
    @BindView(R.id.tv_id_card)
    TextView tv_id_card;//证件类型
    /**
     * Its key listener and length cap are swapped whenever the document type changes: 18
     * characters for the resident ID card, 9 for the other type.
     */
    @BindView(R.id.et_id_cord)
    AppCompatEditText et_id_cord;//证件号码
    @BindView(R.id.et_phone)
    AppCompatEditText et_phone;//电话
    /**
     * cb_zj and cb_zg are toggled as an exclusive pair by the ll_zj and ll_zg rows; their state is
     * not put into the submitted JSON.
     */
    @BindView(R.id.cb_zj)
    CheckBox cb_zj;
    @BindView(R.id.cb_zg)
    CheckBox cb_zg;

    /**
     * tv_qu, tv_jd, tv_sq and tv_xq show the chosen names in blue, or a prompt in gray after a
     * reset.
     */
    @BindView(R.id.tv_qu)
    TextView tv_qu;//区
    @BindView(R.id.tv_jd)
    TextView tv_jd;//街道
    @BindView(R.id.tv_sq)
    TextView tv_sq;//所属社区
    @BindView(R.id.tv_xq)
    TextView tv_xq;//所属小区
    @BindView(R.id.et_address)
    AppCompatEditText et_address;//地址
    @BindView(R.id.et_company_name)
    AppCompatEditText et_company_name;//工作单位
    @BindView(R.id.registration_info_hint)
    TextView registrationInfoHint;
    @BindView(R.id.registration_info_layout)
    RelativeLayout registrationInfoLayout;
    /**
     * Order matters: index 0 selects the ID-card input rules and index 1 the other rules in the
     * type picker, and submit compares against entry 0.
     */
    private final String[] cardTypes = {"居民身份证", "护照"};

    /**
     * These flags gate the cascade: a street can be picked only after a district, a community only
     * after a street, and a village only after a community. Each goes false when a higher level
     * changes to a different code.
     */
    private boolean areaSelected, streetSelected, communitySelected;

    /**
     * Filled by the preload through onAreaLoaded. While it is null or empty, the district picker
     * fetches the list again instead.
     */
    private List<AreaInfo> areaList;
    /**
     * The codes start as empty strings, so the equals checks in the pickers never run on null, and
     * whatever they hold is sent on submit.
     */
    private String areaCode = "";//区代码
    private String streetCode = "";//街道代码
    private String communityCode = "";//社区代码

    private UserInfo userInfo;
    private String villageCode;
    /**
     * True when the screen registers someone else: the user lookup is skipped and the document
     * passed in the intent is pre-filled instead.
     */
    private boolean isOther;

    /**
     * Passed in by the launching intent and read only on the isOther branch of init.
     */
    private String idCardNumber;
    private String cardType;

    /**
     * Attaches this activity to the five editable fields, so every edit, typed or set in code,
     * re-runs afterTextChanged.
     */
    private void registerTextWatchers() {
        et_name.addTextChangedListener(this);
        et_id_cord.addTextChangedListener(this);
        et_phone.addTextChangedListener(this);
        et_address.addTextChangedListener(this);
        et_company_name.addTextChangedListener(this);
    }

    /**
     * Hands the base class this activity as the view the presenter reports to.
     */
    @Override
    public InhabitantsView getMvpView() {
        return asView();
    }

    /**
     * Error path of the district preload started in init; it closes the dialog that init opened.
     */
    @Override
    public void onAreaError(String errorMsg) {
        dismissLoadingDialog();
        ToastUtils.show(context, errorMsg);
    }

    /**
     * Enables submit only when name, document number and phone are all non-empty; address,
     * employer and location stay optional. For example, clearing the phone field turns the button
     * off again. The document format is checked later, in the click handler.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        btn_commit.setEnabled(et_name.length() > 0 && et_id_cord.length() > 0 && et_phone.length() > 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_residents_mp_register;
    }

    /**
     * Watchers are attached before any field is pre-filled, so later setText calls also update the
     * submit button state.
     */
    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        tvTitle.setText("居民摸排登记");
        Intent intent = getIntent();
        // With no intent, isOther stays false and no document is passed, so the signed-in user
        // path is taken.
        if (intent != null) {
            intent.getStringExtra("code");
            idCardNumber = intent.getStringExtra("idCardNumber");
            cardType = intent.getStringExtra("cardType");
            isOther = intent.getBooleanExtra("isOther", false);
        }

        registerTextWatchers();
        // This dialog covers the district preload, which onAreaLoaded or onAreaError dismisses.
        showLoadingDialog();
        //预先获取区域列表
        new AreaPresenter(this).loadAreas();
        if (!isOther) {
            userInfo = UserManager.getUserInfo();
            // Collection info is requested only when a user is stored and a cookie is present;
            // otherwise the form starts empty apart from the preload.
            if (userInfo != null && !TextUtils.isEmpty(PrefsManager.getInstance(BaseApp.getContext()).getValue("cookie", ""))) {
                // Person-type users are looked up by their detail id, others by the account id
                // turned into a string. The same choice recurs at submit and in
                // showNucleicAcidInfo.
                if (userInfo.getUserDetail() != null && userInfo.getUserDetail().getUserType().equals(Constants.USER_TYPE_PERSON)) {
                    showLoadingDialog();
                    presenter.loadCollectInfo(userInfo.getUserDetail().getId());
                } else {
                    showLoadingDialog();
                    presenter.loadCollectInfo(userInfo.getId() + "");
                }
            }
        } else {
            registrationInfoHint.setVisibility(View.VISIBLE);
            // The passed type label decides the input rules: the resident ID label gets one
            // accepted character set and 18 characters, any other label gets a second set and 9
            // characters.
            if (!TextUtils.isEmpty(idCardNumber)) {
                tv_id_card.setText(cardType);
                if (cardType.equals("居民身份证")) {
                    // Accepted characters come from a string resource, and TYPE_CLASS_TEXT asks
                    // for a text keyboard.
                    et_id_cord.setKeyListener(new NumberKeyListener() {
                        @Override
                        protected char[] getAcceptedChars() {
                            return getString(R.string.input_id_card_no).toCharArray();
                        }


                        @Override
                        public int getInputType() {
                            return InputType.TYPE_CLASS_TEXT;
                        }
                    });
                    // setFilters replaces the whole filter array, so only the cap for the current
                    // type is active.
                    et_id_cord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                } else {
                    et_id_cord.setKeyListener(new NumberKeyListener() {
                        @Override
                        protected char[] getAcceptedChars() {
                            return getString(R.string.input_id_code).toCharArray();
                        }

                        @Override
                        public int getInputType() {
                            return InputType.TYPE_CLASS_TEXT;
                        }
                    });
                    et_id_cord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                }
                // Set after the listener and filter so that the 18 or 9 character cap also applies
                // to the pre-filled number.
                et_id_cord.setText(idCardNumber);
            }
        }
    }

    /**
     * One handler serves every tappable control. The street, community and village pickers each
     * build a fresh AreaPresenter with an inline callback, while the district picker reuses the
     * preloaded list when it has entries.
     */
    @OnClick({R.id.iv_close, R.id.tv_id_card_pick, R.id.tv_qu_pick, R.id.tv_jd_pick, R.id.tv_xq_pick, R.id.tv_sq_pick, R.id.ll_zg, R.id.ll_zj, R.id.btn_commit})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_id_card_pick:
                // Anchored to the tapped view; View.findViewById returns the view itself when its
                // own id matches.
                StringListPopup popup = new StringListPopup(context, view.findViewById(R.id.tv_id_card_pick));
                popup.show(cardTypes, R.drawable.image_shape_bule, getResources().getColor(R.color.text_blue));
                popup.setListener(position -> {
                    // Position 0 is the resident ID card in cardTypes. Any other index gets the
                    // second key listener and the 9 character cap.
                    if (position == 0) {
                        et_id_cord.setKeyListener(new ResidentsMpRegisterInputFilter(ResidentsMpRegisterActivity.this));
                        et_id_cord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                    } else {
                        et_id_cord.setKeyListener(new ResidentsMpRegisterCodeFilter(ResidentsMpRegisterActivity.this));
                        et_id_cord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                    }
                    // Clears the number so that a value typed under the old type's rules is not
                    // carried over to the new type.
                    et_id_cord.setText("");
                    tv_id_card.setText(cardTypes[position]);
                    popup.dismiss();
                });
                break;
            // The two rows act like radio buttons: tapping either one checks its box and unchecks
            // the other.
            case R.id.ll_zg:
                cb_zg.setChecked(true);
                cb_zj.setChecked(false);
                break;
            case R.id.ll_zj:
                cb_zg.setChecked(false);
                cb_zj.setChecked(true);
                break;
            case R.id.tv_jd_pick://选择街道
                // Streets are loaded for the current areaCode. With no district chosen, a toast
                // asks for one first.
                if (areaSelected) {
                    showLoadingDialog();
                    new AreaPresenter(new AreaListCallback() {
                        @Override
                        public void onAreaError(String errorMsg) {
                            dismissLoadingDialog();
                            ToastUtils.show(context, errorMsg);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            dismissLoadingDialog();
                            ToastUtils.show(context, errorMsg);
                        }

                        @Override
                        public void onAreaLoaded(List<AreaInfo> areaInfoList) {
                            dismissLoadingDialog();
                            // A null list only shows a toast, while an empty non-null list still
                            // opens the picker.
                            if (areaInfoList != null) {
                                AreaPickerPopup picker = new AreaPickerPopup(context, view.findViewById(R.id.tv_jd_pick));
                                picker.show(areaInfoList, "street", R.drawable.image_shape_bule, getResources().getColor(R.color.text_blue));
                                picker.setListener(position -> {
                                    //切换code的时候，码值对应的改变
                                    if (!streetCode.equals(areaInfoList.get(position).getStreetCode())) {
                                        streetSelected = false;
                                        tv_sq.setText("请选择社区");
                                        tv_sq.setTextColor(getResources().getColor(R.color.text_gray));
                                        communitySelected = false;
                                        tv_xq.setText("请选择小区");
                                        tv_xq.setTextColor(getResources().getColor(R.color.text_gray));
                                    }
                                    streetCode = areaInfoList.get(position).getStreetCode();
                                    tv_jd.setText(areaInfoList.get(position).getStreetName());
                                    tv_jd.setTextColor(getResources().getColor(R.color.text_blue));
                                    // Set after the reset block, so the street flag ends up true
                                    // whether or not the street changed.
                                    streetSelected = true;
                                    picker.dismiss();
                                });
                            } else {
                                ToastUtils.show(context, "暂无街道数据");
                            }
                        }
                    }).loadStreets(areaCode);
                } else {
                    ToastUtils.show(context, "请选择现居住区域");
                }
                break;
            case R.id.tv_qu_pick://选择区
                // Uses the preloaded list when it holds entries. Otherwise it fetches districts
                // now, which also covers a preload that failed or came back empty.
                if (areaList != null && areaList.size() > 0) {
                    AreaPickerPopup picker = new AreaPickerPopup(context, view.findViewById(R.id.tv_qu_pick));
                    picker.show(areaList, "area", R.drawable.image_shape_bule, getResources().getColor(R.color.text_blue));
                    picker.setListener(position -> {
                        //切换code的时候，码值对应的改变
                        if (!areaCode.equals(areaList.get(position).getAreaCode())) {
                            areaSelected = false;
                            tv_jd.setText("请选择街道");
                            tv_jd.setTextColor(getResources().getColor(R.color.text_gray));
                            streetSelected = false;
                            tv_sq.setText("请选择社区");
                            tv_sq.setTextColor(getResources().getColor(R.color.text_gray));
                            communitySelected = false;
                            tv_xq.setText("请选择小区");
                            tv_xq.setTextColor(getResources().getColor(R.color.text_gray));
                        }
                        areaCode = areaList.get(position).getAreaCode();
                        tv_qu.setText(areaList.get(position).getAreaName());
                        tv_qu.setTextColor(getResources().getColor(R.color.text_blue));
                        areaSelected = true;
                        picker.dismiss();
                    });
                } else {
                    showLoadingDialog();
                    // The list fetched here feeds only this picker and is not stored in areaList,
                    // so the next tap fetches again.
                    new AreaPresenter(new AreaListCallback() {
                        @Override
                        public void onAreaError(String errorMsg) {
                            dismissLoadingDialog();
                            ToastUtils.show(context, errorMsg);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            dismissLoadingDialog();
                            ToastUtils.show(context, errorMsg);
                        }

                        @Override
                        public void onAreaLoaded(List<AreaInfo> areaInfoList) {
                            dismissLoadingDialog();
                            if (areaInfoList != null) {
                                AreaPickerPopup picker = new AreaPickerPopup(context, view.findViewById(R.id.tv_qu_pick));
                                picker.show(areaInfoList, "area", R.drawable.image_shape_bule, getResources().getColor(R.color.text_blue));
                                picker.setListener(position -> {
                                    //切换code的时候，码值对应的改变
                                    if (!areaCode.equals(areaInfoList.get(position).getAreaCode())) {
                                        areaSelected = false;
                                        tv_jd.setText("请选择街道");
                                        tv_jd.setTextColor(getResources().getColor(R.color.text_gray));
                                        streetSelected = false;
                                        tv_sq.setText("请选择社区");
                                        tv_sq.setTextColor(getResources().getColor(R.color.text_gray));
                                        communitySelected = false;
                                        tv_xq.setText("请选择小区");
                                        tv_xq.setTextColor(getResources().getColor(R.color.text_gray));
                                    }
                                    areaCode = areaInfoList.get(position).getAreaCode();
                                    tv_qu.setText(areaInfoList.get(position).getAreaName());
                                    tv_qu.setTextColor(getResources().getColor(R.color.text_blue));
                                    areaSelected = true;
                                    picker.dismiss();
                                });
                            } else {
                                ToastUtils.show(context, "暂无区域数据");
                            }
                        }
                    }).loadAreas();
                }
                break;
            case R.id.tv_sq_pick://选择社区
                // The community list is looked up through loadCommunities with the stored
                // streetCode.
                if (streetSelected) {
                    showLoadingDialog();
                    new AreaPresenter(new AreaListCallback() {
                        @Override
                        public void onAreaError(String errorMsg) {
                            dismissLoadingDialog();
                            ToastUtils.show(context, errorMsg);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            dismissLoadingDialog();
                            ToastUtils.show(context, errorMsg);
                        }

                        @Override
                        public void onAreaLoaded(List<AreaInfo> areaInfoList) {
                            dismissLoadingDialog();
                            if (areaInfoList != null) {
                                AreaPickerPopup picker = new AreaPickerPopup(context, view.findViewById(R.id.tv_sq_pick));
                                picker.show(areaInfoList, "community", R.drawable.image_shape_bule, getResources().getColor(R.color.text_blue));
                                picker.setListener(position -> {
                                    // Only the village level depends on the community, so only it
                                    // is reset here.
                                    if (!communityCode.equals(areaInfoList.get(position).getCommunityCode())) {
                                        communitySelected = false;
                                        tv_xq.setText("请选择小区");
                                        tv_xq.setTextColor(getResources().getColor(R.color.text_gray));
                                    }
                                    communityCode = areaInfoList.get(position).getCommunityCode();
                                    tv_sq.setText(areaInfoList.get(position).getCommunityName());
                                    tv_sq.setTextColor(getResources().getColor(R.color.text_blue));
                                    communitySelected = true;
                                    picker.dismiss();
                                });
                            } else {
                                ToastUtils.show(context, "暂无社区数据");
                            }
                        }
                    }).loadCommunities(streetCode);
                } else {
                    ToastUtils.show(context, "请选择现居住街道");
                }
                break;
            case R.id.tv_xq_pick://选择小区
                // The village list is looked up through loadVillages with the stored communityCode.
                if (communitySelected) {
                    showLoadingDialog();
                    new AreaPresenter(new AreaListCallback() {
                        @Override
                        public void onAreaError(String errorMsg) {
                            dismissLoadingDialog();
                            ToastUtils.show(context, errorMsg);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            dismissLoadingDialog();
                            ToastUtils.show(context, errorMsg);
                        }

                        @Override
                        public void onAreaLoaded(List<AreaInfo> areaInfoList) {
                            dismissLoadingDialog();
                            if (areaInfoList != null) {
                                AreaPickerPopup picker = new AreaPickerPopup(context, view.findViewById(R.id.tv_xq_pick));
                                picker.show(areaInfoList, "village", R.drawable.image_shape_bule, getResources().getColor(R.color.text_blue));
                                picker.setListener(position -> {
                                    // The village picker takes its code from getSSSQ and its label
                                    // from getXQMC, unlike the code and name getters used at the
                                    // other levels.
                                    villageCode = areaInfoList.get(position).getSSSQ();
                                    tv_xq.setText(areaInfoList.get(position).getXQMC());
                                    tv_xq.setTextColor(getResources().getColor(R.color.text_blue));
                                    streetSelected = true;
                                    picker.dismiss();
                                });
                            } else {
                                ToastUtils.show(context, "暂无小区数据");
                            }
                        }
                    }).loadVillages(communityCode);
                } else {
                    ToastUtils.show(context, "请选择所属社区");
                }
                break;
            // Name and phone are already required by afterTextChanged. Here only the document
            // number is checked against the type label before the request, and the location fields
            // are sent in whatever state they are in.
            case R.id.btn_commit://提交信息

                String name = et_name.getText().toString();
                String idCardType = tv_id_card.getText().toString();
                String idCard = et_id_cord.getText().toString();
                String phone = et_phone.getText().toString();
                //현주소
                String address = et_address.getText().toString();
                //근무 단위
                String company = et_company_name.getText().toString();

                // Any label containing the ID-card word goes through IdCardChecker.validate, which
                // must return the string YES. Any other label needs a non-empty number that
                // isPassportValid accepts. Either failure shows a toast and stops before the
                // loading dialog.
                if (idCardType.contains("身份证")) {
                    if (!"YES".equals(IdCardChecker.validate(idCard))) {
                        ToastUtils.show(context, "请输入正确身份证号");
                        return;
                    }
                } else {
                    if (!TextUtils.isEmpty(et_id_cord.getText().toString()) && IdCardChecker.isPassportValid(et_id_cord.getText().toString())) {
                    } else {
                        ToastUtils.show(context, "请输入正确护照号");
                        return;
                    }
                }

                JSONObject jsonObject = null;
                try { //提交登记信息
                    // The dialog opens before the JSON is built; showInhabitantsMessage or onError
                    // closes it.
                    showLoadingDialog();
                    jsonObject = new JSONObject();

                    UserInfo user = UserManager.getUserInfo();
                    // userId follows the same person-or-account rule as the lookup in init, and
                    // with no stored user an empty string is sent.
                    if (user != null) {
                        if (user.getUserDetail() != null && user.getUserDetail().getUserType().equals(Constants.USER_TYPE_PERSON)) {
                            jsonObject.put("userId", user.getUserDetail().getId());
                        } else {

                            jsonObject.put("userId", user.getId());
                        }
                    } else {
                        jsonObject.put("userId", "");
                    }

                    jsonObject.put("userName", name);
                    // Maps the label back to the codes that showInhabitantsInfo reads: 1 for the
                    // resident ID label, 2 for anything else.
                    jsonObject.put("cardType", idCardType.equals("居民身份证") ? "1" : "2");
                    jsonObject.put("cardNo", idCard);

                    jsonObject.put("phoneNo", phone);
                    jsonObject.put("address", address);
                    jsonObject.put("workAddress", company);
                    jsonObject.put("areaCode", areaCode);
                    jsonObject.put("streetCode", streetCode);
                    jsonObject.put("communityCode", communityCode);
                    // villageCode is null until a village is picked, and JSONObject.put with a
                    // null value removes the key, so the field is then left out of the body.
                    jsonObject.put("villageCode", villageCode);

                    // The presenter takes the body as a JSON string. Success arrives in
                    // showInhabitantsMessage and failure in onError.
                    presenter.registerInhabitants(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }


    /**
     * Shared failure path for presenter calls; it only closes the dialog and shows the message,
     * and leaves the form as it is.
     */
    @Override
    public void onError(String errorMsg) {
        dismissLoadingDialog();
        ToastUtils.show(context, errorMsg);

    }


    /**
     * Runs after a successful submit. Confirm closes the screen; cancel clears the form so another
     * person can be entered.
     */
    @Override
    public void showInhabitantsMessage(String message) {
        dismissLoadingDialog();
        //显示提交信息的弹窗
        CommonDialog dialog = new CommonDialog(this, "提示", "提交成功\n是否需要帮他人填写？");
        dialog.show();
        dialog.setCancelText("继续填写");
        dialog.setConfirmText("关闭");
        dialog.setListener((isConfirm, commonDialog) -> {
            if (isConfirm) {
                commonDialog.dismiss();
                finish();

            } else {
                // Clearing these fields fires afterTextChanged, which disables submit again.
                et_name.setText("");
                et_id_cord.setText("");
                et_phone.setText("");
                et_address.setText("");
                et_company_name.setText("");

                tv_qu.setText("请选择区");
                tv_qu.setTextColor(getResources().getColor(R.color.text_gray));

                tv_jd.setText("请选择街道");
                tv_jd.setTextColor(getResources().getColor(R.color.text_gray));

                tv_sq.setText("请选择社区");
                tv_sq.setTextColor(getResources().getColor(R.color.text_gray));

                tv_xq.setText("请选择小区");
                tv_xq.setTextColor(getResources().getColor(R.color.text_gray));

                // Only the flags are reset, not the codes or the document type. The next picks
                // overwrite the codes, and the change checks compare against the old ones.
                areaSelected = false;
                communitySelected = false;
                streetSelected = false;

                commonDialog.dismiss();
            }
        });
    }

    @Override
    public InhabitantsPresenter createPresenter() {
        return new InhabitantsPresenter();
    }


    /**
     * When the resident lookup fails, the form falls back to the stored user's name, document
     * number and phone from the userInfo set in init.
     */
    @Override
    public void showInhabitantsError(String error) {
        dismissLoadingDialog();
        String card = userInfo.getIdCardNumber();
        String name = userInfo.getUserName();
        String phone = userInfo.getPhone();
        //此处为用户信息查询居民信息失败 则用用户信息填充个人信息
        et_name.setText(name);
        et_id_cord.setText(card);
        et_phone.setText(phone);

    }

    /**
     * Receives the district preload from init. A null result becomes an empty list, which makes
     * the district picker fetch again later.
     */
    @Override
    public void onAreaLoaded(List<AreaInfo> areaInfoList) {
        dismissLoadingDialog();
        if (areaInfoList != null) {
            areaList = areaInfoList;
        } else {
            areaList = new ArrayList<>();
        }
    }

    /**
     * Fills the identity fields from the stored record: card type 1 shows the resident ID label
     * and any other value the second label. Only the label changes; the number field keeps the key
     * listener and cap it already had.
     */
    @Override
    public void showInhabitantsInfo(InhabitantsInfoRes inhabitants) {
        dismissLoadingDialog();

        et_name.setText(inhabitants.getUserName());
        //证件类型 1居民身份证 2护照
        if (inhabitants.getCardType().equals("1")) {
            tv_id_card.setText("居民身份证");
        } else {
            tv_id_card.setText("护照");
        }
        et_id_cord.setText(inhabitants.getCardNo());
        et_phone.setText(inhabitants.getPhoneNo());

    }

    /**
     * Result of loadCollectInfo from init. A null info, or a missing or 0 flag, means not yet
     * registered: the form is shown and pre-filled from userInfo. Any other flag value shows the
     * registration layout, hides submit and requests the stored record for showInhabitantsInfo.
     */
    @Override
    public void showNucleicAcidInfo(NucleicAcidTestInfo info) {
        dismissLoadingDialog();

        if (info != null) {
            //居民是否摸排	0：未登记
            String mpdjFlag = TextUtils.isEmpty(info.getMpdjFlag()) ? "0" : info.getMpdjFlag();
            if ("0".equals(mpdjFlag)) {
                tvTitle.setText("居民摸排登记");
                btn_commit.setVisibility(View.VISIBLE);
                registrationInfoLayout.setVisibility(View.GONE);
                registrationInfoHint.setVisibility(View.VISIBLE);

                String card = userInfo.getIdCardNumber();
                String name = userInfo.getUserName();
                String phone = userInfo.getPhone();
                et_name.setText(name);
                et_id_cord.setText(card);
                et_phone.setText(phone);
            } else {
                tvTitle.setText("居民摸排信息");
                registrationInfoLayout.setVisibility(View.VISIBLE);
                registrationInfoHint.setVisibility(View.GONE);

                btn_commit.setVisibility(View.GONE);
                // A second dialog covers loadInhabitantsInfo and is closed by whichever view
                // callback the presenter answers with.
                showLoadingDialog();
                if (userInfo.getUserDetail() != null && userInfo.getUserDetail().getUserType().equals(Constants.USER_TYPE_PERSON)) {
                    presenter.loadInhabitantsInfo(userInfo.getUserDetail().getId());
                } else {
                    presenter.loadInhabitantsInfo(userInfo.getId() + "");
                }

            }
        } else {
            tvTitle.setText("居民摸排登记");
            btn_commit.setVisibility(View.VISIBLE);
            registrationInfoLayout.setVisibility(View.GONE);
            registrationInfoHint.setVisibility(View.VISIBLE);
            String card = userInfo.getIdCardNumber();
            String name = userInfo.getUserName();
            String phone = userInfo.getPhone();
            et_name.setText(name);
            et_id_cord.setText(card);
            et_phone.setText(phone);

        }
    }

    /**
     * Returns this activity typed as the view interface, for getMvpView.
     */
    public InhabitantsView asView() {
        return this;
    }
}
