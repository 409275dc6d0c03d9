/*
 * Keeps the counters, timestamps and flags that decide when to offer the rating popup. Each one is
 * read and written straight through the injected PreferenceStore, with 0 or false when a key is
 * absent. Construction first runs RatingResetChecker, so an old popup history can be wiped before
 * any caller reads it. Callers bump the login, bet and display counters, RatingPolicyImpl reads
 * them, and isReady lives only in memory.
 */
package app.rating2

import app.prefs2.PreferenceStore
import app.util2.isAfterNow
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RatingAppPreferences @Inject constructor(private val preferences: PreferenceStore) {

    //region Init
    init {
        // Runs before the _isReady initializer below, which clearAll never touches because it
        // writes only store-backed keys.
        RatingResetChecker(this).resetIfExpired()
    }
    //endregion

    //region Setter / Getter
    var firstDateLaunch: Long
        get() = preferences.getLong(PROPERTY_FIRST_DATE_LAUNCH, 0)
        set(value) = preferences.putLong(PROPERTY_FIRST_DATE_LAUNCH, value)

    /**
     * Epoch milliseconds of the first login; 0 means none has been recorded yet.
     */
    var firstLogin: Long
        get() = preferences.getLong(PROPERTY_FIRST_LOGIN, 0)
        set(value) = preferences.putLong(PROPERTY_FIRST_LOGIN, value)

    var appRated: Boolean
        get() = preferences.getBoolean(PROPERTY_APP_RATED, false)
        set(value) = preferences.putBoolean(PROPERTY_APP_RATED, value)

    var rateAppNever: Boolean
        get() = preferences.getBoolean(PROPERTY_RATE_APP_NEVER, false)
        set(value) = preferences.putBoolean(PROPERTY_RATE_APP_NEVER, value)

    /**
     * How many times the popup has been shown; RatingPolicyImpl picks its waiting period and bet
     * thresholds from this value.
     */
    var rateAppPopupDisplayNumber: Long
        get() = preferences.getLong(PROPERTY_RATE_APP_POPUP_DISPLAY_NUMBER, 0)
        set(value) = preferences.putLong(PROPERTY_RATE_APP_POPUP_DISPLAY_NUMBER, value)

    var ratingPopupDisplay: Long
        get() = preferences.getLong(PROPERTY_RATING_POPUP_DISPLAY, 0)
        set(value) = preferences.putLong(PROPERTY_RATING_POPUP_DISPLAY, value)

    var loginCount: Long
        get() = preferences.getLong(PROPERTY_LOGIN_COUNT, 0)
        set(value) = preferences.putLong(PROPERTY_LOGIN_COUNT, value)

    var placedBets: Long
        get() = preferences.getLong(PROPERTY_PLACED_BETS, 0)
        set(value) = preferences.putLong(PROPERTY_PLACED_BETS, value)

    var wonBets: Long
        get() = preferences.getLong(PROPERTY_WON_BETS, 0)
        set(value) = preferences.putLong(PROPERTY_WON_BETS, value)

        // region Not persisted
    private var _isReady: Boolean = false

    /**
     * Held in memory only, so it starts false on each new instance and RatingPolicyImpl refuses to
     * show the popup until a caller sets it.
     */
    var isReady: Boolean
        get() = _isReady
        set(value) {
            _isReady = value
        }
    // endregion
    //endregion

    //region Other Setter / Getter
    fun setRateAppLater(value: Boolean) {
        preferences.putBoolean(PROPERTY_RATE_APP_LATER, value)
    }
    //endregion

    //region Other Setter / Getter
    fun setWinningBetRecap(value: Boolean) {
        preferences.putBoolean(PROPERTY_WINNING_BET_RECAP, value)
    }
    //endregion

    //region Actions
    /**
     * Called on each successful login: the first one stamps firstLogin, which the policy waits on
     * before the first display, and every one counts.
     */
    fun onLogin() {
        // 0 is the store default, so only a login made while the key is absent or cleared stamps
        // the time.
        if (firstLogin == 0L) {
            firstLogin = System.currentTimeMillis()
        }
        incrementLoginCount()
    }

    fun incrementLoginCount() {
        // Once the app is rated, the login count stops growing.
        if (!appRated) {
            loginCount += 1
        }
    }

    fun incrementRateAppPopupDisplayNumber() {
        rateAppPopupDisplayNumber += 1
    }

    /**
     * Resets counters and dates but leaves appRated, rateAppNever and the rate-later flag as they
     * were, so a user who rated or refused stays excluded by the policy.
     */
    fun clearAll() {
        firstDateLaunch = 0
        firstLogin = 0
        ratingPopupDisplay = 0
        rateAppPopupDisplayNumber = 0
        loginCount = 0
        placedBets = 0
        wonBets = 0
        setWinningBetRecap(false)
    }
    //endregion

    //region RatingResetChecker
    /**
     * Clears the rating preferences once the popup was displayed at least 4 times
     * and the 360 days check on the popup display date passes.
     */
    class RatingResetChecker(private val ratingAppPreferences: RatingAppPreferences) {
        fun resetIfExpired(){
            // Example: with 4 recorded displays, the popup date is checked against 360 days; with
            // 3 displays nothing is cleared here, whatever the date.
            if (ratingAppPreferences.rateAppPopupDisplayNumber >= 4 &&
                Date(ratingAppPreferences.ratingPopupDisplay).isAfterNow(360, TimeUnit.DAYS)){
                ratingAppPreferences.clearAll()
            }
        }
    }
    //endregion

    //region Companion
    companion object {
        //region Properties
        const val PROPERTY_FIRST_DATE_LAUNCH: String = "FirstDateLaunch"
        const val PROPERTY_FIRST_LOGIN: String = "FirstLogin"
        const val PROPERTY_APP_RATED: String = "AppIsRated"
        const val PROPERTY_RATE_APP_NEVER: String = "RateAppNever"
        const val PROPERTY_RATE_APP_POPUP_DISPLAY_NUMBER: String = "RateAppPopupDisplayNumber"
        const val PROPERTY_RATE_APP_LATER: String = "RateAppLater"
        const val PROPERTY_RATING_POPUP_DISPLAY: String = "RatingPopupDisplay"
        const val PROPERTY_LOGIN_COUNT: String = "LoginCount"
        const val PROPERTY_PLACED_BETS: String = "PlacedBets"
        const val PROPERTY_WON_BETS: String = "WonBets"
        const val PROPERTY_WINNING_BET_RECAP: String = "WinningBetRecap"
        //endregion
    }
    //endregion
}
