// Stand-in for the live-chat SDK's HTTP wrapper (no registry serves that SDK): MultipartBuilder over
// OkHttp's MultipartBody.Builder.
package com.vendor.sdk.services.api.request.impl;

import net.rentarex.MediaType2;
import net.rentarex.MultipartBuilder;
import net.rentarex.RequestBody2;
import okhttp3.Headers;
import okhttp3.MultipartBody;

public class MultipartBuilderImpl implements MultipartBuilder {
    private final MultipartBody.Builder mBuilder = new MultipartBody.Builder();

    @Override
    public MultipartBuilder setType(MediaType2 type) {
        mBuilder.setType(type.toOkHttpMediaType());
        return this;
    }

    @Override
    public MultipartBuilder addPart(RequestBody2 body) {
        mBuilder.addPart(body.toOkHttpRequestBody());
        return this;
    }

    @Override
    public MultipartBuilder addPart(Headers headers, RequestBody2 body) {
        mBuilder.addPart(headers, body.toOkHttpRequestBody());
        return this;
    }

    @Override
    public MultipartBuilder addFormDataPart(String name, String value) {
        mBuilder.addFormDataPart(name, value);
        return this;
    }

    @Override
    public MultipartBuilder addFormDataPart(String name, String filename, RequestBody2 body) {
        mBuilder.addFormDataPart(name, filename, body.toOkHttpRequestBody());
        return this;
    }

    @Override
    public RequestBody2 build() {
        return new RequestBody2Impl(mBuilder.build());
    }
}
