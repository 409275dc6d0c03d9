package app.chat.preview;

import com.salesforce.android.chat.ui.internal.chatfeed.agent.l_2;

import java.util.List;

/**
 * Holds ChatFeedAugmentor instances and takes message-added notices without a feed event.
 */
public interface ChatFeedAugmentorRegistry {
    void onMessageAdded(l_2 messageItem);

    void registerChatFeedAugmentor(ChatFeedAugmentor chatFeedAugmentor);

    void unregisterChatFeedAugmentor(ChatFeedAugmentor chatFeedAugmentor);

    List<ChatFeedAugmentor> augmentorList();
}
