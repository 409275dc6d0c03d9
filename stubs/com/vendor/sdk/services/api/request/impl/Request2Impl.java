// Stand-in for the live-chat SDK's HTTP wrapper (no registry serves that SDK): Request2 and its
// builder over OkHttp's Request.
package com.vendor.sdk.services.api.request.impl;

import java.net.URL;
import java.util.List;

import net.rentarex.Request2;
import net.rentarex.RequestBody2;
import net.rentarex.RequestBuilder;
import net.rentarex.Url;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public class Request2Impl implements Request2 {
    private final Request mRequest;

    Request2Impl(Request request) {
        mRequest = request;
    }

    public static RequestBuilder builder() {
        return new Builder(new Request.Builder());
    }

    @Override public Url url() { return new UrlImpl(mRequest.url()); }
    @Override public String method() { return mRequest.method(); }
    @Override public String header(String name) { return mRequest.header(name); }
    @Override public List<String> headers(String name) { return mRequest.headers(name); }
    @Override public Headers headers() { return mRequest.headers(); }
    @Override public Object tag() { return mRequest.tag(); }
    @Override public RequestBuilder newBuilder() { return new Builder(mRequest.newBuilder()); }
    @Override public CacheControl cacheControl() { return mRequest.cacheControl(); }
    @Override public RequestBody2 body() { return mRequest.body() == null ? null : new RequestBody2Impl(mRequest.body()); }
    @Override public boolean isHttps() { return mRequest.isHttps(); }
    @Override public Request toOkHttpRequest() { return mRequest; }
    @Override public String toString() { return mRequest.toString(); }

    static class Builder implements RequestBuilder {
        private final Request.Builder mBuilder;

        Builder(Request.Builder builder) {
            mBuilder = builder;
        }

        private static RequestBody unwrap(RequestBody2 body) {
            return body == null ? null : body.toOkHttpRequestBody();
        }

        @Override public RequestBuilder url(Url url) { mBuilder.url(url.toOkHttpUrl()); return this; }
        @Override public RequestBuilder url(String url) { mBuilder.url(url); return this; }
        @Override public RequestBuilder url(URL url) { mBuilder.url(url); return this; }
        @Override public RequestBuilder url(HttpUrl url) { mBuilder.url(url); return this; }
        @Override public RequestBuilder header(String name, String value) { mBuilder.header(name, value); return this; }
        @Override public RequestBuilder addHeader(String name, String value) { mBuilder.addHeader(name, value); return this; }
        @Override public RequestBuilder removeHeader(String name) { mBuilder.removeHeader(name); return this; }
        @Override public RequestBuilder headers(Headers headers) { mBuilder.headers(headers); return this; }
        @Override public RequestBuilder cacheControl(CacheControl cacheControl) { mBuilder.cacheControl(cacheControl); return this; }
        @Override public RequestBuilder get() { mBuilder.get(); return this; }
        @Override public RequestBuilder head() { mBuilder.head(); return this; }
        @Override public RequestBuilder post(RequestBody body) { mBuilder.post(body); return this; }
        @Override public RequestBuilder post(RequestBody2 body) { mBuilder.post(unwrap(body)); return this; }
        @Override public RequestBuilder delete() { mBuilder.delete(); return this; }
        @Override public RequestBuilder delete(RequestBody body) { mBuilder.delete(body); return this; }
        @Override public RequestBuilder delete(RequestBody2 body) { mBuilder.delete(unwrap(body)); return this; }
        @Override public RequestBuilder put(RequestBody body) { mBuilder.put(body); return this; }
        @Override public RequestBuilder put(RequestBody2 body) { mBuilder.put(unwrap(body)); return this; }
        @Override public RequestBuilder patch(RequestBody body) { mBuilder.patch(body); return this; }
        @Override public RequestBuilder patch(RequestBody2 body) { mBuilder.patch(unwrap(body)); return this; }
        @Override public RequestBuilder method(String method, RequestBody body) { mBuilder.method(method, body); return this; }
        @Override public RequestBuilder method(String method, RequestBody2 body) { mBuilder.method(method, unwrap(body)); return this; }
        @Override public RequestBuilder tag(Object tag) { mBuilder.tag(tag); return this; }
        @Override public Request2 build() { return new Request2Impl(mBuilder.build()); }
    }
}
