// Stand-in for the live-chat SDK's core (no registry serves it): one chat with the live-agent REST API.
// It opens a session, sends the chat request with the pre-chat fields, long-polls the session's events
// and sends the visitor's messages, typing state and end. Requests run on a worker thread in order;
// events reach the listener on the main thread.
//
// The pod comes from the app's setting, which names this machine; the live-agent replacement there
// (stubs/apistub) speaks plain HTTP, so the SDK's https URLs are sent to it over http.
package app.service.sdk.chat.prechat.internal.client;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sdk.client.common.base.liveagent.request.LiveAgentRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.chat.api.model.Agent;
import app.chat.api.model.ChatMessage;
import app.chat.api.model.SessionInfo;
import app.chat.sdk.live.api.ChatConfig;
import app.chat.sdk.live.api.model.ChatEntity;
import app.chat.sdk.live.api.model.ChatField;
import app.chat.sdk.live.api.model.EntityFieldMatcher;
import app.vendor.android.chat.core.model.ChatEndReason;
import app.vendor.android.chat.core.model.ChatSessionState;
import chat.request.LiveAgentChatRequests;
import net.rentarex.Client;
import net.rentarex.HttpFactory;
import net.rentarex.Request2;
import net.rentarex.Response2;

class LiveAgentSession {

    interface Listener {
        void onStateChanged(ChatSessionState state);

        void onSessionInfo(SessionInfo sessionInfo);

        void onQueuePosition(int position);

        void onAgentJoined(Agent agent);

        void onAgentTyping(boolean isTyping);

        void onMessage(ChatMessage message);

        void onFileTransfer(String type, JsonObject message);

        void onEnded(ChatEndReason reason);
    }

    private static final long POLL_PAUSE_MS = 200;

    private final ChatConfig mConfig;
    private final Listener mListener;
    private final Gson mGson = new Gson();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final ExecutorService mRequests = Executors.newSingleThreadExecutor();
    private final Client mClient = HttpFactory.client()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private volatile boolean mEnded;
    private volatile boolean mEnding;
    private volatile String mSessionKey;
    private volatile String mAffinityToken;
    private int mSequence;
    private String mAgentName;

    LiveAgentSession(ChatConfig config, Listener listener) {
        mConfig = config;
        mListener = listener;
    }

    String getSessionKey() {
        return mSessionKey;
    }

    String getAffinityToken() {
        return mAffinityToken;
    }

    String getPod() {
        return mConfig.getLiveAgentPod();
    }

