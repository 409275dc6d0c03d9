package com.salesforce.android.chat.ui.internal.chatfeed.agent;

/**
 * This is the wrapper item for a chat banner item.
 */
public class ChatBannerItem {
    private int mChatBannerLayoutViewId;

    /**
     * The id is stored as given and handed back by getLayoutRes.
     */
    public ChatBannerItem(int chatBannerLayoutViewId) {
        mChatBannerLayoutViewId = chatBannerLayoutViewId;
    }

    public int getLayoutRes() {
        return mChatBannerLayoutViewId;
    }
}
