// Stand-in for the live-chat SDK's HTTP wrapper (no registry serves that SDK): RequestBody2 over
// OkHttp's RequestBody, reporting the bytes written to its progress listener.
package com.vendor.sdk.services.api.request.impl;

import java.io.File;
import java.io.IOException;

import net.rentarex.MediaType2;
import net.rentarex.RequestBody2;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class RequestBody2Impl implements RequestBody2 {
    private final RequestBody mBody;
    private ProgressListener mListener;

    RequestBody2Impl(RequestBody body) {
        mBody = body;
    }

    public static RequestBody2 create(MediaType2 contentType, String content) {
        return new RequestBody2Impl(RequestBody.create(MediaType2Impl.unwrap(contentType), content));
    }

    public static RequestBody2 create(MediaType2 contentType, ByteString content) {
        return new RequestBody2Impl(RequestBody.create(MediaType2Impl.unwrap(contentType), content));
    }

    public static RequestBody2 create(MediaType2 contentType, byte[] content, int offset, int byteCount) {
        return new RequestBody2Impl(RequestBody.create(MediaType2Impl.unwrap(contentType), content, offset, byteCount));
    }

    public static RequestBody2 create(MediaType2 contentType, File file) {
        return new RequestBody2Impl(RequestBody.create(MediaType2Impl.unwrap(contentType), file));
    }

    @Override
    public MediaType2 contentType() {
        return MediaType2Impl.wrap(mBody.contentType());
    }

    @Override
    public long contentLength() throws IOException {
        return mBody.contentLength();
    }

    @Override
    public void setOnProgressListener(ProgressListener listener) {
        mListener = listener;
    }

    @Override
    public RequestBody toOkHttpRequestBody() {
        if (mListener == null) {
            return mBody;
        }
        final ProgressListener listener = mListener;
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mBody.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return mBody.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                Sink counting = new ForwardingSink(sink) {
                    private long mSent;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        mSent += byteCount;
                        listener.onProgress(mSent, total);
                    }
                };
                BufferedSink buffered = Okio.buffer(counting);
                mBody.writeTo(buffered);
                buffered.flush();
            }
        };
    }
}
