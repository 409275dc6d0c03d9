/*
 * Stand-in for ExoPlayer (com.google.android.exoplayer:exoplayer), which no registry here serves;
 * a media player is a device-like engine, so this keeps the player's state and tells its
 * listeners, and decodes nothing.
 */
package com.google.android.exoplayer2;

public final class C {
    /** A time that is not set, in microseconds or milliseconds. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
