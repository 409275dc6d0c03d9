// Stand-in for the live-chat SDK's HTTP wrapper (no registry serves that SDK): Response2 over OkHttp's Response.
package com.vendor.sdk.services.api.request.impl;

import java.io.IOException;
import java.util.List;

import net.rentarex.Request2;
import net.rentarex.Response2;
import net.rentarex.ResponseBody;
import okhttp3.CacheControl;
import okhttp3.Challenge;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Response;

public class Response2Impl implements Response2 {
    private final Response mResponse;

    Response2Impl(Response response) {
        mResponse = response;
    }

    static Response2 wrap(Response response) {
        return response == null ? null : new Response2Impl(response);
    }

    @Override public Request2 request() { return new Request2Impl(mResponse.request()); }
    @Override public Protocol protocol() { return mResponse.protocol(); }
    @Override public int code() { return mResponse.code(); }
    @Override public boolean isSuccessful() { return mResponse.isSuccessful(); }
    @Override public String message() { return mResponse.message(); }
    @Override public Handshake handshake() { return mResponse.handshake(); }
    @Override public String header(String name) { return mResponse.header(name); }
    @Override public String header(String name, String defaultValue) { return mResponse.header(name, defaultValue); }
    @Override public List<String> headers(String name) { return mResponse.headers(name); }
    @Override public Headers headers() { return mResponse.headers(); }
    @Override public ResponseBody body() { return mResponse.body() == null ? null : new ResponseBodyImpl(mResponse.body()); }
    @Override public Response2 networkResponse() { return wrap(mResponse.networkResponse()); }
    @Override public Response2 cacheResponse() { return wrap(mResponse.cacheResponse()); }
    @Override public Response2 priorResponse() { return wrap(mResponse.priorResponse()); }
    @Override public List<Challenge> challenges() { return mResponse.challenges(); }
    @Override public CacheControl cacheControl() { return mResponse.cacheControl(); }
    @Override public ResponseBody peekBody(long byteCount) throws IOException { return new ResponseBodyImpl(mResponse.peekBody(byteCount)); }
    @Override public long sentRequestAtMillis() { return mResponse.sentRequestAtMillis(); }
    @Override public long receivedResponseAtMillis() { return mResponse.receivedResponseAtMillis(); }
    @Override public boolean isRedirect() { return mResponse.isRedirect(); }
    @Override public void close() { mResponse.close(); }
}
