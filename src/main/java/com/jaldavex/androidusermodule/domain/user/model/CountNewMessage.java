package com.jaldavex.androidusermodule.domain.user.model;

public class CountNewMessage {

    /**
     * Defaults to 0 until set. The setter accepts any int, including negatives.
     */
    private int newMessagesCount;

    /** @return the count of new messages */
    public int getNewMessagesCount() {
        return newMessagesCount;
    }

    /** @param newMessagesCount the count of new messages */
    public void setNewMessagesCount(int newMessagesCount) {
        this.newMessagesCount = newMessagesCount;
    }
}
