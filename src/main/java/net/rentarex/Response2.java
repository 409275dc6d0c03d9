/*
 * Wrapper view of an HTTP response that extends Closeable, so a response from ApiCall.execute()
 * should be closed, for example with try-with-resources.
 */
package net.rentarex;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import okhttp3.CacheControl;
import okhttp3.Challenge;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;

/**
 * Wrapper for OkHttp's response class
 */

public interface Response2 extends Closeable {
    Request2 request();
    Protocol protocol();
    int code();
    boolean isSuccessful();
    String message();
    Handshake handshake();
    String header(String name);
    String header(String name, String defaultValue);
    List<String> headers(String name);
    Headers headers();
    ResponseBody body();
    /**
     * These three link to related responses, such as the one received before a redirect.
     */
    Response2 networkResponse();
    Response2 cacheResponse();
    Response2 priorResponse();
    List<Challenge> challenges();
    CacheControl cacheControl();
    /**
     * The argument caps the bytes read: peekBody(1024) returns at most 1024 bytes.
     */
    ResponseBody peekBody(long byteCount) throws IOException;
    /**
     * Paired with receivedResponseAtMillis, the difference gives round-trip time: 1500 minus 1200
     * is 300 ms.
     */
    long sentRequestAtMillis();
    long receivedResponseAtMillis();
    boolean isRedirect();
}
