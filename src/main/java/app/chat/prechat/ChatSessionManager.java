/*
 * Declares how a chat session is driven from a FragmentActivity. Starting a session returns an
 * AsyncResult of Boolean and ending one takes no arguments. The listener add and remove methods
 * return the manager, so registrations can be chained.
 */
package app.chat.prechat;

import androidx.fragment.app.FragmentActivity;

import app.chat.api.SessionListener;
import app.chat.api.model.SessionState;
import app.chat.common.async.AsyncResult;

public interface ChatSessionManager {
    AsyncResult<Boolean> startChatSession(FragmentActivity activity);

    void endChatSession();

    ChatSessionManager addPreChatUIListener(PreChatUIListener preChatUIListener);

    ChatSessionManager removePreChatUIListener(PreChatUIListener preChatUIListener);

    ChatSessionManager addSessionStateListener(SessionListener sessionListener);

    ChatSessionManager removeSessionStateListener(SessionListener sessionListener);

    SessionState getCurrentSessionState();
}
