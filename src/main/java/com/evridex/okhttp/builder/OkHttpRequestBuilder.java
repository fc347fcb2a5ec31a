/*
 * Base of the fluent request builders; the self-typed generic lets each setter return the concrete
 * subclass for chaining. It collects the url, headers, params and an id. build() asks the subclass
 * for an okhttp3 Request and wraps it, with the id, in a RequestCall. Headers and params keep
 * their insertion order.
 */
package com.evridex.okhttp.builder;

import com.evridex.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Common part of the request builders: url, headers, parameters and the request id handed back to
 * the callback. Each subclass makes the okhttp3 Request in buildRequest().
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Map<String, String> headers = new LinkedHashMap<>();
    protected Map<String, String> params = new LinkedHashMap<>();
    protected int id;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String val) {
        headers.put(key, val);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T params(Map<String, String> params) {
        // Replaces rather than merges: earlier addParams calls are discarded, and a null map
        // leaves no parameters. The entries are copied, so later changes to the caller's map don't
        // reach the request.
        this.params = new LinkedHashMap<>();
        if (params != null) {
            this.params.putAll(params);
        }
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addParams(String key, String val) {
        // Adding the same key again overwrites the earlier value but keeps that key's original
        // position.
        params.put(key, val);
        return (T) this;
    }

    /** The url with the parameters added to its query string. */
    protected String urlWithParams() {
        if (params.isEmpty()) {
            return url;
        }
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        return urlBuilder.build().toString();
    }

    protected Request.Builder newRequestBuilder() {
        return newRequestBuilder(url);
    }

    protected Request.Builder newRequestBuilder(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Headers with a null value are skipped rather than passed to Request.Builder.
            if (header.getValue() != null) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return builder;
    }

    protected abstract Request buildRequest();

    public RequestCall build() {
        // Each call builds a fresh Request from the current state, so the builder can be changed
        // and built again.
        return new RequestCall(buildRequest(), id);
    }
}
