/*
 * Gives one base type that can receive player state callbacks, media source load callbacks and
 * video renderer callbacks, with every override empty. HlsPlayer.addListener registers it only as
 * a Player.EventListener, so through that call only the player callbacks are delivered.
 */
package com.jaldavex.androidsportmodule.core.player

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.video.VideoRendererEventListener

// No-op listener; subclasses override only the callbacks they need.
open class PlayerEventListener: Player.EventListener, MediaSourceEventListener, VideoRendererEventListener {

    override fun onPlaybackParametersChanged(parameters: PlaybackParameters?) {
    }

    /**
     * The reason tells why the timeline changed, such as a prepare, a reset or a dynamic update of
     * a live playlist.
     */
    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {
    }

    override fun onLoadingChanged(value: Boolean) {
    }

    override fun onMediaPeriodCreated(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId) {}
    override fun onMediaPeriodReleased(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId) {}
    override fun onReadingStarted(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId) {}

    /**
     * LoadEventInfo describes the request and the bytes loaded so far, and MediaLoadData gives the
     * kind of data and its format.
     */
    override fun onLoadStarted(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: MediaSourceEventListener.LoadEventInfo, mediaLoadData: MediaSourceEventListener.MediaLoadData) {}
    override fun onLoadCompleted(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: MediaSourceEventListener.LoadEventInfo, mediaLoadData: MediaSourceEventListener.MediaLoadData) {}
    override fun onLoadCanceled(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: MediaSourceEventListener.LoadEventInfo, mediaLoadData: MediaSourceEventListener.MediaLoadData) {}

    /**
     * Fires when the format of the media passed to the renderers changes, as on an HLS variant
     * switch.
     */
    override fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, mediaLoadData: MediaSourceEventListener.MediaLoadData) {
    }
}
