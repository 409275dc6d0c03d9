/*
 * Stand-in for ExoPlayer (com.google.android.exoplayer:exoplayer), which no registry here serves;
 * a media player is a device-like engine, so this keeps the player's state and tells its
 * listeners, and decodes nothing.
 */
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
