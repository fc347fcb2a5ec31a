/*
 * Backs the verify-phone screen. It checks a real name and ID card number with the server itself,
 * and delegates getting and checking a phone code to two presenters. The constructor passes this
 * object to both presenters as their view, so their replies come back through the four phone-code
 * callbacks below. Those callbacks translate the replies into calls on the VerifyPhoneViewLister,
 * the only place results are reported.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.ui.presenter.GetPhoneCodePresenter;
import com.ixvevik.mybapp.ui.presenter.VerifyPhoneCodePresenter;
import com.ixvevik.mybapp.ui.view.GetPhoneCodeContract;
import com.ixvevik.mybapp.ui.view.VerifyPhoneCodeViewContract;
import com.ixvevik.mybapp.ui.view.VerifyPhoneViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;

/**
 * 验证手机号的Model
 */
public class VerifyPhoneModel implements VerifyPhoneViewContract.IVerifyPhoneViewModel,
        VerifyPhoneCodeViewContract.IVerifyPhoneCodeView,
        GetPhoneCodeContract.IGetPhoneCodeView {

    private final VerifyPhoneViewContract.VerifyPhoneViewLister mVerifyPhoneViewLister;
    /**
     * Created with this as its view, so its results return through verifyPhoneCodeSuccess and
     * verifyPhoneCodeFailed.
     */
    private final VerifyPhoneCodePresenter verifyPhoneCodePresenter;
    /**
     * Created with this as its view, so its results return through getPhoneCodeSuccess and
     * getPhoneCodeFailed.
     */
    private final GetPhoneCodePresenter phoneCodePresenter;

    public VerifyPhoneModel(VerifyPhoneViewContract.VerifyPhoneViewLister verifyPhoneViewLister) {
        mVerifyPhoneViewLister = verifyPhoneViewLister;
        verifyPhoneCodePresenter = new VerifyPhoneCodePresenter(this);
        phoneCodePresenter = new GetPhoneCodePresenter(this);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void getCode(String PhoneNumber) {
        // The code type is fixed to "UpdateMobile" here, whereas verifyCode takes its type from
        // the caller.
        phoneCodePresenter.getPhoneCode(PhoneNumber, "UpdateMobile");
    }

    @Override
    public void verifyCode(String phoneNumber, String code, String type) {
        verifyPhoneCodePresenter.verifyPhoneCode(phoneNumber, code, type);
    }

    @Override
    public void verifyCard(String name, String cardNumber) {
        // Local checks run before any request; a failed check reports a prompt message and
        // returns.
        if (TextUtils.isEmpty(name)) {
            mVerifyPhoneViewLister.verifyCardError("请输入真实姓名");
            return;
        }
        // Only the length is checked: a 14-character number is rejected, while any number of 15 or
        // more characters, such as an 18-character one, goes to the server.
        if (TextUtils.isEmpty(cardNumber) || cardNumber.length() < 15) {
            mVerifyPhoneViewLister.verifyCardError("请输入正确的身份证号");
            return;
        }
        // Name and card number are appended as path segments exactly as given.
        String url = "https://app-server.example/app-rest/userInfo/verificationIdCard/" + name + "/" + cardNumber;
        HttpUtils.get()
                .url(url)
                .build()
                .execute(new ResponseCallBack<Object>(Object.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        mVerifyPhoneViewLister.verifyCardError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Object> response, int id) {
                        // The body is read as a plain Object and not used; only code "200" counts
                        // as success.
                        if (TextUtils.equals(response.getCode(), "200"))
                            mVerifyPhoneViewLister.verifyCardSuccess();
                        else
                            mVerifyPhoneViewLister.verifyCardError(response.getMsg());
                    }
                });
    }

    @Override
    public void verifyPhoneCodeSuccess(String msg) {
        // The presenter's message is dropped, so the lister only learns that the code was
        // accepted.
        mVerifyPhoneViewLister.verifyCodeSuccess();
    }

    @Override
    public void verifyPhoneCodeFailed(String msg) {
        mVerifyPhoneViewLister.verifyCodeError(msg);
    }

    @Override
    public void getPhoneCodeSuccess(String msg) {
        mVerifyPhoneViewLister.getCodeSuccess(msg);
    }

    @Override
    public void getPhoneCodeFailed(String msg) {
        mVerifyPhoneViewLister.getCodeError(msg);
    }
}
