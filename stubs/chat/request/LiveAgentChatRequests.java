// Stand-in for the live-chat SDK (no registry serves it): makes the live-agent REST requests of a chat.
// Typing, not-typing and end are the tree's own chat.request classes, whose constructors are
// package-private, hence this class sits in their package; the other requests follow their form.
package chat.request;

import com.google.gson.Gson;
import com.sdk.client.common.base.liveagent.request.LiveAgentRequest;
import com.sdk.client.common.base.liveagent.request.MediaTypes;

import net.rentarex.HttpFactory;
import net.rentarex.Request2;
import okhttp3.RequestBody;

public final class LiveAgentChatRequests {
    static final String API_VERSION = "43";

    private LiveAgentChatRequests() {
    }

    public static LiveAgentRequest typing(String sessionKey, String affinityToken) {
        return new ChatTypingRequest(sessionKey, affinityToken);
    }

    public static LiveAgentRequest notTyping(String sessionKey, String affinityToken) {
        return new ChatNotTypingRequest(sessionKey, affinityToken);
    }

    public static LiveAgentRequest end(String sessionKey, String affinityToken) {
        return new ChatEndRequest(sessionKey, affinityToken);
    }

    /** Posts {"text": text} to Chasitor/ChatMessage. */
    public static LiveAgentRequest chatMessage(String sessionKey, String affinityToken, String text) {
        java.util.Map<String, String> body = new java.util.HashMap<>();
        body.put("text", text);
        return new JsonPost("Chasitor/ChatMessage", sessionKey, affinityToken, body);
    }

    /** Posts the chat request (pre-chat details and records) to Chasitor/ChasitorInit. */
    public static LiveAgentRequest chasitorInit(String sessionKey, String affinityToken, Object body) {
        return new JsonPost("Chasitor/ChasitorInit", sessionKey, affinityToken, body);
    }

    /** Asks for a new session: its id, key and affinity token. */
    public static Request2 sessionId(String pod) {
        return HttpFactory.request()
                .url(url(pod, "System/SessionId"))
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("x-liveagent-api-version", API_VERSION)
                .addHeader("x-liveagent-affinity", "null")
                .get()
                .build();
    }

    /** Long-polls the session's events after the given sequence number. */
    public static Request2 messages(String pod, String sessionKey, String affinityToken, int ack) {
        return HttpFactory.request()
                .url(url(pod, "System/Messages") + "?ack=" + ack)
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("x-liveagent-api-version", API_VERSION)
                .addHeader("x-liveagent-session-key", sessionKey)
                .addHeader("x-liveagent-affinity", affinityToken)
                .get()
                .build();
    }

    static String url(String pod, String path) {
        return String.format("https://%s/chat/rest/%s", pod, path);
    }

    static final class JsonPost implements LiveAgentRequest {
        private final transient String mPath;
        private final transient String mSessionKey;
        private final transient String mAffinityToken;
        private final transient Object mBody;

        JsonPost(String path, String sessionKey, String affinityToken, Object body) {
            mPath = path;
            mSessionKey = sessionKey;
            mAffinityToken = affinityToken;
            mBody = body;
        }

        @Override
        public Request2 build(String pod, Gson gson, int sequence) {
            return HttpFactory.request()
                    .url(getUrl(pod))
                    .addHeader("Accept", "application/json; charset=utf-8")
                    .addHeader("x-liveagent-api-version", API_VERSION)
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
        public String getUrl(String pod) {
            return url(pod, mPath);
        }

        @Override
        public String toJson(Gson gson) {
            return gson.toJson(mBody);
        }
    }
}
