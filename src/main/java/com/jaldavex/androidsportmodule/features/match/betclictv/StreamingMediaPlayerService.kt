/*
 * Bound Android service that gives clients a StreamingControl through a local Binder and forwards
 * each control call to an injected HlsPlayer. The player is injected in onCreate, so it exists
 * before onBind can hand it out. Clients reach the player only through the binder, and the player
 * is released when the service is destroyed.
 */
package com.jaldavex.androidsportmodule.features.match.betclictv

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.view.SurfaceView
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.core.player.HlsPlayer
import com.jaldavex.androidsportmodule.core.player.PlayerEventListener
import javax.inject.Inject

class StreamingMediaPlayerService : Service() {

    interface StreamingControl {
        // Media Controls
        fun prepare()
        fun play()
        fun pause()
        fun stop()
        fun release()
        fun isPlaying(): Boolean

        // Streaming Controls
        fun setSurfaceView(surfaceView: SurfaceView)
        fun setSource(url: String)
        fun addEventListener(eventListener: PlayerEventListener)
        fun removeEventListener(eventListener: PlayerEventListener)
    }

    class StreamingBinder(val streamingControl: StreamingControl) : Binder()

    @Inject
    lateinit var exoPlayerManager: HlsPlayer

    override fun onBind(intent: Intent): IBinder? {
        // Each bind creates a fresh binder and anonymous StreamingControl, but all of them drive
        // the same service-wide player, so listeners and surfaces set by one client are shared by
        // all.
        return StreamingBinder(object : StreamingControl {
            // Media Controls
            override fun prepare() {
                exoPlayerManager.pause()
            }

            override fun play() {
                exoPlayerManager.play()
            }

            override fun pause() {
                // Pausing also detaches the video surface from the player, so setSurfaceView must
                // be called again to reattach one.
                exoPlayerManager.pause()
                exoPlayerManager.clearVideoSurface()
            }

            override fun stop() {
                exoPlayerManager.stop()
            }

            override fun release() {
                exoPlayerManager.release()
            }

            override fun isPlaying() = exoPlayerManager.isPlaying()

            // Streaming Controls
            override fun setSurfaceView(surfaceView: SurfaceView) {
                exoPlayerManager.setVideoSurfaceView(surfaceView)
            }

            override fun setSource(url: String) {
                exoPlayerManager.loadHlsUrl(url)
            }

            override fun addEventListener(eventListener: PlayerEventListener) {
                exoPlayerManager.addListener(eventListener)
            }

            override fun removeEventListener(eventListener: PlayerEventListener) {
                exoPlayerManager.removeListener(eventListener)
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        sportInjector(this).inject(this)
    }

    override fun onDestroy() {
        // Releases the player before the service is torn down, whether or not a client already
        // called release through the binder.
        exoPlayerManager.release()
        super.onDestroy()
    }

    /**
     * START_NOT_STICKY tells the system not to recreate the service after it is killed, so it
     * lives only through binding.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int) = START_NOT_STICKY
}
