/*
 * Sends a password update or reset as a GET whose arguments are all path segments, then reports
 * success or the failure message to the listener. isReset selects the endpoint. The same phone,
 * new password and type segments follow either endpoint.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.ChangePswInfo;
import com.ixvevik.mybapp.ui.view.ChangePswViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;

public class ChangePswModel implements ChangePswViewContract.IChangePswModel {
    private ChangePswViewContract.ChangePswLister lister;

    public ChangePswModel(ChangePswViewContract.ChangePswLister lister) {
        this.lister = lister;
    }


    @Override
    public void submitPwd(boolean isReset, String phone, String pwdNew, Integer type) {
        // Example: isReset false, phone "123", pwdNew "abc" and type 1 give the updatePassword URL
        // followed by "123/abc/1". A null type appends the text "null", because string
        // concatenation turns a null Integer into "null".
        HttpUtils.get()
                .url((isReset ? "https://app-backend.example/app-rest/userLoginOrRegister/resetPassword/" : "https://app-backend.example/app-rest/userInfo/updatePassword/") + phone + "/" + pwdNew + "/" + type)
                .build()
                .execute(new ResponseCallBack<ChangePswInfo>(ChangePswInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        lister.submitError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<ChangePswInfo> changePSWResponse, int id) {
                        // Success means a code of "200". The parsed ChangePswInfo is not passed
                        // on, and any other code forwards the server message.
                        if (TextUtils.equals(changePSWResponse.getCode(), "200")) {
                            lister.submitSuccess();
                        } else {
                            lister.submitError(changePSWResponse.getMsg());
                        }
                    }
                });
    }
}
