/*
 * Exposes the parts of a media type, such as "text" and "plain" for "text/plain", convertible back
 * for OkHttp.
 */
package net.rentarex;

import java.nio.charset.Charset;

import okhttp3.MediaType;

/**
 * Wrapper for OkHttp's MediaType
 */

public interface MediaType2 {
    String type();
    String subtype();
    Charset charset();
    Charset charset(Charset defaultValue);
    MediaType toOkHttpMediaType();
}
