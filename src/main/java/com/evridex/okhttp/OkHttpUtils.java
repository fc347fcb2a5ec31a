/*
 * Keeps the process-wide OkHttpClient that RequestCall uses to send requests, and offers static
 * factories for the GET, form POST and string POST builders. The instance is created lazily with
 * double-checked locking on a volatile field. initClient replaces the instance outright, so a
 * client handed in later applies to every call executed after that point.
 */
package com.evridex.okhttp;

import com.evridex.okhttp.builder.GetBuilder;
import com.evridex.okhttp.builder.PostFormBuilder;
import com.evridex.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient that every request built here goes through. The Application hands it
 * in with initClient(); until then a plain client is used.
 */
public class OkHttpUtils {
    private static volatile OkHttpUtils mInstance;
    private final OkHttpClient mOkHttpClient;

    public OkHttpUtils(OkHttpClient okHttpClient) {
        // A null client falls back to a default OkHttpClient, so getOkHttpClient never returns
        // null.
        mOkHttpClient = okHttpClient == null ? new OkHttpClient() : okHttpClient;
    }

    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        synchronized (OkHttpUtils.class) {
            // Replaces any existing instance, including one that getInstance created earlier with
            // the default client.
            mInstance = new OkHttpUtils(okHttpClient);
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils(null);
                }
            }
        }
        return mInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
