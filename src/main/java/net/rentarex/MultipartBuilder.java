/*
 * Chained builder for multipart bodies: set the type, add parts or form fields, then build()
 * returns a RequestBody2 for RequestBuilder's post, put or patch.
 */
package net.rentarex;

import okhttp3.Headers;

/**
 * Wrapper for OkHttp's MultipartBody.Builder
 */

public interface MultipartBuilder {
    MultipartBuilder setType(MediaType2 type);
    MultipartBuilder addPart(RequestBody2 body);
    MultipartBuilder addPart(Headers headers, RequestBody2 body);
    MultipartBuilder addFormDataPart(String name, String value);
    MultipartBuilder addFormDataPart(String name, String filename, RequestBody2 body);
    RequestBody2 build();
}
