/*
 * Stand-in for ExoPlayer (com.google.android.exoplayer:exoplayer), which no registry here serves;
 * a media player is a device-like engine, so this keeps the player's state and tells its
 * listeners, and decodes nothing.
 */
package com.google.android.exoplayer2.trackselection;

/** Selects no track: no renderer runs here, so there is never mapped track info. */
public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector() {
    }

    /** Null until tracks are mapped to renderers, which never happens without renderers. */
    public Object getCurrentMappedTrackInfo() {
        return null;
    }
}
