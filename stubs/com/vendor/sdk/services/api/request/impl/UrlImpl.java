// Stand-in for the live-chat SDK's HTTP wrapper (no registry serves that SDK): Url over OkHttp's HttpUrl.
package com.vendor.sdk.services.api.request.impl;

import net.rentarex.Url;
import okhttp3.HttpUrl;

public class UrlImpl implements Url {
    private final HttpUrl mUrl;

    UrlImpl(HttpUrl url) {
        mUrl = url;
    }

    @Override
    public HttpUrl toOkHttpUrl() {
        return mUrl;
    }

    @Override
    public String toString() {
        return mUrl.toString();
    }
}
