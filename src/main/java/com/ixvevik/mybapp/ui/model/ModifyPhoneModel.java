/*
 * Changes the account's phone number in three steps. getPhoneCode checks the number and asks
 * GetPhoneCodePresenter to send a code for the "UpdateMobile" purpose. modifyPhone checks the
 * number and code, remembers the number and asks VerifyPhoneCodePresenter to verify the code.
 * Because the model is registered as the view of both presenters, their callbacks land here, and
 * verifyPhoneCodeSuccess then calls the update endpoint with the remembered number.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.component.util.RegexUtils;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.ui.presenter.GetPhoneCodePresenter;
import com.ixvevik.mybapp.ui.presenter.VerifyPhoneCodePresenter;
import com.ixvevik.mybapp.ui.view.GetPhoneCodeContract;
import com.ixvevik.mybapp.ui.view.ModifyPhoneViewContract;
import com.ixvevik.mybapp.ui.view.VerifyPhoneCodeViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;

/**
 * 修改手机号
 */
public class ModifyPhoneModel implements ModifyPhoneViewContract.IModifyPhoneModel,
        GetPhoneCodeContract.IGetPhoneCodeView, VerifyPhoneCodeViewContract.IVerifyPhoneCodeView {
    private ModifyPhoneViewContract.ModifyPhoneLister modifyPhoneLister;
    /**
     * Set only in modifyPhone just before verification and read in verifyPhoneCodeSuccess; a
     * second modifyPhone call before the first verification answers replaces it.
     */
    private String phone;
    private final GetPhoneCodePresenter phoneCodePresenter;
    private final VerifyPhoneCodePresenter mPhoneCodePresenter;

    public ModifyPhoneModel(ModifyPhoneViewContract.ModifyPhoneLister modifyPhoneLister) {
        this.modifyPhoneLister = modifyPhoneLister;
        // Passing this makes the model receive the presenters' success, failure and error
        // callbacks.
        phoneCodePresenter = new GetPhoneCodePresenter(this);
        mPhoneCodePresenter = new VerifyPhoneCodePresenter(this);
    }

    @Override
    public void getPhoneCode(String phoneCode) {
        // The number must pass the mobile regex and have at least 11 characters before any request
        // is made.
        if (RegexUtils.isMobile(phoneCode) && phoneCode.length() >= 11) {
            phoneCodePresenter.getPhoneCode(phoneCode, "UpdateMobile");
        } else {
            modifyPhoneLister.onCodeFailed("请输入正确的手机号格式");
        }
    }

    @Override
    public void modifyPhone(String phone, String code) {
        // The phone is checked first, so a bad phone yields the phone-format message even when the
        // code is also wrong.
        if (RegexUtils.isMobile(phone) && phone.length() >= 11) {
            // Only the length is checked here; the content of the code is left to the verification
            // request.
            if (code.length() != 6) {
                modifyPhoneLister.onCodeFailed("请输入正确的验证码");
            } else {
                this.phone = phone;
                mPhoneCodePresenter.verifyPhoneCode(phone, code, "UpdateMobile");
            }
        } else {
            modifyPhoneLister.onCodeFailed("请输入正确的手机号格式");
        }
    }

    @Override
    public void getPhoneCodeSuccess(String msg) {
        modifyPhoneLister.onGetCodeSuccess();
    }

    @Override
    public void getPhoneCodeFailed(String msg) {
        modifyPhoneLister.onCodeFailed(msg);
    }

    /**
     * Errors from either presenter go to onCodeFailed, not to the modify-failure callback.
     */
    @Override
    public void onError(String msg) {
        modifyPhoneLister.onCodeFailed(msg);
    }

    @Override
    public void verifyPhoneCodeSuccess(String msg) {
        // Runs only after the code was verified; the number is a path segment of the update URL.
        HttpUtils.get().url("https://api.example/app-rest/userInfo/updatePhone/" + phone).build().execute(new ResponseCallBack<Response>(Response.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                modifyPhoneLister.onModifyPhoneFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    modifyPhoneLister.onModifyPhoneSuccess();
                } else {
                    modifyPhoneLister.onModifyPhoneFailed(response.getMsg());
                }
            }
        });
    }

    @Override
    public void verifyPhoneCodeFailed(String msg) {
        // A rejected code is reported as a failed phone change, since it occurs during
        // modifyPhone.
        modifyPhoneLister.onModifyPhoneFailed(msg);
    }
}
