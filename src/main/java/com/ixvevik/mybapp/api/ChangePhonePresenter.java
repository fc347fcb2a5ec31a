/*
 * Drives a phone-number change as three wizard steps. sendCode checks the new number and asks the
 * code helper to send an "UpdateMobile" code. changePhone checks the number and code locally,
 * remembers the number and hands both to the validator. onRecordSuccess then calls the updatePhone
 * endpoint with the remembered number. Both helpers are built with this presenter as their
 * argument, and the overridden on* methods turn each result into a WizardView move or message.
 * changePhone must succeed before onRecordSuccess runs, because the request path is built from the
 * stored phone field.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.component.util.RegexUtils;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.mvp.presenter.CodePresenter;
import com.ixvevik.mybapp.mvp.presenter.RecordPresenter;
import com.ixvevik.mybapp.mvp.view.CertificateDetailView;
import com.ixvevik.mybapp.mvp.view.ErrorView;
import com.ixvevik.mybapp.mvp.view.LogOutView;
import com.ixvevik.mybapp.mvp.view.WizardView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

/**
 * 更换手机号Presenter (验证手机->验证手机验证码->修改手机号)
 * 页面逻辑处理
 */
public class ChangePhonePresenter implements CertificateDetailView, LogOutView, ErrorView {
    private final CodePresenter smsCodeSender;
    private final RecordPresenter smsCodeValidator;
    private WizardView view;
    /**
     * Set only after a phone and code pass the local checks; onRecordSuccess puts it in the request
     * path, so it stays null until changePhone accepts input.
     */
    private String phone;

    public ChangePhonePresenter(WizardView view) {
        this.view = view;
        this.smsCodeSender = new CodePresenter(this);
        this.smsCodeValidator = new RecordPresenter(this);
    }

    @Override
    public void sendCode(String phone) {
        // Both the regex and a minimum of 11 characters must pass. A number that fails either
        // check shows the format message and sends nothing.
        if (RegexUtils.isMobile(phone) && phone.length() >= 11) {
            smsCodeSender.submitCodeWithType(phone, "UpdateMobile", "1");
        } else {
            view.showWizardError("请输入正确的手机号格式");
        }
    }

    @Override
    public void changePhone(String phone, String code) {
        // This is the same phone check as sendCode. The code is checked only after the number
        // passes, so a bad number together with a bad code reports only the number.
        if (RegexUtils.isMobile(phone) && phone.length() >= 11) {
            // The code must be exactly 6 characters. The phone is stored before validation so that
            // onRecordSuccess later uses the number that was checked.
            if (code.length() == 6) {
                this.phone = phone;
                smsCodeValidator.validatePhoneCode(phone, code, "UpdateMobile");
            } else {
                view.showWizardError("请输入正确的验证码");
            }
        } else {
            view.showWizardError("请输入正确的手机号格式");
        }
    }

    @Override
    public void onCodeError(String message) {
        view.showWizardError(message);
    }

    @Override
    public void onError(String message) {
        view.showWizardError(message);
    }

    @Override
    public void onRecordSuccess(String message) {
        // The argument is ignored; the number comes from the phone field stored in
        // changePhone.
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/userInfo/updatePhone/" + phone)
                .build()
                .execute(new ResponseCallBack<Response>(Response.class) {
                    @Override
                    public void onResponse(Response response, int i) {
                        // Only the string "200" counts as success and moves the wizard forward.
                        // Any other code shows the server's msg as an announcement.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.nextWizardStep();
                        } else {
                            view.showAnnouncement(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        view.showAnnouncement(e.getMessage());
                    }
                });
    }

    @Override
    public void onRecordError(String message) {
        view.showAnnouncement(message);
    }

    /**
     * A sent code moves the wizard back one step. The url argument is not used.
     */
    @Override
    public void onCodeSuccess(String url) {
        view.previousWizardStep();
    }
}
