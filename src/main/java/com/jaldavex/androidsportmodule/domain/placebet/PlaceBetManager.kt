package com.jaldavex.androidsportmodule.domain.placebet

import app.prefs2.PreferenceStore
import app.rating2.RatingAppPreferences
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequest
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseSummary
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Places the slip's bets and tells the app where the placement stands (ONGOING while it runs,
 * then SUCCESS when at least one bet was placed, else ERROR). Once the slip reports a placed bet,
 * missions, in-app messages and the rating counters hear of it.
 */
@Singleton
class PlaceBetManager @Inject constructor(
    private val placeBetApiClient: PlaceBetApiClient,
    private val inAppCommunicationManager: InAppCommunicationManager,
    private val missionManager: MissionManager,
    private val jaldavexSharedPreferences: PreferenceStore,
    private val ratingAppPreferences: RatingAppPreferences
) {

    private val placedBetsSubject: BehaviorSubject<PlaceBetStatus> = BehaviorSubject.createDefault(PlaceBetStatus.IDLE)

    val placedBetsObservable: Observable<PlaceBetStatus>
        get() = placedBetsSubject

    fun placeBets(requests: List<PlaceBetsRequest>): Single<PlaceBetsResponseSummary> =
        placeBetApiClient.placeBets(requests)
            .doOnSubscribe { placedBetsSubject.onNext(PlaceBetStatus.ONGOING) }
            .doOnSuccess { placedBetsSubject.onNext(if (it.hasSuccess()) PlaceBetStatus.SUCCESS else PlaceBetStatus.ERROR) }
            .doOnError { placedBetsSubject.onNext(PlaceBetStatus.ERROR) }

    fun betPlaced() {
        jaldavexSharedPreferences.putBoolean(KEY_HAS_BET_PLACED, true)
        ratingAppPreferences.placedBets = ratingAppPreferences.placedBets + 1
        missionManager.onPostBetPlaced()
        inAppCommunicationManager.onPostBetPlaced()
    }

    /** The recap of a placed bet was closed: the rating popup may show from now on. */
    fun betRecapClosed() {
        ratingAppPreferences.isReady = true
    }

    fun hasBetPlaced(): Boolean = jaldavexSharedPreferences.getBoolean(KEY_HAS_BET_PLACED, false)

    companion object {
        private const val KEY_HAS_BET_PLACED = "hasBetPlaced"
    }
}
