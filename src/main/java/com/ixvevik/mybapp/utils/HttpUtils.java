/*
 * Creates request builders for the app's OkHttp wrapper library, each carrying the session cookie
 * saved in preferences under "cookie" as its Cookie header. The caller then adds the URL and
 * parameters and executes the request. The class also extracts the bare token from the stored user
 * info and offers a blocking download of a fixed image URL.
 */
package com.ixvevik.mybapp.utils;

import com.evridex.component.util.PrefsManager;
import com.evridex.okhttp.OkHttpUtils;
import com.evridex.okhttp.builder.GetBuilder;
import com.evridex.okhttp.builder.OtherRequestBuilder;
import com.evridex.okhttp.builder.PostFileBuilder;
import com.evridex.okhttp.builder.PostFormBuilder;
import com.evridex.okhttp.builder.PostStringBuilder;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.data.storage.UserManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {


    public static GetBuilder get() {
        // The cookie is read again on every call, so a cookie saved after login applies to the
        // next builder; with none saved, the header is sent with an empty value.
        String cookie = PrefsManager.getInstance(BaseApp.getApp()).getValue("cookie", "");
        GetBuilder builder = new GetBuilder();
        builder.addHeader("Cookie", cookie);
        return builder;
    }

    public static OtherRequestBuilder put() {
        String cookie = PrefsManager.getInstance(BaseApp.getApp()).getValue("cookie", "");
        // PUT and DELETE share OtherRequestBuilder, which takes the method name as a string.
        OtherRequestBuilder builder = new OtherRequestBuilder("PUT");
        builder.addHeader("Cookie", cookie);
        return builder;
    }


    public static PostStringBuilder postString() {

        String cookie = PrefsManager.getInstance(BaseApp.getApp()).getValue("cookie", "");
        PostStringBuilder builder = new PostStringBuilder();
        builder.addHeader("Cookie", cookie);
        return builder;
    }

    public static PostFileBuilder postFile() {

        String cookie = PrefsManager.getInstance(BaseApp.getApp()).getValue("cookie", "");
        PostFileBuilder builder = new PostFileBuilder();
        builder.addHeader("Cookie", cookie);
        return builder;
    }

    public static PostFormBuilder post() {

        String cookie = PrefsManager.getInstance(BaseApp.getApp()).getValue("cookie", "");
        PostFormBuilder builder = new PostFormBuilder();
        builder.addHeader("Cookie", cookie);
        return builder;
    }

    public static OtherRequestBuilder delete() {
        String cookie = PrefsManager.getInstance(BaseApp.getApp()).getValue("cookie", "");
        OtherRequestBuilder builder = new OtherRequestBuilder("DELETE");
        builder.addHeader("Cookie", cookie);
        return builder;
    }

    public static String getToken() {
        // Drops the "bgToken=" prefix and keeps only the text before the first semicolon, so
        // "bgToken=abc; Path=/" yields "abc".
        return UserManager.getUserInfo().getBgToken().replace("bgToken=", "").split(";")[0];
    }

    public static Response getFile() {
        String url = "https://www.baidu.com/img/bd_logo1.png";
        OkHttpClient mOkHttpClient = OkHttpUtils.getInstance().getOkHttpClient();

        final Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        final Call call = mOkHttpClient.newCall(request);
        Response response = null;
        try {
            // execute() blocks the calling thread until the response arrives, and on an
            // IOException the method returns null, so callers must run it off the main thread and
            // check for null.
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

}
