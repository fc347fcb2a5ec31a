/*
 * Inspects each HTTP response passing through for the app's login-expiry codes and, when one
 * appears, ends the session before sending the same request again. intercept loads the whole body
 * and reads it from a cloned buffer, so the returned response can still be read further down the
 * chain. A JSON body with a code field is checked for two cases: the not-logged-in case (msg match
 * or code 401001) and the kicked-out case (code 401000). The first case shows a toast and calls
 * forceLogout, which posts a LoginStatus on AccountStore and opens LoginActivity. The second
 * clears stored user data and posts a SingleInfo. Bodies that are not JSON, lack a code, or carry
 * other codes pass through unchanged.
 */
package com.ixvevik.mybapp.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.evridex.component.app.AppManager;
import com.evridex.component.rx.AccountStore;
import com.evridex.component.util.MainThreadRunner;
import com.evridex.component.util.NetworkUtils;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.user.LoginStatus;
import com.ixvevik.mybapp.bean.result.user.SingleInfo;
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

public class AuthInterceptor implements Interceptor {

    @SuppressLint("MissingPermission")
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtils.isWifiConnected(BaseApp.getInstance()) && !NetworkUtils.isMobileConnected(BaseApp.getInstance())) {
            chain.call().cancel();
        }
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Loads the entire body into the source's buffer; reading from a clone below leaves
            // those bytes in place for whoever reads the response later.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();

            try {
                String string = buffer.clone().readString(StandardCharsets.UTF_8);
                // A body that is not a JSON object throws here and falls to the generic catch,
                // which lets the original response through.
                JSONObject jsonObject=new JSONObject(string);
                boolean isjson=jsonObject.has("code");
                if (isjson) {
                    // getString throws when msg is absent, so a body with code but no msg is also
                    // returned unchanged via the catch.
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");
                    if ("用户未登录".equals(msg) || "401001".equals(code)) {
                        Activity topActivity = AppManager.currentActivity();
                        // Nothing is torn down when no activity is tracked or when the login
                        // screen is already on top; the request is still sent again either way.
                        if (topActivity != null && !topActivity.getClass().getName().equals(LoginActivity.class.getName())) {
                            if (UserManager.getUserInfo() != null) {
                                // Logout is forced only when a cookie is stored; with user info
                                // but no cookie, the request is resent without any UI change.
                                if(!TextUtils.isEmpty(PrefsManager.getInstance(BaseApp.getInstance()).getValue("cookie",""))){
                                    MainThreadRunner.getInstance().runOnUiThread(() -> ToastUtils.show(BaseApp.getInstance(), "登录过期,请重新登录!"));
                                    forceLogout();
                                }
                            } else {
                                // No user info: closes every screen except login and main, without
                                // starting the login screen.
                                BaseApp.getInstance().finishActivitiesExcept(LoginActivity.class, MainActivity.class);
                            }
                        }
                        // Builds an identical request and sends it again after closing the first
                        // body; the second response is returned as-is, without this check.
                        request = request.newBuilder().build();
                        responseBody.close();
                        return chain.proceed(request);
                    } else if ("401000".equals(code)) {
                        BaseApp.getInstance().logout();
                        UserManager.clearUserInfo();
                        SingleInfo singleInfo = new SingleInfo();
                        singleInfo.setErrMsg(msg);
                        singleInfo.setOut(true);
                        // Subscribers on AccountStore receive the server message and the out flag
                        // after user data has already been cleared.
                        AccountStore.getInstance().post(singleInfo);
                        request = request.newBuilder().build();
                        responseBody.close();
                        return chain.proceed(request);
                    }
                }
            } catch (IOException e) {
                // I/O errors propagate to the caller of the chain; any other exception is only
                // printed, and the original response is returned.
                throw e;
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        return response;
    }

    /**
     * token过期
     */
    public static void forceLogout() {
        LoginStatus loginStatus = new LoginStatus();
        loginStatus.setLogout(true);
        AccountStore.getInstance().post(loginStatus);
        // Needs MainActivity.instance to be set, since it is both the Intent's context and the
        // activity that starts the login screen; CLEAR_TOP brings an existing LoginActivity
        // forward by clearing what sits above it.
        Intent intentLogin = new Intent(MainActivity.instance, LoginActivity.class);
        intentLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        MainActivity.instance.startActivity(intentLogin);
        BaseApp.getInstance().finishActivitiesExcept(LoginActivity.class, MainActivity.class);
    }


}
