/*
 * Holds a snapshot of a user's session: the user, or null when nobody is logged in, plus bonus and
 * message counts. The fields are final and set once in the constructor, and the notification total
 * is derived from the two counts.
 */
package com.jaldavex.androidusermodule.domain.user.model;

public class UserSession {

    private final User mUser;
    private final int mBonusCount;
    private final int mMessageCount;

    public UserSession(User user, int bonusCount, int messageCount) {
        mUser = user;
        mBonusCount = bonusCount;
        mMessageCount = messageCount;
    }

    public int getBonusCount() {
        return mBonusCount;
    }

    public int getMessageCount() {
        return mMessageCount;
    }

    /**
     * The notification total is the plain sum of both counts, e.g. 3 bonuses and 2 messages give
     * 5, with no overflow guard.
     */
    public int getNbNotif() {
        return getBonusCount() + getMessageCount();
    }

    public User getUser() {
        return mUser;
    }

    /**
     * Login state depends only on whether a non-null user was passed to the constructor.
     */
    public boolean isUserLogged() {
        return mUser != null;
    }

    @Override
    public String toString() {
        return "UserSession{" +
                "mUser=" + mUser +
                ", mBonusCount=" + mBonusCount +
                ", mMessageCount=" + mMessageCount +
                '}';
    }
}
