/*
 * Stand-in for ExoPlayer (com.google.android.exoplayer:exoplayer), which no registry here serves;
 * a media player is a device-like engine, so this keeps the player's state and tells its
 * listeners, and decodes nothing.
 */
package com.google.android.exoplayer2;

public abstract class Timeline {
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }
    };

    public abstract int getWindowCount();

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
