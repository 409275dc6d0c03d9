/*
 * Decides when the first-bet tutorial popin may show and relays the user's answer to it. The popin
 * can show only when the status source is enabled, the tutorial is not marked completed and no bet
 * has been placed. On top of that, either the delay since the last display has passed or a
 * registration has happened since then. popinDisplayed stores the time and clears the registration
 * flag, so one registration allows only one early display. Answers pass through a size-one replay
 * subject, so a late subscriber still gets the latest answer.
 */
package com.jaldavex.androidsportmodule.domain.tutorial.firstbet

import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager

import app.prefs2.PreferenceStore
import app.rx.serial.SerializedValueSubject
import app.rx.serial.toSerializedValueSubject
import app.status.StatusSource

import io.reactivex.subjects.ReplaySubject

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import io.reactivex.Observable

@Singleton
class FirstBetTutorialManager @Inject constructor(
    private val jaldavexSharedPreferences: PreferenceStore,
    private val placeBetManager: PlaceBetManager,
    private val regulationBehavior: StatusSource
) {

    /**
     * Replays only the most recent answer to each new subscriber.
     */
    private val popinActionSubject: SerializedValueSubject<Boolean> =
        ReplaySubject.createWithSize<Boolean>(1).toSerializedValueSubject()
    private var registerDone: Boolean = false

    // A fresh registration lets the popin show without waiting for the display delay.
    fun canDisplayFirstBetTutorialPopin(): Boolean {
        // If no display date is stored, the default of 0 lets the delay check pass at once,
        // because now minus three days is far above 0.
        return regulationBehavior.isEnabled
            && !jaldavexSharedPreferences.getBoolean(FIRST_BET_TUTO_COMPLETED, false)
            && !placeBetManager.hasBetPlaced()
            && ((Date().time - DELAY_BETWEEN_DISPLAY_MS > jaldavexSharedPreferences.getLong(FIRST_BET_TUTORIAL_DISPLAYED_DATE, 0L))
                || registerDone)
    }

    fun getPopinActionObservable(): Observable<Boolean> {
        return popinActionSubject
    }

    fun popinAccepted(isAccepted: Boolean) {
        popinActionSubject.onNext(isAccepted)
    }

    fun popinDisplayed() {
        jaldavexSharedPreferences.putLong(
            FIRST_BET_TUTORIAL_DISPLAYED_DATE,
            Date().time
        )
        registerDone = false
    }

    fun tutorialCompleted() {
        jaldavexSharedPreferences.putBoolean(
            FIRST_BET_TUTO_COMPLETED,
            true
        )
    }

    fun userRegistered() {
        registerDone = true
    }

    companion object {
        private const val FIRST_BET_TUTO_COMPLETED = "firstBetTutorialCompleted"
        private const val FIRST_BET_TUTORIAL_DISPLAYED_DATE = "firstBetTutorialDisplayedDate"
        var DELAY_BETWEEN_DISPLAY_MS = TimeUnit.DAYS.toMillis(3)
    }
}
