/*
 * Changes the user's name by sending it in the path of a GET request and reports the result to the
 * TelephoneMailLister. Uri.encode escapes the name first, so "Ann Lee" travels as Ann%20Lee and a
 * slash becomes %2F instead of splitting the path. A "200" response code calls upUserNameSuccess
 * with no payload; any other code, or a transport error, calls upUserNameFailed with a message.
 */
package com.ixvevik.mybapp.ui.model;

import android.net.Uri;
import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.ui.view.TelephoneMailContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;

public class TelephoneMailModel implements TelephoneMailContract.ITelephoneMailModel {

    private TelephoneMailContract.TelephoneMailLister mailLister;

    public TelephoneMailModel(TelephoneMailContract.TelephoneMailLister mailLister) {
        this.mailLister = mailLister;
    }

    /**
     * 修改用户名
     */
    @Override
    public void updateUserName(String userName) {
        // The new name is sent as an encoded GET path segment.
        HttpUtils.get()
                .url("https://service.example/api/"+"userInfo/updateUserName/"+Uri.encode(userName))
                .build()
                .execute(new ResponseCallBack<String>(String.class){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The superclass handler runs before the failure callback gets the
                        // exception message.
                        super.onError(call, e, id);
                        mailLister.upUserNameFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                       // TextUtils.equals also accepts a null code and sends it to the failure
                       // branch.
                       if (TextUtils.equals(response.getCode(),"200")){
                           // The server does not send the new name back; the success callback
                           // carries no value.
                           mailLister.upUserNameSuccess();
                       }else{
                           mailLister.upUserNameFailed(response.getMsg());
                       }
                    }
                });

    }
}
