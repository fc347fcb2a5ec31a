/*
 * Issues HTTP range requests with OkHttp for the downloader. One shared builder holds a
 * ChangeIpInterceptor and ten-second connect, write and read timeouts, and each request builds a
 * client from it. Segment fetches run asynchronously through a callback, while the probes from
 * byte zero run synchronously and hand back the response for the caller to inspect and close.
 */
package com.evridex.filedownload;

import com.evridex.okhttp.ChangeIpInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadHttp {

    private OkHttpClient.Builder clientBuilder;

    private DownloadHttp() {
        clientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new ChangeIpInterceptor())
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS);
    }

    private static class Holder {
        private static final DownloadHttp instance = new DownloadHttp();
    }

    public static DownloadHttp getInstance() {
        return Holder.instance;
    }

    /**
     * enqueue range request
     */
    public Call enqueueRange(String url, long start, long end, Callback callback) {
        // Both bounds are inclusive, so start 0 and end 332 ask for the first 333 bytes.
        Request request = new Request.Builder()
                .url(url)
                .header("Range", "bytes=" + start + "-" + end)
                .build();
        Call call = clientBuilder.build().newCall(request);
        call.enqueue(callback);
        return call;
    }

    /**
     * execute range request
     */
    public Response executeRange(String url) throws IOException {
        // An open-ended range from byte zero asks for the whole resource while letting a server
        // that supports ranges answer 206.
        Request request = new Request.Builder()
                .url(url)
                .header("Range", "bytes=" + 0 + "-")
                .build();
        return clientBuilder.build().newCall(request).execute();
    }

    /**
     * execute range request with an If-Range header
     */
    public Response executeIfRange(String url, String Etag) throws IOException {
        // With If-Range the server returns the range only while the given validator still matches,
        // and otherwise sends the full body.
        Request request = new Request.Builder()
                .url(url)
                .header("Range", "bytes=" + 0 + "-")
                .header("If-Range", Etag)
                .build();
        return clientBuilder.build().newCall(request).execute();
    }
}
