/*
 * Posts a string body, sent as text/plain in UTF-8 by default; callers sending JSON must set the
 * media type themselves.
 */
package com.evridex.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST of a string body (JSON), plain text unless mediaType() says otherwise.
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content = "";
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected Request buildRequest() {
        // Null content set through content() is sent as an empty body of the chosen type rather
        // than failing.
        return newRequestBuilder().post(RequestBody.create(mediaType, content == null ? "" : content)).build();
    }
}
