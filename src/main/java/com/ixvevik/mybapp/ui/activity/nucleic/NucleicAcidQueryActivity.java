/*
 * A nucleic acid query screen. The user picks an ID type (ID card or passport), enters a number
 * and asks NucleicAcidPresenter for results, which come back through the view callbacks. Each
 * action that shows the loading dialog relies on one of those callbacks to dismiss it:
 * showNucleicAcidList, showPersonnelList, onDeleteSuccess, onDeleteFailure or an error method. A
 * result shows the first record with a masked name and ID number, plus an elapsed-time label that
 * a Handler refreshes every minute. The submit button loads saved personnel into a picker popup,
 * from which a person can be queried, added or deleted.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.DateUtils;
import com.evridex.component.util.IdCardChecker;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.NucleicAcidQueryInfo;
import com.ixvevik.mybapp.bean.result.SelectPersonnelQueryInfo;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.presenter.NucleicAcidPresenter;
import com.ixvevik.mybapp.mvp.view.NucleicAcidQueryView;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.ixvevik.mybapp.weight.popup.StringListPopup;
import com.ixvevik.mybapp.weight.scrollpicker.PersonnelPickerPopup;

import java.util.List;

/**
 * 类说明：核酸查询
 */
@SuppressLint("NonConstantResourceId")
public class NucleicAcidQueryActivity extends BaseActivity implements NucleicAcidQueryView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_id_number_type)
    TextView tv_id_number_type;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.id_number)
    TextView id_number;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.lin_status)
    LinearLayout lin_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_sampling_date)
    TextView tv_sampling_date;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_testing_date)
    TextView tv_testing_date;
    @BindView(R.id.tv_testing_mechanism)
    TextView tv_testing_mechanism;
    @BindView(R.id.et_id_number)
    AppCompatEditText et_id_number;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.lin_no_data)
    LinearLayout lin_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.root)
    LinearLayout root;
    /**
     * Index 0 and 1 match the popup positions in the type-selection callback. tv_id_number_type
     * shows one of these strings, and onClick compares it with "身份证" to choose the validation rule
     * and the loadPersonnel argument.
     */
    private final String[] idTypeNames = {"身份证", "护照"};

    /**
     * Drives the one-minute refresh of tv_day. It is replaced for each result that has a sampling
     * time and cleared in onDestroy.
     */
    private Handler handler;
    private UserInfo currentUser;
    /**
     * The status label's original colors, captured in init, so that each new result can undo the
     * red color set for the "已采样" state.
     */
    private ColorStateList statusTextColors;



    @Override
    public BaseView getMvpView() {
        asQueryView();
        return this;
    }

    public NucleicAcidQueryView asQueryView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nucleic_acid;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        tvTitle.setText("核酸查询");
        // This must be captured before any result changes tv_status, or the default colors would
        // be lost.
        statusTextColors = tv_status.getTextColors();
        // If the signed-in user has an ID number, their nucleic acid results load at once and the
        // box is prefilled. The loading dialog closes in showNucleicAcidList or in an error
        // callback.
        currentUser = UserManager.getUserInfo();
        if (currentUser != null && !TextUtils.isEmpty(currentUser.getIdCardNumber())) {
            showLoadingDialog();
            ((NucleicAcidPresenter) presenter).loadNucleicAcid(currentUser.getIdCardNumber());
            et_id_number.setText(currentUser.getIdCardNumber());
        }
    }

    @OnClick({R.id.rl_back, R.id.lin_id_number_type, R.id.tv_query, R.id.tv_submit, R.id.tv_history_records})
    public void onClick(View view) {
        String idType = null;
        String idNumber = null;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.lin_id_number_type:
                // The popup is anchored to the type row that was tapped.
                StringListPopup mStringListPopup = new StringListPopup(context, view.findViewById(R.id.lin_id_number_type));
                mStringListPopup.show(idTypeNames, R.drawable.ic_popup_bottom, getResources().getColor(R.color.color_text_3));
                mStringListPopup.setListener(position -> {
                    if (position == 0) {
                        // Position 0 (ID card) uses NucleicAcidQueryInputFilter as key listener
                        // with an 18-character limit. Any other position uses
                        // NucleicAcidQueryCodeFilter with a 9-character limit. setFilters replaces
                        // all existing filters.
                        et_id_number.setKeyListener(new NucleicAcidQueryInputFilter(this));
                        et_id_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                    } else {
                        et_id_number.setKeyListener(new NucleicAcidQueryCodeFilter(this));
                        et_id_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                    }
                    // Clears the field so that a number typed under the old type is not checked
                    // under the new type's rule.
                    et_id_number.setText("");
                    tv_id_number_type.setText(idTypeNames[position]);
                    mStringListPopup.dismiss();
                });
                break;
            case R.id.tv_query:
                idType = tv_id_number_type.getText().toString();
                idNumber = et_id_number.getText().toString();
                // For an ID card, IdCardChecker.validate must return exactly "YES". For the other
                // type, the number must be non-empty and pass isValidIdCard. Any failure shows a
                // toast and sends no request.
                if (idType.equals("身份证")) {
                    if (!"YES".equals(IdCardChecker.validate(idNumber))) {
                        ToastUtils.show(context, "请输入正确证件号码");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(idNumber) || !IdCardChecker.isValidIdCard(idNumber)) {
                        ToastUtils.show(context, "请输入正确证件号码");
                        return;
                    }
                }
                showLoadingDialog();
                ((NucleicAcidPresenter) this.presenter).loadNucleicAcid(idNumber);
                break;
            case R.id.tv_submit:
                // Querying personnel needs both stored user info and a non-empty "cookie"
                // preference. If either is missing, the login screen opens and nothing loads.
                if (UserManager.getUserInfo() == null || TextUtils.isEmpty(PrefsManager.getInstance(BaseApp.getContext()).getValue("cookie", ""))) {
                    openActivity(LoginActivity.class);
                    return;
                }
                showLoadingDialog();
                // Sends "1" when the ID card type is selected and "0" otherwise; the list comes
                // back through showPersonnelList.
                if (tv_id_number_type.getText().toString().equals("身份证")) {
                    ((NucleicAcidPresenter) this.presenter).loadPersonnel("1");
                } else {
                    ((NucleicAcidPresenter) this.presenter).loadPersonnel("0");
                }
                break;
            case R.id.tv_history_records:
                idType = tv_id_number_type.getText().toString();
                idNumber = et_id_number.getText().toString();
                if (idType.equals("身份证")) {
                    if (!"YES".equals(IdCardChecker.validate(idNumber))) {
                        ToastUtils.show(context, "请输入正确证件号码");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(idNumber) || !IdCardChecker.isValidIdCard(idNumber)) {
                        ToastUtils.show(context, "请输入正确证件号码");
                        return;
                    }
                }
                // The history button applies the same validation as query but makes no request
                // here; it only passes idNumber to the history screen.
                Bundle bundle = new Bundle();
                bundle.putString("idNumber", idNumber);
                openActivityWithBundle(NucleicAcidQueryHistoricalRecordsActivity.class, bundle);
                break;
        }
    }

    private final PersonnelPickerPopup.PersonnelPickerListener personnelPickerListener = new PersonnelPickerPopup.PersonnelPickerListener() {
        //确定
        @Override
        public void onSecondAction(PersonnelPickerPopup picker, SelectPersonnelQueryInfo info) {
            // A null info means the picker had no person selected, so the user is prompted to add
            // one first.
            if (info == null) {
                ToastUtils.show(context, "请先新增人员");
                return;
            }
            picker.dismiss();
            // Fills the field with the chosen card number, puts the cursor at its end, and queries
            // that number directly, without the type validation used by the query button.
            et_id_number.setText(info.getCardNo());
            et_id_number.setSelection(info.getCardNo().length());
            showLoadingDialog();
            ((NucleicAcidPresenter) presenter).loadNucleicAcid(info.getCardNo());
        }

        //新增
        @Override
        public void onThirdAction(PersonnelPickerPopup picker, SelectPersonnelQueryInfo info) {
            openActivity(NucleicAcidQueryAddPersonnelActivity.class);
            picker.dismiss();
        }

        //删除
        @Override
        public void onFirstAction(PersonnelPickerPopup picker, SelectPersonnelQueryInfo info) {
            if (info == null) {
                ToastUtils.show(context, "请先新增人员");
                return;
            }
            // The presenter receives the confirmation dialog and the picker, so onDeleteSuccess
            // can close both while onDeleteFailure closes only the dialog.
            CommonDialog commonDialog = new CommonDialog(context, "提示", "确认删除人员信息？");
            commonDialog.show();
            commonDialog.setListener((view, dialog) -> {
                // A true flag confirms the deletion; false just closes the dialog.
                if (view) {
                    showLoadingDialog();
                    ((NucleicAcidPresenter) presenter).deletePersonnel(info.getId(), dialog, picker);
                } else {
                    dialog.dismiss();
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages stops the self-rescheduling refresh loop from touching views
        // after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null); // 释放Handler
            handler = null;
        }
    }

    @Override
    public void onError(String error) {
        dismissLoadingDialog();
        ToastUtils.show(context, error);
    }

    @Override
    public void showFailure(String error) {
        dismissLoadingDialog();
        ToastUtils.show(context, error);
    }

    @Override
    public void showNucleicAcidList(List<NucleicAcidQueryInfo> list) {
        dismissLoadingDialog();
        // A null or empty list shows the no-data panel and hides the result view.
        if (list != null && list.size() > 0) {
            lin_no_data.setVisibility(View.GONE);
            scroll_view.setVisibility(View.VISIBLE);
            // Only the first record is shown, even when the list has several entries.
            NucleicAcidQueryInfo info = list.get(0);
            String personName = info.getXM();
            String sfzh = info.getSFZH();
            // Keeps the first character and masks the rest: a two-character name "AB" becomes
            // "A*", and any other length, such as "ABCD", becomes "A**".
            tv_name.setText(TextUtils.isEmpty(personName) ? "" : personName.charAt(0) + (personName.length() == 2 ? "*" : "**"));
            String idNumber = "";
            if (!TextUtils.isEmpty(sfzh)) {
                // Keeps the first three and last two characters with thirteen stars between them,
                // so an 18-character number stays 18 characters long.
                idNumber = sfzh.substring(0, 3) + "*************" + sfzh.substring(sfzh.length() - 2);
            }
            id_number.setText(idNumber);
            // 停止原来的Handler
            if (handler != null) {
                // Without this, a second result would start another loop while the old handler
                // kept posting, and two loops would update tv_day.
                handler.removeCallbacksAndMessages(null);
            }
            if (!TextUtils.isEmpty(info.getHSCYSJ())) {
                tv_day.setText(DateUtils.getElapsedTime(info.getHSCYSJ()));
                // The handler runs on the main looper. Each message refreshes tv_day from this
                // record's sampling time and queues the next message, so the loop continues until
                // its callbacks are removed.
                handler = new Handler(getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // 更新UI
                        tv_day.setText(DateUtils.getElapsedTime(info.getHSCYSJ()));
                        // 每隔一分钟刷新一次UI
                        handler.sendEmptyMessageDelayed(1, 60000);
                    }
                };
                // The first tick is queued a minute later because tv_day was already set just
                // above.
                handler.sendEmptyMessageDelayed(1, 60000);
            }
            tv_status.setText(info.getHSJCJG());
            // Resets the text color before styling, so red from an earlier "已采样" result does not
            // carry over.
            tv_status.setTextColor(statusTextColors);
            // "阴性" gets the blue background. "已采样" gets a prefixed label and red text but keeps
            // the current background. Any other value gets the red background.
            if (info.getHSJCJG().equals("阴性")) {
                lin_status.setBackgroundResource(R.drawable.shape_blue_f2f4f7_5);
            } else if (info.getHSJCJG().equals("已采样")) {
                tv_status.setText("检测结果：" + info.getHSJCJG());
                tv_status.setTextColor(Color.parseColor("#FFC34B53"));
            } else {
                lin_status.setBackgroundResource(R.drawable.shape_red_e6b1b4_3);
            }
            tv_sampling_date.setText(info.getHSCYSJ());
            tv_address.setText(info.getSSQY());
        } else {
            lin_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(R.string.nucleic_none);
            scroll_view.setVisibility(View.GONE);
        }
    }

    public void showPersonnelPicker(List<SelectPersonnelQueryInfo> mList) {
        // The popup is shown at the bottom of the root layout with zero offsets.
        new PersonnelPickerPopup(context, mList, personnelPickerListener).showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showPersonnelList(List<SelectPersonnelQueryInfo> list) {
        dismissLoadingDialog();
        showPersonnelPicker(list);
    }

    @Override
    public void onDeleteSuccess(CommonDialog dialog, PersonnelPickerPopup picker) {
        dismissLoadingDialog();
        ToastUtils.show(context, "删除成功");
        dialog.dismiss();
        picker.dismiss();
    }

    @Override
    public void onDeleteFailure(CommonDialog dialog, String error) {
        dismissLoadingDialog();
        dialog.dismiss();
        ToastUtils.show(context, error);
    }

    @Override
    public void showError(String error) {
        dismissLoadingDialog();
        ToastUtils.show(context, error);
    }

    @Override
    public NucleicAcidPresenter createPresenter() {
        return new NucleicAcidPresenter();
    }

}
