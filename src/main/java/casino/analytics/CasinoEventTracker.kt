/*
 * Builds named analytics events for casino actions and passes each one to trackEvent, which is
 * inherited from AnalyticsTracker. AnalyticsTracker is built from the injected set of
 * EventTrackers. Each method maps its arguments onto string-keyed event properties.
 */
package casino.analytics

import app.analytics.AnalyticsTracker
import app.analytics.Event
import analytics.core.event.EventTracker
import com.jaldavex.androidcasinomodule.domain.model.Game
import com.jaldavex.androidcasinomodule.domain.model.GameMode

class CasinoEventTracker(
    trackers: Set<EventTracker<*>>
) : AnalyticsTracker(trackers) {

    companion object {
        // Prefixes the name with "Casino/" and replaces its spaces with underscores.
        fun trackingName(name: String) = "Casino/${name.replace(' ', '_')}"
    }

    /**
     * Duration is sent as its decimal string, so 1500 becomes "1500". Its unit is whatever the
     * caller passes.
     */
    fun trackCasinoGame(game: Game, mode: GameMode, duration: Long) {
        trackEvent(
                Event("CasinoGame", mapOf("GameType" to mode.modeName, "GameName" to game.name, "GameDuration" to duration.toString()))
        )
    }

    fun trackOpenScreen(screenName: String, gameName: String) {
        trackEvent(Event("openScreen", mapOf("screenName" to screenName, "GameName" to gameName)))
    }

    fun trackPendingRoundResumed(gameName: String) {
        trackEvent(Event("PendingRoundResumed", mapOf("GameName" to gameName)))
    }
    fun trackSearch(searchText: String) {
        trackEvent(Event("Search", mapOf("SearchText" to searchText)))
    }
    /**
     * Sends no property map at all, which is not the same as sending an empty one.
     */
    fun trackLogoutConfirmed() {
        trackEvent(Event("LogoutConfirmed", null))
    }
    fun trackGameClickedFromLobby(gameCategory: String, gameName: String) {
        trackEvent(Event("GameClickedFromLobby", mapOf("GameCategory" to gameCategory,
               "GameName" to gameName)))
    }
}
