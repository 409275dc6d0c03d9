package app.chat.api.model;

/**
 * Why a chat session ended, as {@link app.chat.api.SessionListener#onSessionEnded} reports it.
 */
public enum ChatErrorType {
    EndedByClient,
    EndedByAgent,
    NoAgentsAvailable,
    NetworkError
}
