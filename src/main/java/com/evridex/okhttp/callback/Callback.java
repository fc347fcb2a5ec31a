package com.evridex.okhttp.callback;

import okhttp3.Call;

/**
 * Receives one request's result: parseNetworkResponse runs on the network thread, onError and
 * onResponse on the main thread.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(okhttp3.Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /**
     * The share of the request body sent so far (0..1), on the main thread.
     */
    public void inProgress(float progress, long total, int id) {
    }
}
