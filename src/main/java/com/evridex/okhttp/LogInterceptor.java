/*
 * Logs each request and its response through Logger2, but only while Logger2.debug is false;
 * otherwise requests pass straight through. intercept logs the request, times the rest of the
 * chain with System.nanoTime, then hands the response to logForResponse, which logs it and returns
 * that same response to the caller. Both log methods catch their own exceptions, so a logging
 * failure does not fail the call.
 */
package com.evridex.okhttp;

import com.evridex.component.logger.Logger2;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * Http请求日志拦截器
 *
 * 响应内容从 peek 出的副本读取，原响应原样返回
 */
public class LogInterceptor implements Interceptor {

    /**
     * Builds a six-line entry: url, method, headers, content type, length and body text, each
     * starting as a placeholder that stays if its part is absent.
     */
    private void logForRequest(Request request) {
        try {
            String url = request.url().toString();
            String method = request.method();
            String header = "headers is NULL";
            Headers headers = request.headers();
            if (headers != null && headers.size() > 0) {
                header = headers.toString().trim();
            }
            String contentType = "contentType is NULL";
            String contentLength = "contentLength : 0";
            RequestBody body = request.body();
            if (body != null) {
                MediaType type = body.contentType();
                if (type != null) {
                    contentType = type.toString();
                }
                // The length is -1 when the body does not know its size.
                contentLength = "contentLength : " + body.contentLength();
            }
            String params = "requestParameter is NULL";
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            RequestBody copyBody = copy.body();
            if (copyBody != null) {
                // The body is written into a memory buffer and decoded as UTF-8 to show the
                // parameters.
                copyBody.writeTo(buffer);
                params = buffer.readUtf8();
            }
            Logger2.log(String.format("%s%n" +
                    "%s%n" +
                    "%s%n" +
                    "%s%n" +
                    "%s%n" +
                    "%s", url, method, header, contentType, contentLength, params));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns the response the caller must use: the one received, its body unread.
     */
    private Response logForResponse(Response response, long responseTime) {
        // These placeholders stay in the fallback entry for any field not reached before a
        // body-less response, a missing content type or an exception.
        String url = "url is NULL";
        String method = "method is NULL";
        String protocol = "protocol is NULL";
        String code = "code is NULL";
        String header = "headers is NULL";
        String contentType = "contentType is NULL";
        String contentLength = "contentLength : 0";
        String responseContent = "responseContent is NULL";
        try {
            Response copy = response.newBuilder().build();
            url = copy.request().url().toString();
            method = copy.request().method();
            protocol = copy.protocol().toString();
            code = copy.code() + "";
            Headers headers = copy.headers();
            if (headers != null && headers.size() > 0) {
                header = headers.toString().trim();
            }
            ResponseBody body = copy.body();
            // Bodies without a content type are not read.
            if (body != null) {
                MediaType type = body.contentType();
                if (type != null) {
                    contentType = type.toString();
                    // A peeked copy is read, so the caller still gets the body's bytes unchanged.
                    responseContent = response.peekBody(Long.MAX_VALUE).string();
                    // The server's Content-Length, or -1 when it sent none.
                    contentLength = "contentLength : " + body.contentLength();
                    Logger2.log(String.format(Locale.getDefault(), "%s%n" +
                                    "%s%n" +
                                    "%s%n" +
                                    "%s%n" +
                                    "%s%n" +
                                    "%s%n" +
                                    "%s%n" +
                                    "%s%n" +
                                    "%s%.1fms",
                            code, protocol, url, method, header, contentType, contentLength, responseContent,
                                    "reference value responseTime : " , responseTime / 1e6d));
                    // Returning here keeps the fallback entry below from being logged a second
                    // time.
                    return response;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the body is null, has no content type, or reading threw; logs whatever
        // fields were filled in.
        Logger2.log(String.format(Locale.getDefault(), "%s%n" +
                        "%s%n" +
                        "%s%n" +
                        "%s%n" +
                        "%s%n" +
                        "%s%n" +
                        "%s%n" +
                        "%s%n" +
                        "%s%.1fms",
                code, protocol, url, method, header, contentType, contentLength, responseContent, "reference value responseTime : ", responseTime / 1e6d));
        return response;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!Logger2.debug) {
            Request request = chain.request();
            logForRequest(request);
            // The measured span covers the rest of the interceptor chain and the network exchange,
            // not the logging of the request.
            long responseTime = System.nanoTime();
            Response response = chain.proceed(request);
            responseTime = System.nanoTime() - responseTime;
            return logForResponse(response, responseTime);
        } else {
            return chain.proceed(chain.request());
        }

    }

}
