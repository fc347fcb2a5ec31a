/*
 * Polls a message-count endpoint about every five seconds while the service runs, and posts each
 * successful result to AccountStore. A main-looper Handler turns each queued message into a
 * fetchMsgCount call. Every outcome of that call queues the next message: not logged in, success,
 * server error or network error. The loop therefore lasts until onDestroy empties the queue and
 * nulls messageHandler.
 */
package com.ixvevik.mybapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.evridex.component.logger.Logger2;
import com.evridex.component.rx.AccountStore;
import com.evridex.component.util.PrefsManager;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

public class PushMsgService extends Service {
    private Handler messageHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // The message's what value is never read; any message runs fetchMsgCount.
        messageHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                fetchMsgCount();
            }

        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageHandler != null) {
            // Passing null removes every pending message and callback. Nulling the field makes the
            // null checks in fetchMsgCount's callbacks skip rescheduling, so a response that
            // arrives after destroy does not restart polling.
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (messageHandler == null) {
            messageHandler = new Handler(getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    fetchMsgCount();
                }

            };
        }
        // Each start queues one more delayed message, so two starts without a destroy run two
        // interleaved polling chains.
        if (messageHandler != null)
            messageHandler.sendEmptyMessageDelayed(1, 5000);
        return super.onStartCommand(intent, flags, startId);
    }

    public void fetchMsgCount() {
        // With no user info or an empty stored cookie, the request is skipped but still
        // rescheduled, so polling waits for a login instead of stopping.
        if (UserManager.getUserInfo() == null || TextUtils.isEmpty(PrefsManager.getInstance(BaseApp.getInstance()).getValue("cookie", ""))) {
            if (messageHandler != null)
                messageHandler.sendEmptyMessageDelayed(1, 5000);
            return;
        }
        RequestBuilders.createGetBuilder().url("https://api.service.example/klmyapp-rest/general/getGeneralMsgCount")
                .build().execute(new ResponseCallBack<String>(String.class) {
            @Override
            public void onResponse(Response<String> response, int id) {
                // Only the code string "200" counts as success; the data is posted to AccountStore
                // as a plain String.
                if (TextUtils.equals(response.getCode(), "200")) {
                    String data = response.getData();
                    AccountStore.getInstance().post(data);
                } else
                    Logger2.log("PushMesService", response.getErrMsg());
                if (messageHandler != null)
                    messageHandler.sendEmptyMessageDelayed(1, 5000);
            }


            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Logger2.log("PushMesService", e.getMessage());
                if (messageHandler != null)
                    messageHandler.sendEmptyMessageDelayed(1, 5000);
            }
        });
    }
}
