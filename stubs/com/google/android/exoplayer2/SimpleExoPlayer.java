/*
 * Stand-in for ExoPlayer (com.google.android.exoplayer:exoplayer), which no registry here serves;
 * a media player is a device-like engine, so this keeps the player's state and tells its
 * listeners, and decodes nothing.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.view.SurfaceView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Context context;
    private final TrackSelector trackSelector;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private SurfaceView surfaceView;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long positionMs;
    private boolean released;

    SimpleExoPlayer(Context context, TrackSelector trackSelector) {
        this.context = context;
        this.trackSelector = trackSelector;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Takes the source; with nothing to decode here the player is ready as soon as it has one. */
    public void prepare(MediaSource mediaSource) {
        checkNotReleased();
        this.mediaSource = mediaSource;
        // Listeners see BUFFERING and then READY before prepare returns, so with playWhenReady
        // already true, isPlaying is true at once.
        positionMs = 0;
        setState(STATE_BUFFERING);
        for (EventListener listener : listeners) {
            listener.onTimelineChanged(Timeline.EMPTY, null, TIMELINE_CHANGE_REASON_PREPARED);
            listener.onTracksChanged(TrackGroupArray.EMPTY, new TrackSelectionArray());
        }
        setState(STATE_READY);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    /** C.TIME_UNSET seeks to the default position, the start of the source. */
    @Override
    public void seekTo(long positionMs) {
        this.positionMs = positionMs == C.TIME_UNSET ? 0 : positionMs;
    }

    /**
     * Only prepare (back to 0) and seekTo move this position; unlike ExoPlayer, it does not
     * advance during playback.
     */
    public long getCurrentPosition() {
        return positionMs;
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public SurfaceView getVideoSurfaceView() {
        return surfaceView;
    }

    @Override
    public void stop() {
        mediaSource = null;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        surfaceView = null;
        listeners.clear();
        released = true;
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Player is released");
        }
    }

    private void setState(int state) {
        if (playbackState != state) {
            playbackState = state;
            notifyState();
        }
    }

    private void notifyState() {
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
