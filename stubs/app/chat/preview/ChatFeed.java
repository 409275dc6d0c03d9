// Stand-in for the live-chat SDK's chat feed (no registry serves it): the chat screen's messages and
// notices, one line each. It registers the SDK's link-preview augmentor; each added message goes to
// every registered augmentor, and a message's link preview (title, description, host) is shown under
// its line.
package app.chat.preview;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.salesforce.android.chat.ui.internal.chatfeed.agent.MessageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.vendor.android.service.common.resources.feed.event.ChatFeedEvent;

public class ChatFeed implements ChatFeedAugmentorRegistry {
    private final LinearLayout mView;
    private final List<MessageItem> mItems = new ArrayList<>();
    private final List<ChatFeedAugmentor> mAugmentors = new CopyOnWriteArrayList<>();

    public ChatFeed(LinearLayout view) {
        mView = view;
        registerChatFeedAugmentor(new LinkPreviewAugmentor(this));
    }

    public void addMessage(MessageItem item, String sender) {
        mItems.add(item);
        addLine(sender + ": " + item.getMessageText()).setTag(item);
        onMessageAdded(item);
    }

    public TextView addLine(String text) {
        TextView line = new TextView(mView.getContext());
        line.setText(text);
        mView.addView(line);
        return line;
    }

    /** The messages of the feed, in order. */
    public List<MessageItem> getItems() {
        return mItems;
    }

    void showLinkPreview(MessageItem item, LinkPreviewSource preview) {
        TextView view = new TextView(mView.getContext());
        view.setText(preview.getOGTitle() + "\n" + preview.getOGDescription() + "\n" + preview.getHost());
        view.setTag("chat_link_preview");
        mView.addView(view, mView.indexOfChild(mView.findViewWithTag(item)) + 1);
    }

    @Override
    public void onMessageAdded(MessageItem messageItem) {
        ChatFeedEvent event = new ChatFeedEvent("MessageAdded");
        for (ChatFeedAugmentor augmentor : mAugmentors) {
            augmentor.onMessageAdded(messageItem, event);
        }
    }

    @Override
    public void registerChatFeedAugmentor(ChatFeedAugmentor chatFeedAugmentor) {
        mAugmentors.add(chatFeedAugmentor);
    }

    @Override
    public void unregisterChatFeedAugmentor(ChatFeedAugmentor chatFeedAugmentor) {
        mAugmentors.remove(chatFeedAugmentor);
    }

    @Override
    public List<ChatFeedAugmentor> augmentorList() {
        return mAugmentors;
    }
}
