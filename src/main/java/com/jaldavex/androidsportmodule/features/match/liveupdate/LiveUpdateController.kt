/*
 * Decides when match-page and sports-list tooltips appear by combining per-session flags with
 * values saved in the preference store. The session flags limit each match tooltip to one check
 * until reset() clears them. The stored first-time booleans and counters persist, so a tooltip
 * shows the very first time and afterwards only once its stored count reaches 40. The
 * pinned-competition tooltip uses only a stored first-time flag plus a session flag for whether it
 * is on screen.
 */
package com.jaldavex.androidsportmodule.features.match.liveupdate

import app.prefs2.PreferenceStore
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveUpdateController @Inject constructor(
    private val jaldavexSharedPreferences: PreferenceStore,
    private val betsSettingsManager: BetsSettingsManager
) {
    // Each tooltip is checked at most once until reset() is called
    private var streamingChecked = false
    private var scoreboardChecked = false
    /**
     * Cleared once the tooltip has been shown; while still true, clearNotStartedCounts removes the
     * stored count.
     */
    private var showJaldavexTvTooltip = true
    private var showLiveScoreTooltip = true
    var liveUpdateEnabled = false

    // MatchPresenter switches live updates on when a match page opens and off when it closes.
    fun start() {
        liveUpdateEnabled = true
    }

    fun stop() {
        liveUpdateEnabled = false
    }

    fun shouldShowJaldavexTvTooltip(hasJaldavexTv: Boolean, notStarted: Boolean): Boolean {
        // While streaming is unavailable, streamingChecked stays false, so a later call can still
        // perform the check.
        val streamingAvailable = betsSettingsManager.getSettings().isStreamingAvailable
        if (!streamingChecked && streamingAvailable) {
            streamingChecked = true
            // Once checked, the method returns false for the rest of the session even when these
            // conditions fail. For example, a first call with hasJaldavexTv false marks the check
            // done, and later calls return false until reset().
            if (hasJaldavexTv && notStarted) {
                if (jaldavexSharedPreferences.getBoolean(FIRST_TIME_JALDAVEX_TV_AVAILABLE, true)) {
                    jaldavexSharedPreferences.putBoolean(FIRST_TIME_JALDAVEX_TV_AVAILABLE, false)
                    return true
                }
                // A stored count of 40 or more shows the tooltip and sets the count back to 0.
                if (jaldavexSharedPreferences.getLong(JALDAVEX_TV_NOT_STARTED_COUNT, 0L) >= 40L) {
                    jaldavexSharedPreferences.putLong(JALDAVEX_TV_NOT_STARTED_COUNT, 0L)
                    return true
                }
            }
        }
        return false
    }

    fun shouldShowScoreboardTooltip(liveScore: Boolean, notStarted: Boolean): Boolean {
        // Unlike the TV tooltip, there is no settings check, and the match must already have
        // started.
        if (!scoreboardChecked) {
            scoreboardChecked = true
            if (liveScore && !notStarted) {
                if (jaldavexSharedPreferences.getBoolean(FIRST_TIME_SCOREBOARD_AVAILABLE, true)) {
                    jaldavexSharedPreferences.putBoolean(FIRST_TIME_SCOREBOARD_AVAILABLE, false)
                    return true
                }
                if (jaldavexSharedPreferences.getLong(LIVE_SCORE_NOT_STARTED_COUNT, 0L) >= 40L) {
                    jaldavexSharedPreferences.putLong(LIVE_SCORE_NOT_STARTED_COUNT, 0L)
                    return true
                }
            }
        }
        return false
    }

    fun clearNotStartedCounts() {
        // A count is removed only for a tooltip not yet shown in this session.
        if (showJaldavexTvTooltip) {
            jaldavexSharedPreferences.remove(JALDAVEX_TV_NOT_STARTED_COUNT)
        }
        if (showLiveScoreTooltip) {
            jaldavexSharedPreferences.remove(LIVE_SCORE_NOT_STARTED_COUNT)
        }
    }

    /**
     * Clears session state only; the values in the preference store are left as they are.
     */
    fun reset() {
        showJaldavexTvTooltip = true
        showLiveScoreTooltip = true
        streamingChecked = false
        scoreboardChecked = false
    }

    fun onJaldavexTvTooltipShown() {
        showJaldavexTvTooltip = false
        jaldavexSharedPreferences.putLong(JALDAVEX_TV_NOT_STARTED_COUNT, 0L)
    }

    fun onLiveScoreTooltipShown() {
        showLiveScoreTooltip = false
        jaldavexSharedPreferences.putLong(LIVE_SCORE_NOT_STARTED_COUNT, 0L)
    }

    fun shouldShowPinnedCompetitionTooltip(): Boolean {
        // Stays true until onPinnedCompetitionTooltipShown stores false; a missing key counts as
        // true.
        return jaldavexSharedPreferences.getBoolean(FIRST_TIME_JALDAVEX_PINNED_COMPETITION, true)
    }

    fun onPinnedCompetitionTooltipShown() {
        jaldavexSharedPreferences.putBoolean(FIRST_TIME_JALDAVEX_PINNED_COMPETITION, false)
    }

    // The sports list's pinned-competition tooltip (TooltipViewModel): shown once per session while
    // available, and no longer available once the user has opened a pinned competition.
    private var pinnedCompetitionTooltipDisplayed = false

    fun isTooltipDisplayed(): Boolean = pinnedCompetitionTooltipDisplayed

    /**
     * Session-only state, not persisted.
     */
    fun setTooltipDisplayed(displayed: Boolean) {
        pinnedCompetitionTooltipDisplayed = displayed
    }

    fun isTooltipAvailable(): Boolean = shouldShowPinnedCompetitionTooltip()

    fun resetTooltip() {
        // Stores false permanently, so isTooltipAvailable returns false from then on.
        onPinnedCompetitionTooltipShown()
    }

    companion object {
        /**
         * Changing any key makes its stored value unreachable, so the tooltip would behave as if
         * shown for the first time.
         */
        private const val FIRST_TIME_SCOREBOARD_AVAILABLE = "tooltips:firstTimeScoreboardAvailable"
        private const val FIRST_TIME_JALDAVEX_TV_AVAILABLE = "tooltips:firstTimeJaldavexTvAvailable"
        private const val FIRST_TIME_JALDAVEX_PINNED_COMPETITION = "tooltips:firstTimeJaldavexPinnedCompetition"
        private const val LIVE_SCORE_NOT_STARTED_COUNT = "tooltips:LiveScoreNotStartedCount"
        private const val JALDAVEX_TV_NOT_STARTED_COUNT = "tooltips:JaldavexTvNotStartedCount"
    }
}
