/*
 * Sends a single file as the raw POST body, with a media type that defaults to
 * application/octet-stream. The request goes to the plain url, so params are not added to it.
 */
package com.evridex.okhttp.builder;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST of one file as the whole body.
 */
public class PostFileBuilder extends OkHttpRequestBuilder<PostFileBuilder> {
    private File file;
    private MediaType mediaType = MediaType.parse("application/octet-stream");

    public PostFileBuilder file(File file) {
        this.file = file;
        return this;
    }

    public PostFileBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected Request buildRequest() {
        // With no file set, an empty body of the chosen media type is posted instead.
        RequestBody body = file == null ? RequestBody.create(mediaType, new byte[0]) : RequestBody.create(mediaType, file);
        return newRequestBuilder().post(body).build();
    }
}
