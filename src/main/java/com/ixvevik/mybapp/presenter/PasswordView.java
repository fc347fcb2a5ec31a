package com.ixvevik.mybapp.presenter;

import android.text.TextUtils;
import android.util.Base64;

import com.evridex.component.base.BasePresenter;
import com.evridex.component.util.RegexUtils;
import com.ixvevik.mybapp.api.ChangePasswordApi;
import com.ixvevik.mybapp.mvp.view.BaseView2;
import com.ixvevik.mybapp.mvp.view.ChangePasswordContract;
import com.ixvevik.mybapp.mvp.view.ChangePswView;

public class PasswordView extends BasePresenter<ChangePswView> implements BaseView2 {
    private final ChangePasswordContract helper = new ChangePasswordApi(this);

    @Override
    public void onError(String message) {
        getView().onError(message);
    }

    /**
     * Checks run in order and stop at the first failure, so only one message is shown. The empty
     * checks come before the format and match checks, so a blank field gets its own message.
     * phone is not checked here. For example, "Passw0rd" is sent as "UGFzc3cwcmQ=", and NO_WRAP
     * keeps the encoding on one line.
     */
    public void changePassword(boolean isReset, String phone, String newPsw, String confirmPsw, Integer userType) {
        if (TextUtils.isEmpty(newPsw)) {
            getView().onError("密码不能为空");
            return;
        } else if (!RegexUtils.isValidPassword(newPsw)) {
            getView().onError("8~20字符，包含大写、小写、数字、符号中任意三种");
            return;
        } else if (TextUtils.isEmpty(confirmPsw)) {
            getView().onError("确认密码不能为空");
            return;
        } else if (!TextUtils.equals(newPsw, confirmPsw)) {
            getView().onError("两次密码输入不一致，请重新输入！");
            return;
        }
        // The new password is sent Base64-encoded.
        helper.changePassword(isReset, phone, Base64.encodeToString(newPsw.getBytes(), Base64.NO_WRAP), userType);
    }

    @Override
    public void onSuccess() {
        getView().onChangePasswordSuccess();
    }
}
