/*
 * Requests a verification code for a phone number and action type, both carried in the URL path,
 * and reports the returned string or an error message to the listener. A fixed message stands in
 * when the server gives none.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.ui.view.GetPhoneCodeContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;

public class GetPhoneCodeModel implements GetPhoneCodeContract.IGetPhoneCodeModel{
    private GetPhoneCodeContract.GetPhoneCodeLister lister;

    public GetPhoneCodeModel(GetPhoneCodeContract.GetPhoneCodeLister lister) {
        this.lister = lister;
    }

    @Override
    public void getPhoneCode(String phone, String actionType) {
        // Both values are joined into the path unencoded in this method; a null phone or action
        // type becomes the segment "null".
        String url = "https://portal.example/app-rest/userLoginOrRegister/getPhoneCode/"+phone+"/"+actionType;
        HttpUtils.get().url(url).build().execute(new ResponseCallBack<String>(String.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                lister.getPhoneCodeFailed(e.getMessage());
            }

            @Override
            public void onResponse(Response<String> response, int i) {
                if (TextUtils.equals(response.getCode(),"200")) {
                    // The code string from getData() is passed on as-is and may be null.
                    lister.getPhoneCodeSuccess(response.getData());
                }else {
                    // TextUtils.isEmpty covers both null and "", so the listener always gets a
                    // non-empty message on this branch.
                    lister.getPhoneCodeFailed(TextUtils.isEmpty(response.getMsg())?"验证码获取失败":response.getMsg());
                }
            }
        });

    }
}
