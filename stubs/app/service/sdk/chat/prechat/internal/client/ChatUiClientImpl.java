// Stand-in for the live-chat SDK (no registry serves it): the chat client. startChatSession opens the
// chat screen (ChatActivity) with the pre-chat form; once it is submitted, a LiveAgentSession talks to
// the live-agent server, and this client hands its events to the registered listeners.
package app.service.sdk.chat.prechat.internal.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.vendor.sdk.services.api.analytics.internal.AnalyticsListenerRegistry;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chat.api.FileTransferListener;
import app.chat.api.FileUploader;
import app.chat.api.QueuePositionListener;
import app.chat.api.SessionInfoListener;
import app.chat.api.SessionListener;
import app.chat.api.error.ChatSessionMissingException;
import app.chat.api.model.Agent;
import app.chat.api.model.ChatErrorType;
import app.chat.api.model.ChatMessage;
import app.chat.api.model.FileTransferStatus;
import app.chat.api.model.SessionInfo;
import app.chat.api.model.SessionState;
import app.chat.common.async.AsyncResult;
import app.chat.listeners.AgentEventListener;
import app.chat.listeners.AgentTypingListener;
import app.chat.listeners.ChatMessageListener;
import app.chat.prechat.ChatSessionManager;
import app.chat.prechat.PreChatUIListener;
import app.chat.sdk.live.api.ChatConfig;
import app.chat.sdk.live.api.model.ChatField;
import app.chat.sdk.live.ui.prechat.TextField;
import app.chat.state.ChatStateMapping;
import app.service.sdk.chat.prechat.internal.filetransfer.FileTransferManager;
import app.service.sdk.chat.prechat.internal.ui.ChatActivity;
import app.vendor.android.chat.core.model.ChatEndReason;
import app.vendor.android.chat.core.model.ChatSessionState;
import net.rentarex.HttpFactory;
import net.rentarex.RequestBody2;
import net.rentarex.Response2;

/**
 * Runs one chat at a time: startChatSession makes this the static current client and opens the
 * chat screen, submitPreChat starts a LiveAgentSession, and that session's Listener callbacks are
 * fanned out to the matching listener lists. The current client is cleared on pre-chat cancel and
 * on end.
 */
public class ChatUiClientImpl implements ChatUiClient, LiveAgentSession.Listener {
    private static ChatUiClientImpl sCurrent;

    private final Context mContext;
    private final ChatConfig mConfig;
    private final FileTransferManager mFileTransferManager = new FileTransferManager();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final List<PreChatUIListener> mPreChatListeners = new CopyOnWriteArrayList<>();
    private final List<SessionListener> mSessionListeners = new CopyOnWriteArrayList<>();
    private final List<QueuePositionListener> mQueueListeners = new CopyOnWriteArrayList<>();
    private final List<SessionInfoListener> mSessionInfoListeners = new CopyOnWriteArrayList<>();
    private final List<AgentEventListener> mAgentListeners = new CopyOnWriteArrayList<>();
    private final List<AgentTypingListener> mTypingListeners = new CopyOnWriteArrayList<>();
    private final List<ChatMessageListener> mMessageListeners = new CopyOnWriteArrayList<>();
    private final List<FileTransferListener> mFileTransferListeners = new CopyOnWriteArrayList<>();
    private SessionState mState = SessionState.Ready;
    private LiveAgentSession mSession;

    public ChatUiClientImpl(Context context, ChatConfig config) {
        mContext = context;
        mConfig = config;
    }

    /** The client whose chat screen is open, or null. */
    public static ChatUiClientImpl current() {
        return sCurrent;
    }

    @Override
    public AsyncResult<Boolean> startChatSession(FragmentActivity activity) {
        AsyncResult<Boolean> result = AsyncResult.create();
        // A new start is refused while the current client is in any state but Ready or
        // Disconnected, even when that client is this one.
        if (sCurrent != null && sCurrent.mState != SessionState.Ready && sCurrent.mState != SessionState.Disconnected) {
            // One chat at a time.
            result.setResult(false);
            return result;
        }
        sCurrent = this;
        onStateChanged(ChatSessionState.Verification);
        activity.startActivity(new Intent(activity, ChatActivity.class));
        result.setResult(true);
        return result;
    }

    public List<ChatField> getPreChatFields() {
        return mConfig.getChatUserData();
    }

    /** The pre-chat form was filled in: the chat request goes to the server. */
    public void submitPreChat() {
        for (PreChatUIListener listener : mPreChatListeners) {
            listener.onPreChatSubmitted();
        }
        mSession = new LiveAgentSession(mConfig, this);
        mSession.start(visitorName());
    }

