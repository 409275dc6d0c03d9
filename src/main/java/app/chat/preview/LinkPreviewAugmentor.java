package app.chat.preview;

import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.chat.ui.internal.chatfeed.agent.MessageItem;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.vendor.android.service.common.resources.feed.event.ChatFeedEvent;
import net.rentarex.Client;
import net.rentarex.HttpFactory;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Finds the first link of each added message, fetches that page off the main thread and hands its
 * Open Graph preview to the feed on the main thread. A page without og:title gives no preview.
 */
class LinkPreviewAugmentor implements ChatFeedAugmentor {
    private static final Pattern LINK_PATTERN = Pattern.compile("https?://[^\\s\"'<>]+");

    private final ChatFeed mChatFeed;
    private final OpenGraphParser mParser = new OpenGraphParser();
    private final Client mClient = HttpFactory.client().build();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    LinkPreviewAugmentor(ChatFeed chatFeed) {
        mChatFeed = chatFeed;
    }

    @Override
    public void onMessageAdded(final MessageItem messageItem, ChatFeedEvent chatFeedEvent) {
        Matcher link = LINK_PATTERN.matcher(messageItem.getMessageText());
        if (!link.find()) return;

        final String url = link.group();
        mClient.newCall(HttpFactory.request().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // the page cannot be had: the message stays without a preview
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final LinkPreview preview = new LinkPreview.LinkPreviewBuilder(mParser.parse(response.body().string()))
                        .setOriginalURL(url)
                        .build();
                if (preview.getOGTitle() == null) return;

                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mChatFeed.showLinkPreview(messageItem, preview);
                    }
                });
            }
        });
    }
}
