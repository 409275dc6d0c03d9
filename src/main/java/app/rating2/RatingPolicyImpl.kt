package app.rating2

import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.util2.isAfterNow

/**
 * Reads every criterion from RatingAppPreferences on each call. Nothing is cached.
 */
class RatingPolicyImpl @Inject constructor(
    private val ratingAppPreferences: RatingAppPreferences,
) : RatingPolicy {
    //region Init
    /**
     * Check if we can display the rating popup.
     * Several criterion are checked:
     * * user never rated nor dismissed
     * * Time is right to displayed it
     * * user previous bets
     *
     * @return `true` if we can, `false` otherwise
     */
    fun shouldShowRating(): Boolean {
        // All criteria must hold. isReady is kept in memory only, so this stays false in each new
        // process until something sets it.
        return hasNotRatedOrDismissed() &&
            isTimeToRate() &&
            hasEnoughWonBets() &&
            hasEnoughPlacedBets() &&
            ratingAppPreferences.isReady
    }
    //endregion

    //region Criterion
    /**
     * Check if the user has neither rated nor dismissed the question.
     *
     * @return `true` if it is the case, `false` otherwise
     */
    fun hasNotRatedOrDismissed(): Boolean {
        return !ratingAppPreferences.appRated && !ratingAppPreferences.rateAppNever
    }

    /**
     * Check if the user placed enough bets according to the number of times the popup was displayed.
     *
     * @return `true` if we can rate, `false` otherwise
     */
    fun hasEnoughPlacedBets(): Boolean {
        // Before the first display 1 placed bet is enough, and after any display 3 are needed.
        // Example: display count 2 with placedBets 2 gives false.
        val placedBetsRequired = if (ratingAppPreferences.rateAppPopupDisplayNumber.toInt() != 0) {
            3L
        } else {
            1L
        }

        return ratingAppPreferences.placedBets >= placedBetsRequired
    }

    /**
     * Check if the user has won enough bets according to the number of times the popup was displayed.
     *
     * @return `true` if we can rate, `false` otherwise
     */
    fun hasEnoughWonBets(): Boolean {
        // 1 won bet before the first display, 2 after any display.
        val winningBetRequired = if (ratingAppPreferences.rateAppPopupDisplayNumber.toInt() != 0) {
            2L
        } else {
            1L
        }

        return ratingAppPreferences.wonBets >= winningBetRequired
    }

    /**
     * Check if the time is right to display the rating pop up, depending on how many times it was displayed.
     *
     * * Displayed <b>3</b> times: <b>120</b> days from the popup display date
     * * Displayed <b>2</b> times: <b>30</b> days from the popup display date
     * * Displayed <b>1</b> time: <b>7</b> days from the popup display date
     * * Never displayed: the first login date
     * * Otherwise, never
     *
     * @return `true` if we can rate, `false` otherwise
     */
    fun isTimeToRate(): Boolean {
        // toInt on the stored count. Counts of 4 or more fall to false until RatingResetChecker
        // clears the stored values.
        return when (ratingAppPreferences.rateAppPopupDisplayNumber.toInt()) {
            0 -> Date(ratingAppPreferences.firstLogin).isAfterNow(0, TimeUnit.DAYS)
            // After each display the wait grows, measured from the last display date rather than
            // from firstLogin.
            1 -> Date(ratingAppPreferences.ratingPopupDisplay).isAfterNow(7, TimeUnit.DAYS)
            2 -> Date(ratingAppPreferences.ratingPopupDisplay).isAfterNow(30, TimeUnit.DAYS)
            3 -> Date(ratingAppPreferences.ratingPopupDisplay).isAfterNow(120, TimeUnit.DAYS)
            else -> false
        }
    }
}
