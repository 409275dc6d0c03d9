// Stand-in for the live-chat SDK (no registry serves it): the session states of its core, which the
// UI client turns into app.chat.api.model.SessionState through app.chat.state.ChatStateMapping.
package app.vendor.android.chat.core.model;

public enum ChatSessionState {
    Ready,
    Verification,
    Initializing,
    InQueue,
    Connecting,
    Connected,
    Ending,
    Disconnected
}
