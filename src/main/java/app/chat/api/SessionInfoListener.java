package app.chat.api;

import app.chat.api.model.SessionInfo;

/**
 * A listener when the session information has been received
 */
public interface SessionInfoListener {
    /**
     * Called each time session information arrives; nothing here limits how often.
     */
    void onSessionInfoReceived(SessionInfo sessionInfo);
}
