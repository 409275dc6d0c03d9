/*
 * Callback contract invoked when a message item is added, receiving it together with a chat feed
 * event.
 */
package app.chat.preview;

import com.salesforce.android.chat.ui.internal.chatfeed.agent.MessageItem;

import app.vendor.android.service.common.resources.feed.event.ChatFeedEvent;

interface ChatFeedAugmentor {
    void onMessageAdded(MessageItem messageItem, ChatFeedEvent chatFeedEvent);
}
