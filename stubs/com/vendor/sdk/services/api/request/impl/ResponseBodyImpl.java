// Stand-in for the live-chat SDK's HTTP wrapper (no registry serves that SDK): ResponseBody over OkHttp's.
package com.vendor.sdk.services.api.request.impl;

import java.io.IOException;

import net.rentarex.MediaType2;
import net.rentarex.ResponseBody;

public class ResponseBodyImpl implements ResponseBody {
    private final okhttp3.ResponseBody mBody;

    ResponseBodyImpl(okhttp3.ResponseBody body) {
        mBody = body;
    }

    @Override public MediaType2 contentType() { return MediaType2Impl.wrap(mBody.contentType()); }
    @Override public String string() throws IOException { return mBody.string(); }
    @Override public byte[] bytes() throws IOException { return mBody.bytes(); }
    @Override public void close() { mBody.close(); }
}
