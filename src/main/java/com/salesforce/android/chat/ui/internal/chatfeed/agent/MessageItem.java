package com.salesforce.android.chat.ui.internal.chatfeed.agent;

import java.util.Date;

import app.service.sdk.common.core.resources.feed.model.TimestampedItem;

/**
 * Simple data model to represent a message in a chat.
 */
public class MessageItem implements TimestampedItem {
    private final String mAgentId;
    private final String mMessageText;
    private final Date mTimestamp;

    /**
     * The timestamp is stored by reference rather than copied, so later changes to that Date show
     * through getTimestamp.
     */
    public MessageItem(String agentId, String messageText, Date timestamp) {
        mAgentId = agentId;
        mMessageText = messageText;
        mTimestamp = timestamp;
    }

    /**
     * @return The id for the sender of the message
     */
    @Override
    public String getId() {
        return mAgentId;
    }

    public String getMessageText() {
        return mMessageText;
    }

    @Override
    public Date getTimestamp() {
        return mTimestamp;
    }
}
