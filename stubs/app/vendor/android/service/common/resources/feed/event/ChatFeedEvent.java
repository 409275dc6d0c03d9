// Stand-in for the live-chat SDK (no registry serves it): what happened in the chat feed when an
// item was added to it.
package app.vendor.android.service.common.resources.feed.event;

public class ChatFeedEvent {
    private final String mType;

    public ChatFeedEvent(String type) {
        mType = type;
    }

    public String getType() {
        return mType;
    }
}
