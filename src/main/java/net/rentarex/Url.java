package net.rentarex;

import okhttp3.HttpUrl;

/**
 * Wrapper for OkHttp's HttpUrl, as {@link Request2#url()} gives it.
 */
public interface Url {
    HttpUrl toOkHttpUrl();
}
