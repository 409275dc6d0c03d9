// Stand-in for the live-chat SDK's HTTP wrapper (no registry serves that SDK): MediaType2 over OkHttp's MediaType.
package com.vendor.sdk.services.api.request.impl;

import java.nio.charset.Charset;

import net.rentarex.MediaType2;
import okhttp3.MediaType;

public class MediaType2Impl implements MediaType2 {
    private final MediaType mMediaType;

    MediaType2Impl(MediaType mediaType) {
        mMediaType = mediaType;
    }

    public static MediaType2 parse(String string) {
        MediaType mediaType = MediaType.parse(string);
        return mediaType == null ? null : new MediaType2Impl(mediaType);
    }

    static MediaType2 wrap(MediaType mediaType) {
        return mediaType == null ? null : new MediaType2Impl(mediaType);
    }

    static MediaType unwrap(MediaType2 mediaType) {
        return mediaType == null ? null : mediaType.toOkHttpMediaType();
    }

    @Override public String type() { return mMediaType.type(); }
    @Override public String subtype() { return mMediaType.subtype(); }
    @Override public Charset charset() { return mMediaType.charset(); }
    @Override public Charset charset(Charset defaultValue) { return mMediaType.charset(defaultValue); }
    @Override public MediaType toOkHttpMediaType() { return mMediaType; }
    @Override public String toString() { return mMediaType.toString(); }
}
