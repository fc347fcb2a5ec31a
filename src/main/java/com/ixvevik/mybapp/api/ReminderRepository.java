/*
 * Loads a page of kindly reminders and the detail of one office message. Both report to the
 * MessageView from the constructor, through onReminders, onMessageDetails and the shared
 * onMessageTip. The two calls judge success differently: the reminder list by whether data is
 * present, the detail by a response code of "200". Both send the exception message to onMessageTip
 * when the request fails.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.ReminderInfo;
import com.ixvevik.mybapp.mvp.view.MessageModel;
import com.ixvevik.mybapp.mvp.view.MessageView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

public class ReminderRepository implements MessageModel {

    private final MessageView view;

    public ReminderRepository(MessageView view) {
        this.view = view;
    }

    /**
     * pageSize and pageNo form the path, in that order. appType and msgKindId are sent as query
     * parameters.
     */
    @Override
    public void loadReminders(String appType, String msgKindId, String pageNo, String pageSize) {
        // Example: pageNo "1" and pageSize "10" give .../kindlyReminder/10/1.
        String url = "https://api.example/klmyapp-rest/common/kindlyReminder/" + pageSize + "/" + pageNo;
        RequestBuilders.createGetBuilder()
                .url(url)
                .addParams("appType", appType)
                .addParams("msgKindId", msgKindId)
                .build()
                .execute(new ResponseCallBack<List<ReminderInfo>>(new Class[]{List.class, ReminderInfo.class}) {
                    @Override
                    public void onResponse(Response<List<ReminderInfo>> response, int id) {
                        // Success is judged by non-null data, not by the code, so data is shown
                        // whatever the code, and an empty list still counts as data.
                        if (response.getData() != null) {
                            List<ReminderInfo> data = response.getData();
                            view.onReminders(data);
                        } else {
                            view.onMessageTip(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.onMessageTip(e.getMessage());
                    }
                });
    }

    @Override
    public void loadMessageDetail(String msgId) {
        String url = "https://api.example/klmyapp-rest/common/getOfficeMsgInfo";
        // msgId is sent as the query parameter id.
        RequestBuilders.createGetBuilder()
                .url(url)
                .addParams("id", msgId)
                .build()
                .execute(new ResponseCallBack<MsgDetailsRes>(MsgDetailsRes.class) {
                    @Override
                    public void onResponse(Response<MsgDetailsRes> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            MsgDetailsRes data = response.getData();
                            // The detail is passed on as received, even when it is null.
                            view.onMessageDetails(data);
                        } else {
                            view.onMessageTip(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.onMessageTip(e.getMessage());
                    }
                });
    }
}
