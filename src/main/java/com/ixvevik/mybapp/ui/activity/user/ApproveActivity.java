/*
 * Runs the real-name verification screen. It shows either the masked verified identity, or a form
 * that takes a name, an ID number, a face photo and a consent toggle. init picks the starting
 * layout from the cached UserInfo, and photos come back through onActivityResult into imagePath.
 * The submit branch of onClick validates the input and hands it to the ProfileView presenter,
 * which answers through showSuccess, onError or showFailure. For an unverified user of type 24,
 * leaving the screen stays blocked until showSuccess runs.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.util.IdCardChecker;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.component.view.crop.ImageCropper;
import com.evridex.jsbridgesdk.JSBridgeWebActivity;
import com.evridex.selectalbum.util.CameraHelper;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.presenter.ProfileView;
import com.ixvevik.mybapp.mvp.view.ResourceView;
import com.ixvevik.mybapp.util.ImageUtils;

public class ApproveActivity extends BaseActivity implements ResourceView {
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.approve_name_et)
    EditText approveNameEt;
    @BindView(R.id.approve_number_et)
    EditText approveNumberEt;
    @BindView(R.id.approve_rb)
    CheckBox approveRb;
    @BindView(R.id.approve_name_tv)
    TextView approveNameTv;
    @BindView(R.id.approve_number_tv)
    TextView approveNumberTv;
    @BindView(R.id.approve_scroll)
    NestedScrollView approveScroll;
    @BindView(R.id.approve_yes_layout)
    LinearLayout approveYesLayout;
    @BindView(R.id.approve_no_layout)
    LinearLayout approveNoLayout;
    @BindView(R.id.to_approve_name)
    AppCompatButton toApproveName;
    @BindView(R.id.im_facing_camera)
    ImageView im_facing_camera;
    @BindView(R.id.approve_no_back)
    Button approveNoBack;
    @BindView(R.id.common_lef_iv)
    ImageView commonLefIv;
    /**
     * Path of the captured or cropped face photo. It is empty or null until onActivityResult sets
     * it, and the submit branch refuses to go on while it is empty.
     */
    private String imagePath;
    /**
     * Consent state kept apart from approveRb. The click handler toggles it and then forces the
     * checkbox to match, and updateSubmitEnabled reads only this flag.
     */
    private boolean agreed = false;
    /**
     * Cached in init and read again by showSuccess and onKeyDown. It stays null when no user is
     * stored, which makes both of those checks fall through.
     */
    private UserInfo userInfo;

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.colorF5F5F5));
        commonTitleTv.setText(R.string.approve_title);
        userInfo = UserManager.getUserInfo();
        if (userInfo != null) {
            // Already verified: show only the result layout, with the ID number masked to its
            // first three and last two characters.
            if (Constants.AUTHENTICATE_YES.equals(userInfo.getRealStatus())) {
                approveYesLayout.setVisibility(View.VISIBLE);
                approveNameTv.setText(userInfo.getRealName());
                // For example 123456789012345678 becomes 123*************78. The middle is always
                // thirteen asterisks, whatever the length of the input.
                String idCardNumber = TextUtils.isEmpty(userInfo.getIdCardNumber()) ? "" : userInfo.getIdCardNumber().substring(0, 3) + "*************" + userInfo.getIdCardNumber().substring(userInfo.getIdCardNumber().length() - 2);
                approveNumberTv.setText(idCardNumber);
            } else {
                // Unverified type 24 users get no back button and a disabled back arrow. onKeyDown
                // also turns the hardware back key into moving the task to the background, so the
                // form cannot be dismissed.
                if (userInfo.getUserType() == 24) {
                    approveNoBack.setVisibility(View.GONE);
                    commonLefIv.setEnabled(false);
                }
                approveScroll.setVisibility(View.VISIBLE);
            }
        } else {
            // No cached user: show the form with every exit left enabled.
            approveScroll.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 222 is the camera result. The photo path is read back from CameraHelper rather
        // than from the returned Intent.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            imagePath = CameraHelper.getCapturedPath(this);
            if (!TextUtils.isEmpty(imagePath)) {
                ImageUtils.loadRounded(imagePath, im_facing_camera, 1);
            }
        } else if (requestCode == 6709 && resultCode == RESULT_OK) {
            // Request 6709 is the crop result. Without data there is no output Uri to read, so
            // nothing changes.
            if (data == null) {
                return;
            }
            Uri output = ImageCropper.getOutputUri(data);
            // When the cropper gives no Uri, imagePath keeps its earlier value and that earlier
            // photo is loaded again.
            if (output != null) {
                imagePath = output.getPath();
            }
            if (!TextUtils.isEmpty(imagePath)) {
                ImageUtils.loadRounded(imagePath, im_facing_camera, 1);
            }
        }
    }

    @Override
    public void showSuccess() {
        dismissMessageDialog();
        // Undoes the lock that init set for type 24 users. It marks the cached UserInfo as
        // verified, shows the back button again and re-enables the back arrow.
        if (userInfo != null && Constants.AUTHENTICATE_NO.equals(userInfo.getRealStatus()) && userInfo.getUserType() == 24) {
            userInfo.setRealStatus(1);
            approveNoBack.setVisibility(View.VISIBLE);
            commonLefIv.setEnabled(true);
        }
        approveScroll.setVisibility(View.GONE);
        approveYesLayout.setVisibility(View.VISIBLE);
        // The shown result comes from the current form fields and is masked the same way as in
        // init.
        approveNameTv.setText(approveNameEt.getText().toString());
        String number = approveNumberEt.getText().toString();
        String string = TextUtils.isEmpty(number) ? "" : number.substring(0, 3) + "*************" + number.substring(number.length() - 2);
        approveNumberTv.setText(string);
    }

    /**
     * Closes the wait dialog, toasts the message and swaps the form for the failure layout. That
     * layout's approve_again button leads back to a cleared form.
     */
    @Override
    public void onError(String err) {
        dismissMessageDialog();
        ToastUtils.show(context, err);
        approveScroll.setVisibility(View.GONE);
        approveNoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Does the same layout switch as onError, but shows the message as a long Toast after the
     * switch.
     */
    @Override
    public void showFailure(String err) {
        dismissMessageDialog();
        approveScroll.setVisibility(View.GONE);
        approveNoLayout.setVisibility(View.VISIBLE);
        Toast.makeText(context, err, Toast.LENGTH_LONG).show();
    }

    /**
     * Both text fields share this handler, so each edit re-runs the check on the submit button.
     */
    @OnTextChanged(value = {R.id.approve_name_et, R.id.approve_number_et},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChange(Editable editable) {
        updateSubmitEnabled();
    }

    /**
     * Submit is enabled only when the name and number are non-empty and consent is given. The full
     * ID and photo checks happen on click.
     */
    private void updateSubmitEnabled() {
        boolean enableState = !TextUtils.isEmpty(approveNameEt.getText().toString()) && !TextUtils.isEmpty(approveNumberEt.getText().toString()) && agreed;
        toApproveName.setEnabled(enableState);
    }

    @OnClick({R.id.common_lef_iv, R.id.approve_no_back, R.id.approve_again, R.id.approve_pick_image, R.id.approve_rb, R.id.approve_agree, R.id.approve_policy, R.id.to_approve_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_lef_iv:
            case R.id.approve_no_back:
                finish();
                break;
            // Resets the form to its first state. Clearing the two fields fires the text watchers,
            // which disable submit because both fields are then empty.
            case R.id.approve_again:
                approveNoLayout.setVisibility(View.GONE);
                approveScroll.setVisibility(View.VISIBLE);
                approveScroll.smoothScrollTo(0, 0);
                approveNameEt.setText("");
                approveNumberEt.setText("");
                imagePath = "";
                im_facing_camera.setImageResource(R.mipmap.ic_facing_camera);
                approveRb.setChecked(false);
                agreed = false;
                break;
            case R.id.approve_pick_image:
                CameraHelper.openCamera(this);
                break;
            // A CheckBox toggles itself on click, so its state is set explicitly from agreed. This
            // keeps the checkbox and the consent text in step whichever one was tapped.
            case R.id.approve_rb:
            case R.id.approve_agree:
                if (agreed) {
                    approveRb.setChecked(false);
                    agreed = false;
                } else {
                    approveRb.setChecked(true);
                    agreed = true;
                }
                updateSubmitEnabled();
                break;
            case R.id.approve_policy:
                startActivity(new Intent(context, JSBridgeWebActivity.class).putExtra("title", "个人信息处理规则").putExtra("url", "https://app.example/ui/info.html"));
                break;
            // Checks run in the order name, ID number, photo, and the first failure shows a toast
            // and stops. IdCardChecker must return the exact string YES.
            case R.id.to_approve_name:
                String name = approveNameEt.getText().toString();
                String number = approveNumberEt.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(context, "请输入姓名");
                    return;
                }
                if (!"YES".equals(IdCardChecker.validate(number))) {
                    ToastUtils.show(context, "请输入正确身份证号");
                    return;
                }
                if (TextUtils.isEmpty(imagePath)) {
                    ToastUtils.show(this, "请进行人像采集");
                    return;
                }
                // The wait dialog is closed by showSuccess, onError or showFailure.
                showMessageDialog("请等待结果");
                ((ProfileView) presenter).submitApproval(imagePath, number, name);
                break;
        }
    }

    /**
     * Only the back key of an unverified type 24 user is intercepted. Every other key, and every
     * other user, gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (userInfo != null && Constants.AUTHENTICATE_NO.equals(userInfo.getRealStatus()) && userInfo.getUserType() == 24) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                moveTaskToBack(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve;
    }

    @Override
    public ResourceView getMvpView() {
        return this;
    }

    /**
     * The submit branch casts presenter to ProfileView, which holds as long as this method returns
     * that type.
     */
    @Override
    public ProfileView createPresenter() {
        return new ProfileView();
    }
}
