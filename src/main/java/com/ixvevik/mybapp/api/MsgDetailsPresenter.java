/*
 * Loads one general message's details by id and passes the parsed MsgDetailsRes or an error
 * message to a MessageCallback.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.mvp.view.MessageCallback;
import com.ixvevik.mybapp.mvp.view.NoticeView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

/**
 * 消息详情Presenter
 * 页面逻辑处理
 */
public class MsgDetailsPresenter implements NoticeView {
    private final MessageCallback view;

    public MsgDetailsPresenter(MessageCallback view) {
        this.view = view;
    }


    @Override
    public void loadMessageDetail(String id) {
        // The URL is fixed, and id is added as a query parameter through addParams rather than put
        // in the path.
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/general/getGeneralMsgInfo")
                .addParams("id", id)
                .build()
                .execute(new ResponseCallBack<MsgDetailsRes>(MsgDetailsRes.class) {
                    @Override
                    public void onResponse(Response<MsgDetailsRes> response, int i) {
                        // Only a "200" code shows details, and getData() is passed on without a
                        // null check. Any other code shows msg.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            MsgDetailsRes res = response.getData();
                            view.showDetails(res);
                        } else {
                            view.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Transport failures call the base onError, then show the exception
                        // message.
                        super.onError(call, e, i);
                        view.showError(e.getMessage());
                    }
                });
    }
}
