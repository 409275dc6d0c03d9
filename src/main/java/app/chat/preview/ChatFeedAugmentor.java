package app.chat.preview;

import com.salesforce.android.chat.ui.internal.chatfeed.agent.l_2;

import app.vendor.android.service.common.resources.feed.event.ChatFeedEvent;

interface ChatFeedAugmentor {
    /**
     * Receives each added message item together with its feed event.
     */
    void onMessageAdded(l_2 messageItem, ChatFeedEvent chatFeedEvent);
}
