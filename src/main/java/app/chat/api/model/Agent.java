/*
 * An immutable pair of an agent's id and display name. The constructor stores both values as
 * given, nulls included, and the getters return them unchanged.
 */
package app.chat.api.model;

/**
 * The agent who joined the chat.
 */
public class Agent {
    private final String mAgentId;
    private final String mAgentName;

    public Agent(String agentId, String agentName) {
        mAgentId = agentId;
        mAgentName = agentName;
    }

    public String getAgentId() {
        return mAgentId;
    }

    public String getAgentName() {
        return mAgentName;
    }
}
