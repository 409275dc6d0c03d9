// Stand-in for the live-chat SDK (no registry serves it): the media type of live-agent request bodies.
package com.sdk.client.common.base.liveagent.request;

import okhttp3.MediaType;

public final class MediaTypes {
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private MediaTypes() {
    }
}
