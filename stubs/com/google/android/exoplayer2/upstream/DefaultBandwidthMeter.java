/*
 * Stand-in for ExoPlayer (com.google.android.exoplayer:exoplayer), which no registry here serves;
 * a media player is a device-like engine, so this keeps the player's state and tells its
 * listeners, and decodes nothing.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Counts the bytes transferred and the time spent, and estimates the bitrate from them. */
public final class DefaultBandwidthMeter implements TransferListener {
    private long bytes;
    private long elapsedMs;

    private DefaultBandwidthMeter() {
    }

    public synchronized void onTransferred(long bytes, long elapsedMs) {
        this.bytes += bytes;
        this.elapsedMs += elapsedMs;
    }

    /** Bits per second, or 0 before any transfer. */
    public synchronized long getBitrateEstimate() {
        return elapsedMs == 0 ? 0 : bytes * 8000 / elapsedMs;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter();
        }
    }
}
