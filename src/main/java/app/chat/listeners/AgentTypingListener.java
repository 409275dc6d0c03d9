/*
 * Callback told, by a boolean, whether the agent is typing.
 */
package app.chat.listeners;

public interface AgentTypingListener {

    void onAgentIsTyping(boolean paramBoolean);

}
