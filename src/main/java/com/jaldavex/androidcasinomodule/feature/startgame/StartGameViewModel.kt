/*
 * Sits between StartGameActivity and the domain layer. It passes game-start requests to
 * CasinoRepository, forwards screen-open and session-length events to CasinoEventTracker, and
 * refreshes the user through AppUserManager after a real-mode game ends. It keeps no fields beyond
 * its injected collaborators.
 */
package com.jaldavex.androidcasinomodule.feature.startgame

import casino.analytics.CasinoEventTracker
import com.jaldavex.androidcasinomodule.domain.model.CasinoRepository
import com.jaldavex.androidcasinomodule.domain.model.Game
import com.jaldavex.androidcasinomodule.domain.model.GameMode
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import io.reactivex.Single
import okhttp3.OkHttpClient
import javax.inject.Inject
import javax.inject.Named

class StartGameViewModel @Inject constructor(
    @Named("mainHttpClient")
    okHttpClient: OkHttpClient,
    private val casinoAnalyticsManager: CasinoEventTracker,
    private val casinoManager: CasinoRepository,
    private val userManager: AppUserManager
) {

    fun loadGameUrl(game: Game, gameMode: GameMode): Single<Pair<String, String?>> {
        // The pair holds the launch JSON, then an optional script URL, in the order the activity
        // reads them.
        return casinoManager.startGame(gameMode, game.id)
    }

    fun trackGameStart(game: Game) {
        // Always uses the fixed screen name "Casino/Play", labelled with the game's name.
        casinoAnalyticsManager.trackOpenScreen("Casino/Play", game.name)
    }

    fun trackPlaySession(game: Game, mode: GameMode, sessionDurationInSec: Long) {
        casinoAnalyticsManager.trackCasinoGame(game, mode, sessionDurationInSec)
    }

    fun refreshIfReal(gameMode: GameMode) {
        // Every mode other than REAL skips the refresh.
        if (gameMode == GameMode.REAL) {
            userManager.forceRefresh()
        }
    }

    companion object
}