    void start(final String visitorName) {
        state(ChatSessionState.Initializing);
        mRequests.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JsonObject session = execute(LiveAgentChatRequests.sessionId(getPod())).getAsJsonObject();
                    final String id = session.get("id").getAsString();
                    mSessionKey = session.get("key").getAsString();
                    mAffinityToken = session.get("affinityToken").getAsString();
                    mMain.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!mEnded) {
                                mListener.onSessionInfo(new SessionInfo(id, visitorName));
                            }
                        }
                    });
                    state(ChatSessionState.Connecting);
                    send(LiveAgentChatRequests.chasitorInit(mSessionKey, mAffinityToken, chatRequest(id, visitorName)));
                    startPolling();
                } catch (IOException | RuntimeException e) {
                    finish(ChatEndReason.NetworkError);
                }
            }
        });
    }

    void sendMessage(final String text) {
        queue(LiveAgentChatRequests.chatMessage(mSessionKey, mAffinityToken, text));
    }

    void setTyping(boolean isTyping) {
        queue(isTyping
                ? LiveAgentChatRequests.typing(mSessionKey, mAffinityToken)
                : LiveAgentChatRequests.notTyping(mSessionKey, mAffinityToken));
    }

    /** Ends the chat from the visitor's side. */
    void end() {
        if (mEnded) {
            return;
        }
        mEnding = true;
        state(ChatSessionState.Ending);
        if (mSessionKey == null) {
            finish(ChatEndReason.EndedByClient);
            return;
        }
        final LiveAgentRequest request = LiveAgentChatRequests.end(mSessionKey, mAffinityToken);
        mRequests.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    send(request);
                } catch (IOException | RuntimeException ignored) {
                    // The session is left either way.
                }
                finish(ChatEndReason.EndedByClient);
            }
        });
    }

    private void queue(final LiveAgentRequest request) {
        if (mEnded) {
            return;
        }
        mRequests.execute(new Runnable() {
            @Override
            public void run() {
                if (mEnded) {
                    return;
                }
                try {
                    send(request);
                } catch (IOException | RuntimeException e) {
                    finish(ChatEndReason.NetworkError);
                }
            }
        });
    }

    private void send(LiveAgentRequest request) throws IOException {
        execute(request.build(getPod(), mGson, ++mSequence));
    }

    /** The ChasitorInit body: who asks, for which button, with which pre-chat fields and records. */
    private Map<String, Object> chatRequest(String sessionId, String visitorName) {
        List<Map<String, Object>> details = new ArrayList<>();
        for (ChatField field : mConfig.getChatUserData()) {
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("label", field.getName());
            detail.put("value", field.getValue());
            detail.put("displayToAgent", !field.isHidden());
            List<String> transcriptFields = new ArrayList<>();
            transcriptFields.add(field.getName());
            detail.put("transcriptFields", transcriptFields);
            detail.put("entityMaps", new ArrayList<>());
            details.add(detail);
        }
        List<Map<String, Object>> entities = new ArrayList<>();
        for (ChatEntity entity : mConfig.getChatEntities()) {
            List<Map<String, Object>> maps = new ArrayList<>();
            for (EntityFieldMatcher matcher : entity.getFields()) {
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("fieldName", matcher.getFieldName());
                map.put("label", matcher.getChatField().getName());
                map.put("doFind", matcher.doFind());
                map.put("isExactMatch", matcher.isExactMatch());
                map.put("doCreate", matcher.doCreate());
                maps.add(map);
            }
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("entityName", entity.getName());
            map.put("saveToTranscript", entity.getTranscriptField());
            map.put("showOnCreate", entity.showOnCreate());
            map.put("entityFieldsMaps", maps);
            entities.add(map);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("organizationId", mConfig.getOrganizationId());
        body.put("deploymentId", mConfig.getDeploymentId());
        body.put("buttonId", mConfig.getButtonId());
        body.put("sessionId", sessionId);
        body.put("visitorName", visitorName);
        body.put("language", java.util.Locale.getDefault().toLanguageTag());
        body.put("prechatDetails", details);
        body.put("prechatEntities", entities);
        body.put("receiveQueueUpdates", true);
        body.put("isPost", true);
        return body;
    }

    private void startPolling() {
        Thread poller = new Thread(new Runnable() {
            @Override
            public void run() {
                int ack = -1;
                while (!mEnded) {
                    try {
                        JsonElement answer = execute(
                                LiveAgentChatRequests.messages(getPod(), mSessionKey, mAffinityToken, ack));
                        if (answer == null || !answer.isJsonObject()) {
                            // Nothing new: ask again a little later.
                            Thread.sleep(POLL_PAUSE_MS);
                            continue;
                        }
                        JsonObject events = answer.getAsJsonObject();
                        if (events.has("sequence")) {
                            ack = events.get("sequence").getAsInt();
                        }
                        final JsonArray messages = events.getAsJsonArray("messages");
                        mMain.post(new Runnable() {
                            @Override
                            public void run() {
                                for (JsonElement message : messages) {
                                    dispatch(message.getAsJsonObject());
                                }
                            }
                        });
                    } catch (IOException | RuntimeException e) {
                        finish(ChatEndReason.NetworkError);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "live-agent-messages");
        poller.setDaemon(true);
        poller.start();
    }

    /** Runs on the main thread. */
    private void dispatch(JsonObject event) {
        if (mEnded) {
            return;
        }
        String type = event.get("type").getAsString();
        JsonObject message = event.has("message") && event.get("message").isJsonObject()
                ? event.getAsJsonObject("message") : new JsonObject();
        switch (type) {
            case "ChatRequestSuccess":
                mListener.onStateChanged(ChatSessionState.InQueue);
                if (message.has("queuePosition")) {
                    mListener.onQueuePosition(message.get("queuePosition").getAsInt());
                }
                break;
            case "QueueUpdate":
                mListener.onQueuePosition(message.get("position").getAsInt());
                break;
            case "ChatEstablished":
                mAgentName = string(message, "name");
                mListener.onStateChanged(ChatSessionState.Connected);
                mListener.onAgentJoined(new Agent(string(message, "userId"), mAgentName));
                break;
            case "ChatRequestFail":
                finish("Unavailable".equals(string(message, "reason"))
                        ? ChatEndReason.NoAgentsAvailable : ChatEndReason.NetworkError);
                break;
            case "ChatMessage":
                mListener.onMessage(new ChatMessage(string(message, "agentId"),
                        message.has("name") ? string(message, "name") : mAgentName,
                        string(message, "text"), new Date()));
                break;
            case "AgentTyping":
                mListener.onAgentTyping(true);
                break;
            case "AgentNotTyping":
                mListener.onAgentTyping(false);
                break;
            case "ChatEnded":
                // After the visitor's own end, the server's notice of it is that same end.
                finish(mEnding ? ChatEndReason.EndedByClient : ChatEndReason.EndedByAgent);
                break;
            case "FileTransfer":
                mListener.onFileTransfer(string(message, "type"), message);
                break;
            default:
                break;
        }
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private void state(final ChatSessionState state) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (!mEnded) {
                    mListener.onStateChanged(state);
                }
            }
        });
    }

    private void finish(final ChatEndReason reason) {
        synchronized (this) {
            if (mEnded) {
                return;
            }
            mEnded = true;
        }
        mRequests.shutdown();
        mMain.post(new Runnable() {
            @Override
            public void run() {
                mListener.onStateChanged(ChatSessionState.Disconnected);
                mListener.onEnded(reason);
            }
        });
    }

    /** Sends a request; null for an answer without content (a poll with no news). */
    JsonElement execute(Request2 request) throws IOException {
        Request2 local = request.newBuilder()
                .url(request.url().toOkHttpUrl().newBuilder().scheme("http").build())
                .build();
        try (Response2 response = mClient.newCall(local).execute()) {
            if (response.code() == 204) {
                return null;
            }
            if (!response.isSuccessful()) {
                throw new IOException("Live agent answered " + response.code() + " to " + local.url());
            }
            String body = response.body() == null ? "" : response.body().string().trim();
            // Posts are answered with a plain "OK"; only JSON answers carry anything.
            return body.startsWith("{") || body.startsWith("[") ? new JsonParser().parse(body) : null;
        }
    }

    Client getClient() {
        return mClient;
    }
}
