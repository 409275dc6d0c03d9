package com.jaldavex.androidcasinomodule.feature.lobby

import casino.analytics.CasinoEventTracker
import com.jaldavex.androidcasinomodule.domain.model.CasinoRepository
import com.jaldavex.androidcasinomodule.domain.model.GameCategory
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The view model for the lobby. It is supposed to the
 * the mediator between the Lobby fragment and the casino manager.
 */
class LobbyViewModel @Inject constructor(private val casinoManager: CasinoRepository,
                                         private val analyticsManager: CasinoEventTracker,
                                         private val userManager: AppUserManager
) {

    /**
     * This is a getter, so each read builds a new chain. switchMap drops the categories request
     * for the previous login state whenever it changes. Only results for the latest state are
     * emitted.
     */
    val categories: Observable<List<GameCategory>>
        get() = userManager.loggedObservable
            .switchMap { casinoManager.getGameCategories(it).toObservable() }

    fun trackGameLaunch(gameCategory: String, gameName: String) {
        analyticsManager.trackGameClickedFromLobby(gameCategory, gameName)
    }

    /* User events */
    fun trackLobbyOpened() {
        analyticsManager.trackOpenScreen("Casino")
    }
}
