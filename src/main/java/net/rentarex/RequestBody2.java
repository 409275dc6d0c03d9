/*
 * Request payload wrapper whose content type and length describe the upload, with an optional
 * progress listener.
 */
package net.rentarex;

import java.io.IOException;

import okhttp3.RequestBody;

/**
 * Wrapper for OkHttp's RequestBody
 */

public interface RequestBody2 {
    MediaType2 contentType();
    long contentLength() throws IOException;
    void setOnProgressListener(ProgressListener listener);
    RequestBody toOkHttpRequestBody();

    /**
     * Upload progress callback: onProgress(512, 2048) means a quarter of the body has been sent.
     */
    interface ProgressListener{
        void onProgress(long sent, long total);
    }
}
