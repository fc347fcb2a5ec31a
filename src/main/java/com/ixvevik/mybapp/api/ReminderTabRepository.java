/*
 * Fetches the reminder tabs for a fixed kind with one GET and passes them, or a message, to the
 * ReminderView2 from the constructor.
 */
package com.ixvevik.mybapp.api;

import android.util.Log;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.ReminderTabInfo;
import com.ixvevik.mybapp.mvp.view.ReminderTabContract;
import com.ixvevik.mybapp.mvp.view.ReminderView2;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

public class ReminderTabRepository implements ReminderTabContract {

    private ReminderView2 view;

    public ReminderTabRepository(ReminderView2 view) {
        this.view = view;
    }

    @Override
    public void loadReminderTabs() {
        // Writes a fixed info log line each time the tabs are requested.
        Log.i("------","00000000");
        // The kind is a fixed path segment, and no parameters are sent.
        String url = "https://api.example/klmyapp-rest/common/kind/2";
        RequestBuilders.createGetBuilder()
                .url(url)
                .build()
                .execute(new ResponseCallBack<List<ReminderTabInfo>>(new Class[]{List.class, ReminderTabInfo.class}) {
                    @Override
                    public void onResponse(Response<List<ReminderTabInfo>> response, int id) {
                        // As in ReminderRepository.loadReminders, non-null data counts as success
                        // whatever the response code; null data sends the server message to
                        // showReminderMessage.
                        if (response.getData() != null) {
                            List<ReminderTabInfo> data = response.getData();
                            view.showReminderTabs(data);
                        } else {
                            view.showReminderMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.showReminderMessage(e.getMessage());
                    }
                });

    }
}
