/*
 * Shows the logged-in user's resident survey record as read-only text. init shows a loading dialog
 * and asks InhabitantsPresenter for the record by the stored user's id. showInhabitantsInfo copies
 * each field of the result into its own TextView, and onError shows the failure text in a toast.
 * Both callbacks close the loading dialog, and the back button only finishes the activity.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.InhabitantsInfoRes;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.presenter.InhabitantsPresenter;
import com.ixvevik.mybapp.mvp.view.InhabitantsView;

@SuppressLint("NonConstantResourceId")
public class ResidentsMpInfoActivity extends BaseActivity implements InhabitantsView {
    /**
     * The matching _ViewBinding class fills these fields and sets them to null on unbind, so they
     * hold views only between binding and unbind.
     */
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
    @BindView(R.id.tv_qu)
    TextView tv_qu;
    @BindView(R.id.tv_jd)
    TextView tv_jd;
    @BindView(R.id.tv_xq)
    TextView tv_xq;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_sq)
    TextView tv_sq;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_status)
    TextView tv_status;


    @Override
    public InhabitantsView getMvpView() {
        return this;
    }

    /**
     * init casts the presenter to InhabitantsPresenter, so the type returned here has to match
     * that cast.
     */
    @Override
    public InhabitantsPresenter createPresenter() {
        return new InhabitantsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.residents_mp_info;
    }

    @Override
    public void showInhabitantsInfo(InhabitantsInfoRes data) {
        // The dialog is closed before the null check, so it goes away even when no record arrives;
        // null data leaves the layout's default texts in place.
        dismissLoadingDialog();
        if (data != null) {
            tv_name.setText(data.getUserName());
            tv_id_card_type.setText(data.getCardType());
            tv_id_card.setText(data.getCardNo());
            tv_phone.setText(data.getPhoneNo());
            tv_qu.setText(data.getAreaName());
            tv_jd.setText(data.getStreetName());
            tv_xq.setText(data.getVillageName());
            tv_address.setText(data.getAddress());
            tv_sq.setText(data.getCommunityName());
            tv_company_name.setText(data.getWorkAddress());
            tv_status.setText(data.getWorkStatus());
        }
    }

    @Override
    public void showInhabitantsMessage(String message) {


    }

    @Override
    public void showInhabitantsError(String message) {


    }

    @Override
    public void showNucleicAcidInfo(NucleicAcidTestInfo data) {


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        tvTitle.setText("居民摸排信息");
        // Only showInhabitantsInfo and onError close this dialog.
        showLoadingDialog();

        // When no user is stored, no request is sent.
        UserInfo user = UserManager.getUserInfo();
        // The id is turned into text by string concatenation because the presenter's loader takes
        // a String.
        if (user != null) {
            ((InhabitantsPresenter) presenter).loadInhabitantsInfo(user.getId()+"");
        }


    }


    /**
     * The binding class wires this to the back button through a debouncing listener.
     */
    @OnClick({R.id.backButton})
    public void onClick(View view) {
        if (view.getId() == R.id.backButton) {
            finish();

        }

    }

    @Override
    public void onError(String message) {
        // Closes the dialog opened in init before showing the error text in a toast.
        dismissLoadingDialog();
        ToastUtils.show(context, message);
    }
}
