/*
 * Describes one HTTP call in terms of the Request2 and Response2 wrapper types, while unwrap
 * returns an okhttp3 Call for code that needs OkHttp directly.
 */
package net.rentarex;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Wrapper for OkHttp's Call
 */

public interface ApiCall {
    Request2 request();
    Response2 execute() throws IOException;
    void enqueue(Callback responseCallback);
    void cancel();
    boolean isExecuted();
    boolean isCanceled();
    Call unwrap();
}
