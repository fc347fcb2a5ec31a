/*
 * Shows the current user's sampling registration details. init opens a loading dialog and asks
 * SamplingPresenter to load the record, picking the id from the logged-in user. The presenter
 * answers through SamplingView callbacks. showSamplingInfo fills the text views and onError shows
 * the message; both close the dialog. The other SamplingView callbacks do nothing on this screen.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.bean.result.BarCodeByTubeNoInfo;
import com.ixvevik.mybapp.bean.result.FlowRegisterByCardNoInfo;
import com.ixvevik.mybapp.bean.result.SamplingInfoResp;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.presenter.SamplingPresenter;
import com.ixvevik.mybapp.mvp.view.SamplingView;

@SuppressLint("NonConstantResourceId")
public class ResidentsCyInfoActivity extends BaseActivity implements SamplingView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_id_card_type)
    TextView tv_id_card_type;
    @BindView(R.id.tv_id_card)
    TextView tv_id_card;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.tv_proportion)
    TextView tv_proportion;
    @BindView(R.id.tv_code)
    TextView tv_code;

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        tvTitle.setText("采样登记详情");
        // The dialog opened here is closed in showSamplingInfo or onError.
        showLoadingDialog();
        UserInfo info = UserManager.getUserInfo();
        // Without stored user info, no request is sent.
        if (info != null) {
            // this user type queries with the detail id, all others with the account id
            if (info.getUserDetail() != null && info.getUserDetail().getUserType().equals(Constants.USER_TYPE_PERSON)) {
                ((SamplingPresenter) presenter).loadSamplingInfo(info.getUserDetail().getId());
            } else {
                ((SamplingPresenter) presenter).loadSamplingInfo(info.getId() + "");
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.residents_cy_info;
    }

    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onError(String message) {
        dismissLoadingDialog();
        ToastUtils.show(context, message);
    }

    @Override
    public SamplingPresenter createPresenter() {
        return new SamplingPresenter();
    }

    @Override
    public BaseView getMvpView() {
        asView();
        return this;
    }

    @Override
    public void showFlowRegisterInfo(FlowRegisterByCardNoInfo info) {

    }

    @Override
    public void showSamplingInfo(SamplingInfoResp resp) {
        dismissLoadingDialog();
        if (resp != null) {
            //基本信息
            tv_name.setText(resp.getUserName());
            tv_id_card_type.setText(resp.getCardType());
            tv_id_card.setText(resp.getCardNo());
            tv_phone.setText(resp.getPhoneNo());
            // The address row shows the collection point, and the company row shows the collecting
            // unit.
            tv_address.setText(resp.getCollectPoint());
            tv_company_name.setText(resp.getCollectUnit());
            tv_group.setText(resp.getCollectGroup());
            // The mixed ratio and the child tube code fill the last two rows.
            tv_proportion.setText(resp.getMixedRatio());
            tv_code.setText(resp.getChildTubeCode());
        }

    }

    @Override
    public void showSamplingError(String message, String detail) {

    }

    @Override
    public void showBarCodeInfo(BarCodeByTubeNoInfo info) {

    }

    @Override
    public void clearSamples() {

    }


    /**
     * Returns this activity typed as SamplingView.
     */
    public SamplingView asView() {
        return this;
    }
}
