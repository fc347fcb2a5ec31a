/*
 * Swaps the scheme and host of each request for the static ip prefix while keeping path and query.
 * Requests pass unchanged when Logger2.debug is set or ip is empty or not a network URL.
 */
package com.evridex.okhttp;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.evridex.component.logger.Logger2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ChangeIpInterceptor implements Interceptor {

    public static String ip = "";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (Logger2.debug) {
            return chain.proceed(request);
        }
        if (!TextUtils.isEmpty(ip) && URLUtil.isNetworkUrl(ip)) {
            String oldUrl = request.url().url().toString();
            int position = oldUrl.indexOf("//") + 2;
            String path = oldUrl.substring(oldUrl.indexOf("/", position));
            String newUrl = ip + path;
            return chain.proceed(request.newBuilder().url(newUrl).build());
        } else {
            return chain.proceed(request);
        }
    }
}
