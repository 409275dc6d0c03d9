/*
 * Wraps one ExoPlayer instance for HLS playback through an OkHttp client with persistent cookies.
 * The player, track selector and bandwidth meter are built once and reused by every loadHlsUrl
 * call. Callers load a URL, attach a surface and listeners, play, pause or stop, and then release.
 */
package com.jaldavex.androidsportmodule.core.player

import android.content.Context
import android.net.Uri
import android.view.SurfaceView
import com.jaldavex.androidsportmodule.R
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient

class HlsPlayer @Inject constructor(
    private val context: Context,
    @Named("persistentCookieHttpClient") private val httpClient: OkHttpClient
) {

    private val trackSelector = DefaultTrackSelector()

    private val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

    private val player = ExoPlayerFactory.newSimpleInstance(context, trackSelector)

    init {
        player.addListener(PlayerLogger(trackSelector))
    }

    /**
     * The cast throws unless the named client's cookie jar is a PersistentCookieJar; session
     * cookies are cleared before each new stream.
     */
    fun loadHlsUrl(hlsUrl: String) {
        (httpClient.cookieJar() as PersistentCookieJar).clearSession()

        val dataSourceFactory = OkHttpDataSourceFactory(
            httpClient,
            Util.getUserAgent(context, context.getString(R.string.app_name)),
            bandwidthMeter
        ).run {
            // DefaultDataSourceFactory hands http(s) URIs to the OkHttp source and handles local
            // schemes itself.
            DefaultDataSourceFactory(context, bandwidthMeter, this)
        }

        player.prepare(HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(hlsUrl)))
    }

    fun pause() = player.setPlayWhenReady(false)

    fun play() {
        player.setPlayWhenReady(true)
        // TIME_UNSET seeks to the default position of the current window, which for a live stream
        // is the live edge, so resuming skips what was missed while paused.
        player.seekTo(C.TIME_UNSET)
    }

    fun stop() = player.stop()

    fun isPlaying() = player.isPlaying()

    fun addListener(eventListener: PlayerEventListener) = player.addListener(eventListener)

    fun removeListener(eventListener: PlayerEventListener) = player.removeListener(eventListener)

    fun setVideoSurfaceView(playerView: SurfaceView) = player.setVideoSurfaceView(playerView)

    fun clearVideoSurface() = player.setVideoSurfaceView(null as SurfaceView?)

    fun release() = player.release()
}
