package app.chat.api.model;

/**
 * The session the live-agent server opened for this chat.
 */
public class SessionInfo {
    private final String mSessionId;
    private final String mVisitorName;

    public SessionInfo(String sessionId, String visitorName) {
        mSessionId = sessionId;
        mVisitorName = visitorName;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public String getVisitorName() {
        return mVisitorName;
    }
}
