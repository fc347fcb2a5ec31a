package com.evridex.okhttp.builder;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

/**
 * PUT, DELETE and the like; the parameters go in the url. A method that needs a body gets an
 * empty one.
 */
public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    private final String method;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    @Override
    protected Request buildRequest() {
        RequestBody body = HttpMethod.requiresRequestBody(method) ? RequestBody.create(null, new byte[0]) : null;
        return newRequestBuilder(urlWithParams()).method(method, body).build();
    }
}
