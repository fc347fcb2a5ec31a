/*
 * Fetches one message's details by sending its id as a query parameter. The parsed MsgDetailsRes
 * goes to resMsgDtlScs when the code is "200"; otherwise resMsgDtlFail receives the server message
 * or the exception message.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.ui.view.MsgDetailsViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;

public class MsgDetailsModel implements MsgDetailsViewContract.IMsgDetailsModel {
    private final MsgDetailsViewContract.MsgDetailsLister msgDetailsLister;

    public MsgDetailsModel(MsgDetailsViewContract.MsgDetailsLister msgDetailsLister) {
        this.msgDetailsLister = msgDetailsLister;
    }

    @Override
    public void reqMsgDetails(String id) {
        HttpUtils.get().url("https://api.example/app-rest/general/getGeneralMsgInfo").addParams("id", id).build().execute(new ResponseCallBack<MsgDetailsRes>(MsgDetailsRes.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base callback's error handling runs first, then the listener gets the
                // exception message.
                super.onError(call, e, id);
                msgDetailsLister.resMsgDtlFail(e.getMessage());
            }

            @Override
            public void onResponse(Response<MsgDetailsRes> response, int id) {

                // Only code "200" counts as success; the data is passed on as it came from the
                // response.
                if(TextUtils.equals(response.getCode(),"200")){
                    MsgDetailsRes msgDetailsRes = response.getData();
                    msgDetailsLister.resMsgDtlScs(msgDetailsRes);
                } else {
                        msgDetailsLister.resMsgDtlFail(response.getMsg());

                }
            }
        });
    }
}
