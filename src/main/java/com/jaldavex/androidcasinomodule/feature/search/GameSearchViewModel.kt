/*
 * Records each search query with analytics, then fetches the matching games from the repository.
 */
package com.jaldavex.androidcasinomodule.feature.search

import casino.analytics.CasinoEventTracker
import com.jaldavex.androidcasinomodule.domain.model.CasinoRepository
import com.jaldavex.androidcasinomodule.domain.model.Game
import io.reactivex.Single
import javax.inject.Inject

class GameSearchViewModel @Inject constructor(
    private val casinoManager: CasinoRepository,
    private val analyticsManager: CasinoEventTracker
) {

    fun search(query: String): Single<List<Game>> {
        // Tracking happens as soon as search is called, even if the returned Single is never
        // subscribed.
        analyticsManager.trackSearch(query)
        return casinoManager.searchGames(query)
    }
}
