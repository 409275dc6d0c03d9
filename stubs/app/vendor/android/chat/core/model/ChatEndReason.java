// Stand-in for the live-chat SDK (no registry serves it): why its core ended a session.
package app.vendor.android.chat.core.model;

public enum ChatEndReason {
    EndedByClient,
    EndedByAgent,
    NoAgentsAvailable,
    NetworkError
}
