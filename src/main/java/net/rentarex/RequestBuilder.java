/*
 * Chained builder for Request2: set the URL, headers, method and body, then call build(). Setters
 * accept either OkHttp's raw types or the package's wrappers, so url has four overloads and post,
 * put, patch, the body-taking delete and method each come in RequestBody and RequestBody2 forms.
 * Instances come from HttpFactory.request() or Request2.newBuilder().
 */
package net.rentarex;

import java.net.URL;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * Wrapper for OkHttp's Request.Builder
 */

public interface RequestBuilder {
    RequestBuilder url(Url url);
    RequestBuilder url(String url);
    RequestBuilder url(URL url);
    RequestBuilder url(HttpUrl url);
    RequestBuilder header(String name, String value);
    RequestBuilder addHeader(String name, String value);
    RequestBuilder removeHeader(String name);
    RequestBuilder headers(Headers headers);
    RequestBuilder cacheControl(CacheControl cacheControl);
    RequestBuilder get();
    RequestBuilder head();
    RequestBuilder post(RequestBody body);
    RequestBuilder post(RequestBody2 body);
    /**
     * The no-argument delete sends no body, while the two overloads below attach one.
     */
    RequestBuilder delete();
    RequestBuilder delete(RequestBody body);
    RequestBuilder delete(RequestBody2 body);
    RequestBuilder put(RequestBody body);
    RequestBuilder put(RequestBody2 body);
    RequestBuilder patch(RequestBody body);
    RequestBuilder patch(RequestBody2 body);
    /**
     * Takes the verb as a string, covering methods that have no dedicated setter here.
     */
    RequestBuilder method(String method, RequestBody body);
    RequestBuilder method(String method, RequestBody2 body);
    RequestBuilder tag(Object tag);
    Request2 build();
}
