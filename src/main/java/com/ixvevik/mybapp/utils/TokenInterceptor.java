/*
 * OkHttp interceptor that inspects each JSON response for an expired login. It proceeds, then
 * reads the buffered body as UTF-8 without consuming it. If "code" is "401001" or "msg" says the
 * user is not logged in, it sends the user to login unless they are already there, repeats the
 * same request once and returns that result. Other responses, and bodies that are not JSON, go
 * back to the caller unchanged.
 */
package com.ixvevik.mybapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.evridex.component.app.AppManager;
import com.evridex.component.rx.AccountStore;
import com.evridex.component.util.MainThreadRunner;
import com.evridex.component.util.NetworkUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.user.LoginStatus;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.ui.activity.MainActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * 类的功能描述：(token拦截器)
 */

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!(NetworkUtils.isMobileConnected(BaseApp.getApp())) && !(NetworkUtils.isWifiConnected(BaseApp.getApp()))) {
            // A cancelled call makes the proceed below fail with an IOException instead of waiting
            // on the network.
            chain.call().cancel();
        }
        Response proceed = chain.proceed(request);

        ResponseBody body = proceed.body();
        if (body == null) {
            return proceed;
        }
        BufferedSource source = body.source();
        // Buffers the whole body; reading a clone leaves the original buffer intact for the
        // caller.
        source.request(Long.MAX_VALUE); // request the entire body.
        Buffer buffer = source.getBuffer();
        try {
            String s = buffer.clone().readString(StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.has("code")) {
                // getString throws if "msg" is missing; that exception is caught below and the
                // original response is returned.
                String errMsg = jsonObject.getString("msg");
                String code = jsonObject.getString("code");
                if ("用户未登录".equals(errMsg) || "401001".equals(code)) {
                    Activity activity = AppManager.currentActivity();
                    if (activity != null && !activity.getClass().getName().equals(LoginActivity.class.getName())) {
                        // With no user info, only the other Activities are closed; with user info
                        // but an empty token, nothing is done before the retry.
                        if (null == UserManager.getUserInfo()) {
                            BaseApp.getApp().finishActivitiesExcept(LoginActivity.class, MainActivity.class);
                        } else {
                            if (!TextUtils.isEmpty(UserManager.getUserInfo().getBgToken())) {
                                MainThreadRunner.getInstance().runOnUiThread(() ->
                                        ToastUtils.show(BaseApp.getApp(), "登录过期,请重新登录!")
                                );
                                startLoginIntent();
                            }
                        }
                    }
                    Request build = request.newBuilder().build();
                    // The first response is closed before proceeding again so its connection is
                    // released; the retried response is returned without being checked.
                    body.close();
                    return chain.proceed(build);
                }
            }
        } catch (IOException e) {
            // I/O errors propagate to OkHttp; JSON and other errors are only logged.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return proceed;

    }

    /**
     * Needs MainActivity.instance to be set. The logout event is posted before the login
     * screen starts.
     */
    public void startLoginIntent() {
        LoginStatus loginStatus = new LoginStatus();
        loginStatus.setLogout(true);
        AccountStore.getInstance().post(loginStatus);
        Intent intent = new Intent(MainActivity.instance, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        MainActivity.instance.startActivity(intent);
        BaseApp.getApp().finishActivitiesExcept(LoginActivity.class, MainActivity.class);
    }

}
