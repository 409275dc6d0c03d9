/*
 * Static factory that hands out the implementation classes behind the net.rentarex wrapper
 * interfaces, so callers work only with the interfaces. Builders come from here, and the bodies
 * and media types it creates feed into those builders.
 */
package net.rentarex;

import java.io.File;

import com.vendor.sdk.services.api.request.impl.ClientImpl;
import com.vendor.sdk.services.api.request.impl.MediaType2Impl;
import com.vendor.sdk.services.api.request.impl.MultipartBuilderImpl;
import com.vendor.sdk.services.api.request.impl.Request2Impl;
import com.vendor.sdk.services.api.request.impl.RequestBody2Impl;
import com.vendor.sdk.services.api.request.impl.url.WebViewLinkHelperImpl;

import okio.ByteString;

/**
 * A factory to create HTTP utils
 */

public class HttpFactory {
    /**
     * Delegates to ClientImpl.builder(); configure the result and call build() to obtain a Client.
     */
    public static ClientBuilder client(){
        return ClientImpl.builder();
    }
    public static RequestBuilder request(){
        return Request2Impl.builder();
    }
    /**
     * Unlike client() and request(), this constructs the builder with new, so each call yields a
     * separate MultipartBuilderImpl.
     */
    public static MultipartBuilder multipartBody(){
        return new MultipartBuilderImpl();
    }

    /**
     * The four requestBody overloads differ only in content source: String, ByteString, a
     * byte-array slice or a File; each passes through to RequestBody2Impl.create.
     */
    public static RequestBody2 requestBody(MediaType2 contentType, String content){
        return RequestBody2Impl.create(contentType, content);
    }

    public static RequestBody2 requestBody(MediaType2 contentType, ByteString content){
        return RequestBody2Impl.create(contentType, content);
    }

    /**
     * offset and byteCount pick the slice: offset 2 and byteCount 3 on a 10-byte array cover
     * indices 2, 3 and 4.
     */
    public static RequestBody2 requestBody(MediaType2 contentType, byte[] content, int offset, int byteCount){
        return RequestBody2Impl.create(contentType, content, offset, byteCount);
    }

    public static RequestBody2 requestBody(MediaType2 contentType, File file){
        return RequestBody2Impl.create(contentType, file);
    }

    public static WebViewLinkHelper url(){
        return new WebViewLinkHelperImpl();
    }

    /**
     * Parses text such as "text/plain; charset=utf-8" through MediaType2Impl.parse.
     */
    public static MediaType2 mediaType(String string){
        return MediaType2Impl.parse(string);
    }
}
