package app.chat.api.model;

/**
 * The states of a chat session, as {@link app.chat.api.SessionListener#onSessionStateChange} reports
 * them: from Ready (no session yet) through the queue to Connected, then Ending and Disconnected.
 */
public enum SessionState {
    Ready,
    Verification,
    Initializing,
    InQueue,
    Connecting,
    Connected,
    Ending,
    Disconnected
}
