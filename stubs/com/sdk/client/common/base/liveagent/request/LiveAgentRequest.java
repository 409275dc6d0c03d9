// Stand-in for the live-chat SDK (no registry serves it): a request to the live-agent REST API, as
// chat.request.Chat*Request implement it.
package com.sdk.client.common.base.liveagent.request;

import com.google.gson.Gson;

import net.rentarex.Request2;

public interface LiveAgentRequest {
    Request2 build(String pod, Gson gson, int sequence);

    String getAffinityToken();

    String getSessionKey();

    String getUrl(String pod);

    String toJson(Gson gson);
}
