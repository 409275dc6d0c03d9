/*
 * Declares two void callbacks, which ChatSessionManager registers and unregisters through its
 * listener methods.
 */
package app.chat.prechat;

public interface PreChatUIListener {
    void onPreChatSubmitted();

    void onPreChatCancelled();
}
