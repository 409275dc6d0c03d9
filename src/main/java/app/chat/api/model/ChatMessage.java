/*
 * An immutable record of one agent message: the agent's id and name, the text and the send time.
 * The Date reference is stored and returned as passed, so if a caller later mutates that Date
 * object, this message's timestamp changes too.
 */
package app.chat.api.model;

import java.util.Date;

/**
 * A message that an agent sent to the chat.
 */
public class ChatMessage {
    private final String mAgentId;
    private final String mAgentName;
    private final String mText;
    private final Date mTimestamp;

    public ChatMessage(String agentId, String agentName, String text, Date timestamp) {
        mAgentId = agentId;
        mAgentName = agentName;
        mText = text;
        mTimestamp = timestamp;
    }

    public String getAgentId() {
        return mAgentId;
    }

    public String getAgentName() {
        return mAgentName;
    }

    public String getText() {
        return mText;
    }

    public Date getTimestamp() {
        return mTimestamp;
    }
}
