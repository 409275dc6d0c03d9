/*
 * Read-only view of an HTTP request as produced by RequestBuilder.build(); newBuilder leads back
 * to a RequestBuilder and toOkHttpRequest converts it for OkHttp.
 */
package net.rentarex;

import java.util.List;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Request;

/**
 * Wrapper for OkHttp's request class
 */

public interface Request2{
    Url url();
    String method();
    String header(String name);
    /**
     * Returns a List because one header name can occur several times, while header(name) returns a
     * single String.
     */
    List<String> headers(String name);
    Headers headers();
    Object tag();
    RequestBuilder newBuilder();
    CacheControl cacheControl();
    RequestBody2 body();
    boolean isHttps();
    Request toOkHttpRequest();
}
