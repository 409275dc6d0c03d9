/*
 * Builds the HTTPS POST telling LiveAgent the visitor is typing. build takes its URL from getUrl,
 * adds the session-key and affinity headers and the caller's sequence number, and posts the body
 * from toJson. With no non-transient fields, default Gson serializes an empty "{}" object.
 */
package chat.request;

import com.sdk.client.common.base.liveagent.request.LiveAgentRequest;
import com.sdk.client.common.base.liveagent.request.MediaTypes;
import net.rentarex.HttpFactory;
import net.rentarex.Request2;
import com.sdk.client.common.base.util.check.Preconditions;
import com.google.gson.Gson;
import okhttp3.RequestBody;

public class ChatTypingRequest
        implements LiveAgentRequest {

    private static final String REQUEST_PATH = "Chasitor/ChasitorTyping";

    /**
     * Marked transient so Gson skips them, and they are sent only in the request headers.
     */
    private transient final String mAffinityToken;
    private transient final String mSessionKey;


    /**
     * Package-private, so instances come only from code in chat.request.
     */
    ChatTypingRequest(
            final String sessionKey,
            final String affinityToken) {

        this.mAffinityToken = affinityToken;
        this.mSessionKey = sessionKey;
    }


    @Override
    public Request2 build(
            final String pod,
            final Gson gson,
            final int sequence) {

        // The sequence argument is sent as a decimal string, so 12 becomes "12".
        return HttpFactory.request()
                .url(getUrl(pod))
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("x-liveagent-api-version", "43")
                .addHeader("x-liveagent-session-key", mSessionKey)
                .addHeader("x-liveagent-affinity", mAffinityToken)
                .addHeader("x-liveagent-sequence", Integer.toString(sequence))
                .post(RequestBody.create(MediaTypes.MEDIA_TYPE, toJson(gson)))
                .build();
    }

    @Override
    public String getAffinityToken() {
        return mAffinityToken;
    }

    @Override
    public String getSessionKey() {
        return mSessionKey;
    }

    @Override
    public String getUrl(final String pod) {
        return String.format(
                "https://%s/chat/rest/%s",
                Preconditions.checkNotNull(pod, "LiveAgent Pod must not be null"),
                REQUEST_PATH);
    }

    @Override
    public String toJson(final Gson gson) {
        return gson.toJson(this);
    }
}
