/*
 * Callback handed each ChatMessage that the chat receives.
 */
package app.chat.listeners;

import app.chat.api.model.ChatMessage;

public interface ChatMessageListener {

    void onChatMessageReceived(ChatMessage paramChatMessage);

}
