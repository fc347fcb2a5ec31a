/*
 * Sends a built request asynchronously on the shared client from OkHttpUtils and passes the
 * outcome back to a Callback. A request with a body is rebuilt with that body wrapped, so the
 * bytes written report upload progress. A non-2xx status, a transport error or an exception thrown
 * by parseNetworkResponse all end in onError. A parsed value ends in onResponse. Both are posted
 * to the main thread together with this call's id.
 */
package com.evridex.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.evridex.okhttp.OkHttpUtils;
import com.evridex.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A built request. execute() sends it on the shared client without blocking; the body is parsed
 * on the client's thread and the result or error is delivered on the main thread.
 */
public class RequestCall {
    /**
     * One handler on the main looper, shared by all calls, delivers every callback on the UI
     * thread.
     */
    private static final Handler DELIVERY = new Handler(Looper.getMainLooper());

    private final Request request;
    private final int id;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public void execute(final Callback callback) {
        // Requests without a body, such as GET, are sent unchanged; otherwise the method is kept
        // and only the body is swapped for the counting wrapper.
        Request sent = request.body() == null ? request
                : request.newBuilder().method(request.method(), new CountingBody(request.body(), callback)).build();
        // The client is looked up when execute runs, so an initClient call made after build still
        // applies.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(sent).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFail(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any status outside 200-299, for example 404, becomes an IOException carrying
                    // that code, and parseNetworkResponse is not called.
                    if (!response.isSuccessful()) {
                        sendFail(call, new IOException("request failed , reponse's code is : " + response.code()), callback);
                        return;
                    }
                    Object result = callback.parseNetworkResponse(response, id);
                    sendSuccess(result, callback);
                } catch (Exception e) {
                    sendFail(call, e, callback);
                } finally {
                    // The body is closed whatever happened, which releases the connection.
                    // parseNetworkResponse must therefore read everything it needs before it
                    // returns.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void sendFail(final Call call, final Exception e, final Callback callback) {
        DELIVERY.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void sendSuccess(final Object result, final Callback callback) {
        DELIVERY.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(result, id);
            }
        });
    }

    /**
     * The request body, reporting the bytes written to the callback's inProgress.
     */
    private class CountingBody extends RequestBody {
        private final RequestBody body;
        private final Callback callback;

        CountingBody(RequestBody body, Callback callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // Progress is the running total of bytes written divided by the total length.
                    // For example, a 1000-byte body written in chunks of 400, 400 and 200 reports
                    // 0.4, 0.8 and 1.0.
                    final float progress = written * 1.0f / total;
                    // One main-thread post is made per chunk written, so a large body can call
                    // inProgress many times.
                    DELIVERY.post(() -> callback.inProgress(progress, total, id));
                }
            });
            // The original body writes into the counting sink. flush pushes the buffered tail
            // through write, so the last progress step is counted before writeTo returns.
            body.writeTo(counting);
            counting.flush();
        }
    }
}
