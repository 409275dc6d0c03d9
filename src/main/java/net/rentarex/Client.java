package net.rentarex;

/**
 * Wrapper for OkHttp's OkHttpClient, made by {@link ClientBuilder#build()}.
 */
public interface Client {
    ApiCall newCall(Request2 request);
}
