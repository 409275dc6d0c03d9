/*
 * Forwards three player callbacks to Timber: state and track changes at debug level, and playback
 * errors at error level with the exception attached. The track selector is only read, to print its
 * current mapped track info beside the track counts.
 */
package com.jaldavex.androidsportmodule.core.player

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import timber.log.Timber

/**
 * Logs what the HLS player does: its state, the tracks it gets (with the selector's mapping of
 * them to renderers) and its errors.
 */
class PlayerLogger(private val trackSelector: DefaultTrackSelector) : PlayerEventListener() {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        Timber.d("player state: %s, playWhenReady: %s", stateName(playbackState), playWhenReady)
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {
        // Null group or selection arrays are logged as 0, and missing mapped info as "none", so
        // the log line is always formatted.
        Timber.d(
            "tracks: %d groups, %d selections, mapped: %s",
            trackGroups?.length ?: 0,
            trackSelections?.length ?: 0,
            trackSelector.currentMappedTrackInfo ?: "none"
        )
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        Timber.e(error, "player error")
    }

    /**
     * Maps the four Player.STATE_* constants to names; any other value logs as "?" instead of
     * failing.
     */
    private fun stateName(state: Int) = when (state) {
        Player.STATE_IDLE -> "IDLE"
        Player.STATE_BUFFERING -> "BUFFERING"
        Player.STATE_READY -> "READY"
        Player.STATE_ENDED -> "ENDED"
        else -> "?"
    }
}