    public void cancelPreChat() {
        for (PreChatUIListener listener : mPreChatListeners) {
            listener.onPreChatCancelled();
        }
        onStateChanged(ChatSessionState.Ready);
        sCurrent = null;
    }

    /** The name the visitor typed into the pre-chat form, else the first text field's value. */
    private String visitorName() {
        // Returns the trimmed value of the first TextField with a non-blank value, e.g. "  Jo "
        // gives "Jo"; other field types are skipped, and with none filled it gives Visitor.
        for (ChatField field : mConfig.getChatUserData()) {
            if (field instanceof TextField && field.getValue() != null && !field.getValue().trim().isEmpty()) {
                return field.getValue().trim();
            }
        }
        return "Visitor";
    }

    @Override
    public void endChatSession() {
        if (mSession != null) {
            mSession.end();
        }
    }

    public void sendChatMessage(String text) {
        // Sending throws ChatSessionMissingException unless a session exists and the state is
        // Connected, whereas typing below is then just ignored.
        if (mSession == null || mState != SessionState.Connected) {
            throw new ChatSessionMissingException();
        }
        mSession.sendMessage(text);
    }

    public void setIsUserTyping(boolean isTyping) {
        if (mSession != null && mState == SessionState.Connected) {
            mSession.setTyping(isTyping);
        }
    }

    @Override
    public SessionState getCurrentSessionState() {
        return mState;
    }

    @Override
    public FileTransferManager getFileTransferManager() {
        return mFileTransferManager;
    }

    @Override
    public ChatSessionManager addPreChatUIListener(PreChatUIListener listener) {
        mPreChatListeners.add(listener);
        return this;
    }

    @Override
    public ChatSessionManager removePreChatUIListener(PreChatUIListener listener) {
        mPreChatListeners.remove(listener);
        return this;
    }

    @Override
    public ChatSessionManager addSessionStateListener(SessionListener listener) {
        mSessionListeners.add(listener);
        return this;
    }

    @Override
    public ChatSessionManager removeSessionStateListener(SessionListener listener) {
        mSessionListeners.remove(listener);
        return this;
    }

    public void addQueuePositionListener(QueuePositionListener listener) {
        mQueueListeners.add(listener);
    }

    public void addSessionInfoListener(SessionInfoListener listener) {
        mSessionInfoListeners.add(listener);
    }

    public void addAgentEventListener(AgentEventListener listener) {
        mAgentListeners.add(listener);
    }

    public void addAgentTypingListener(AgentTypingListener listener) {
        mTypingListeners.add(listener);
    }

    public void addChatMessageListener(ChatMessageListener listener) {
        mMessageListeners.add(listener);
    }

    public void addFileTransferListener(FileTransferListener listener) {
        mFileTransferListeners.add(listener);
    }

    /** Clears the listeners of the chat screen that goes away. */
    public void removeScreenListeners() {
        mQueueListeners.clear();
        mSessionInfoListeners.clear();
        mAgentListeners.clear();
        mTypingListeners.clear();
        mMessageListeners.clear();
        mFileTransferListeners.clear();
    }

    // LiveAgentSession.Listener, on the main thread

    @Override
    public void onStateChanged(ChatSessionState coreState) {
        SessionState state = toSessionState(coreState);
        // Repeated states are dropped, so analytics and listeners hear a state only when it
        // changes.
        if (state == mState) {
            return;
        }
        mState = state;
        AnalyticsListenerRegistry.notifyEvent("chat_session_state",
                Collections.<String, Object>singletonMap("state", state.name()));
        for (SessionListener listener : mSessionListeners) {
            listener.onSessionStateChange(state);
        }
    }

    /** The core's states as the app sees them, through the app's switch table. */
    static SessionState toSessionState(ChatSessionState state) {
        switch (ChatStateMapping.$EnumSwitchMapping$0[state.ordinal()]) {
            case 1: return SessionState.Ready;
            case 2: return SessionState.Verification;
            case 3: return SessionState.Initializing;
            case 4: return SessionState.InQueue;
            case 5: return SessionState.Connecting;
            case 6: return SessionState.Disconnected;
            case 7: return SessionState.Connected;
            case 8: return SessionState.Ending;
            default: throw new IllegalArgumentException(state.name());
        }
    }

    static ChatErrorType toErrorType(ChatEndReason reason) {
        switch (reason) {
            case EndedByClient: return ChatErrorType.EndedByClient;
            case EndedByAgent: return ChatErrorType.EndedByAgent;
            case NoAgentsAvailable: return ChatErrorType.NoAgentsAvailable;
            default: return ChatErrorType.NetworkError;
        }
    }

