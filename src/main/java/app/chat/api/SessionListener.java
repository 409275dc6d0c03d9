package app.chat.api;

import app.chat.api.model.ChatErrorType;
import app.chat.api.model.SessionState;

/**
 * A listener for events in the lifecycle of a chat session.
 */
public interface SessionListener {

    /**
     * Called whenever the chat session state changes.
     *
     * @param newState The new state of the chat session
     */
    void onSessionStateChange(SessionState newState);

    /**
     * Called at the end of a chat session.
     *
     * @param error The reason passed for the end of the chat session.
     */
    void onSessionEnded(ChatErrorType error);
}
