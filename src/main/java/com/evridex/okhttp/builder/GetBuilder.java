package com.evridex.okhttp.builder;

import okhttp3.Request;

/**
 * GET: the parameters go into the query string.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    protected Request buildRequest() {
        return newRequestBuilder(urlWithParams()).get().build();
    }
}