    @Override
    public void onSessionInfo(SessionInfo sessionInfo) {
        for (SessionInfoListener listener : mSessionInfoListeners) {
            listener.onSessionInfoReceived(sessionInfo);
        }
    }

    @Override
    public void onQueuePosition(int position) {
        for (QueuePositionListener listener : mQueueListeners) {
            listener.onQueuePositionUpdate(position);
        }
    }

    @Override
    public void onAgentJoined(Agent agent) {
        for (AgentEventListener listener : mAgentListeners) {
            listener.onAgentJoined(agent);
        }
    }

    @Override
    public void onAgentTyping(boolean isTyping) {
        for (AgentTypingListener listener : mTypingListeners) {
            listener.onAgentIsTyping(isTyping);
        }
    }

    @Override
    public void onMessage(ChatMessage message) {
        for (ChatMessageListener listener : mMessageListeners) {
            listener.onChatMessageReceived(message);
        }
    }

    @Override
    public void onFileTransfer(String type, JsonObject message) {
        FileTransferStatus status;
        // Only Requested builds an uploader from the message's uploadServletUrl and fileToken;
        // each type then reports a status, and types not named here count as Failed.
        if ("Requested".equals(type)) {
            FileUploader uploader = new Uploader(message.get("uploadServletUrl").getAsString(),
                    message.get("fileToken").getAsString());
            mFileTransferManager.onFileTransferRequest(uploader);
            for (FileTransferListener listener : mFileTransferListeners) {
                listener.onFileTransferRequest(uploader);
            }
            status = FileTransferStatus.Requested;
        } else if ("Success".equals(type)) {
            status = FileTransferStatus.Completed;
        } else if ("Canceled".equals(type)) {
            status = FileTransferStatus.Canceled;
        } else {
            status = FileTransferStatus.Failed;
        }
        mFileTransferManager.onFileTransferStatusChanged(status);
        for (FileTransferListener listener : mFileTransferListeners) {
            listener.onFileTransferStatusChanged(status);
        }
    }

    @Override
    public void onEnded(ChatEndReason reason) {
        ChatErrorType error = toErrorType(reason);
        for (SessionListener listener : mSessionListeners) {
            listener.onSessionEnded(error);
        }
        // Clears the current client only if it is still this one, leaving a later client's chat in
        // place.
        if (sCurrent == this) {
            sCurrent = null;
        }
    }

    /** Sends a file to the upload address the agent's request named, reporting the progress. */
    private class Uploader implements FileUploader {
        private final String mUploadUrl;
        private final String mFileToken;

        Uploader(String uploadUrl, String fileToken) {
            mUploadUrl = uploadUrl;
            mFileToken = fileToken;
        }

        @Override
        public AsyncResult<Float> uploadFile(final byte[] data, final String fileName) {
            final AsyncResult<Float> result = AsyncResult.create();
            // The session is read once on the calling thread, so the upload uses the session
            // current at the call.
            final LiveAgentSession session = mSession;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    RequestBody2 file = HttpFactory.requestBody(HttpFactory.mediaType("application/octet-stream"),
                            data, 0, data.length);
                    file.setOnProgressListener(new RequestBody2.ProgressListener() {
                        @Override
                        public void onProgress(final long sent, final long total) {
                            // Progress is the sent fraction, e.g. 512 of 2048 bytes gives 0.25; a
                            // total of 0 reports 1.
                            post(result, total > 0 ? (float) sent / total : 1f, null, false);
                        }
                    });
                    RequestBody2 body = HttpFactory.multipartBody()
                            .setType(HttpFactory.mediaType("multipart/form-data"))
                            .addFormDataPart("file", fileName, file)
                            .build();
                    String url = mUploadUrl + "?orgId=" + mConfig.getOrganizationId()
                            + "&chatKey=" + session.getSessionKey() + "&fileToken=" + mFileToken + "&encoding=UTF-8";
                    try (Response2 response = session.getClient().newCall(HttpFactory.request().url(url).post(body).build())
                            .execute()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("Upload answered " + response.code());
                        }
                        post(result, 1f, null, true);
                    } catch (IOException | RuntimeException e) {
                        post(result, null, e, false);
                    }
                }
            }, "live-agent-upload").start();
            return result;
        }

        private void post(final AsyncResult<Float> result, final Float progress, final Throwable error,
                          final boolean done) {
            mMain.post(new Runnable() {
                @Override
                public void run() {
                    if (error != null) {
                        result.setError(error);
                        mFileTransferManager.onFileTransferStatusChanged(FileTransferStatus.Failed);
                        return;
                    }
                    result.setResult(progress);
                    if (done) {
                        result.complete();
                    }
                }
            });
        }
    }
}
