/*
 * Downloads the current theme task and the app welcome info into CacheManager when the service is
 * created or started. A main-looper Handler runs the fetches. The handler built in onCreate calls
 * fetchThemeTask and then fetchWelcomeInfo, while one rebuilt in onStartCommand calls only
 * fetchThemeTask. A failed theme-task request retries after five seconds, and a successful one
 * calls onDestroy, which empties the queue and nulls the handler so the retries stop. Welcome info
 * is fetched once per handled message and is never retried on its own.
 */
package com.ixvevik.mybapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.evridex.component.logger.Logger2;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.AppWelcomeInfo;
import com.ixvevik.mybapp.bean.result.ThemeTaskInfo;
import com.ixvevik.mybapp.data.storage.CacheManager;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

public class ThemeTaskService extends Service {
    private Handler messageHandler;
    /**
     * Holds this instance for the CacheManager calls inside the anonymous callbacks, where plain
     * this would be the callback object.
     */
    private ThemeTaskService service;

    @Override
    public void onCreate() {
        super.onCreate();
        service = this;
        messageHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                fetchThemeTask();
                fetchWelcomeInfo();
            }

        };
        // A delay of 0 queues the first fetch right away, and onStartCommand queues another, so a
        // fresh start handles two messages.
        if (messageHandler != null) messageHandler.sendEmptyMessageDelayed(1, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After a success has nulled the handler, a new start rebuilds it, but the rebuilt handler
        // fetches only the theme task.
        if (messageHandler == null) {
            messageHandler = new Handler(getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    fetchThemeTask();
                }

            };
        }
        if (messageHandler != null) messageHandler.sendEmptyMessageDelayed(1, 0);
        return super.onStartCommand(intent, flags, startId);
    }

    public void fetchWelcomeInfo() {
        RequestBuilders.createGetBuilder().url("https://api.service.example/klmyapp-rest/common/getAppWelcome").build()
                .execute(new ResponseCallBack<AppWelcomeInfo>(AppWelcomeInfo.class) {
                    @Override
                    public void onResponse(Response<AppWelcomeInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (response.getData() != null) {
                                // The welcome info object is cached under welcome_info. A non-200
                                // code or missing data stores an empty string instead, replacing
                                // any earlier value.
                                CacheManager.getInstance(BaseApp.getInstance()).put("welcome_info", response.getData());
                            } else {
                                CacheManager.getInstance(BaseApp.getInstance()).put("welcome_info", "");
                            }
                        } else
                            CacheManager.getInstance(BaseApp.getInstance()).put("welcome_info", "");
                    }


                    // Errors are ignored, so welcome_info keeps whatever it already held.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    public void fetchThemeTask() {
        RequestBuilders.createGetBuilder().url("https://api.service.example/klmyapp-rest/common/task/2")
                .build().execute(new ResponseCallBack<List<ThemeTaskInfo>>(new Class[]{List.class, ThemeTaskInfo.class}) {
            @Override
            public void onResponse(Response<List<ThemeTaskInfo>> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    List<ThemeTaskInfo> data = response.getData();
                    if (data != null && data.size() > 0) {
                        // Only the first list element is kept, serialized with Gson. The last
                        // argument is 24*60*60 = 86400, the number of seconds in a day.
                        CacheManager.getInstance(service).put("theme_task", (new Gson()).toJson(data.get(0)), 24 * 60 * 60);
                    } else {
                        // No list or an empty one stores "", which MainActivity reads as no cached
                        // theme and so keeps its current theme name.
                        CacheManager.getInstance(service).put("theme_task", "", 24 * 60 * 60);
                    }
                    // Calling onDestroy directly clears pending messages and nulls messageHandler,
                    // so a success ends the retry loop. This is a plain method call and does not
                    // by itself stop the Service.
                    ThemeTaskService.this.onDestroy();
                } else {
                    Logger2.log("PushMesService", response.getErrMsg());
                    // Non-200 codes retry after 5000 ms while the handler exists. A retry handled
                    // by the onCreate handler also fetches the welcome info again.
                    if (messageHandler != null) messageHandler.sendEmptyMessageDelayed(1, 5000);
                }
            }


            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Logger2.log("PushMesService", e.getMessage());
                if (messageHandler != null) messageHandler.sendEmptyMessageDelayed(1, 5000);
            }
        });
    }
}
