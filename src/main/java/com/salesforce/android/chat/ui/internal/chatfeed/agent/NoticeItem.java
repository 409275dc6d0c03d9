package com.salesforce.android.chat.ui.internal.chatfeed.agent;

/**
 * Simple datamodel to represent a notice in a chat
 */
public class NoticeItem {
    private final int mNoticeText;

    /**
     * Package-private, so only classes in this package create notices.
     */
    NoticeItem(int noticeText) {
        mNoticeText = noticeText;
    }

    public int getNoticeText() {
        return mNoticeText;
    }
}
