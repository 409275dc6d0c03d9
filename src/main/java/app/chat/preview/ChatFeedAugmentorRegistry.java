/*
 * Contract for registering and unregistering feed augmentors, listing them, and taking notice of
 * an added message item, which comes here without a feed event.
 */
package app.chat.preview;

import com.salesforce.android.chat.ui.internal.chatfeed.agent.MessageItem;

import java.util.List;

public interface ChatFeedAugmentorRegistry {
    void onMessageAdded(MessageItem messageItem);

    void registerChatFeedAugmentor(ChatFeedAugmentor chatFeedAugmentor);

    void unregisterChatFeedAugmentor(ChatFeedAugmentor chatFeedAugmentor);

    List<ChatFeedAugmentor> augmentorList();
}
