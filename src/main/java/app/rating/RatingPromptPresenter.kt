/*
 * Records what the user does with the rating prompt in RatingAppPreferences and reports each
 * outcome to AnalyticsTracker. Accept, decline and close write a preference flag, then send the
 * stored display count with a "Yes", "No" or "Later" label. Dismiss and submitRating use the
 * no-store tracking call with a lowercased label instead. onShown counts each display and stores
 * when it happened.
 */
package app.rating

import app.analytics.AnalyticsTracker
import app.rating2.RatingAppPreferences
import app.rating2.RatingViewModel
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import javax.inject.Inject

class RatingPromptPresenter @Inject constructor(
    private val ratingAppPreferences: RatingAppPreferences,
    private val analyticsManager: AnalyticsTracker,
    private val regulationBehavior: SportFeatures
) : RatingViewModel {

    companion object {
        private const val YES = "Yes"
        private const val NO = "No"
        private const val LATER = "Later"
        private const val NOW = "Now"
    }

    override fun onAccepted() {
        ratingAppPreferences.appRated = true
        analyticsManager.trackAppRated(
            ratingAppPreferences.rateAppPopupDisplayNumber,
            YES
        )
    }

    /**
     * The counter is incremented before anything reads it, so the reported number includes this
     * display: on the third showing the tracker receives 3. The timestamp is in milliseconds since
     * the epoch.
     */
    override fun onShown() {
        ratingAppPreferences.incrementRateAppPopupDisplayNumber()
        ratingAppPreferences.ratingPopupDisplay = System.currentTimeMillis()
        if (!regulationBehavior.isLoggedIn) {
            analyticsManager.trackNoStoreRatingPopupDisplayed(ratingAppPreferences.rateAppPopupDisplayNumber)
        }
    }

    override fun onDeclined() {
        ratingAppPreferences.rateAppNever = true
        analyticsManager.trackAppRated(
            ratingAppPreferences.rateAppPopupDisplayNumber,
            NO
        )
    }

    override fun onClosed() {
        ratingAppPreferences.setRateAppLater(true)
        analyticsManager.trackAppRated(
            ratingAppPreferences.rateAppPopupDisplayNumber,
            LATER
        )
    }

    override fun onDismissed() {
        ratingAppPreferences.setRateAppLater(true)
        // Unlike onClosed, this sends no display count, only "later" (LATER lowercased).
        analyticsManager.trackRateNoStoreApp(
            LATER.toLowerCase()
        )
    }

    override fun submitRating(rating: Int, comment: String?) {
        ratingAppPreferences.appRated = true
        analyticsManager.trackRateNoStoreApp(
            NOW.toLowerCase(),
            rating,
            comment
        )
    }
}
