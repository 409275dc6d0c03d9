package com.jaldavex.androidsportmodule.domain.placebet

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BetSelectionErrorCodeApi
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseSummary
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferType
import com.jaldavex.androidsportmodule.features.bettingslip.SubmitBetException
import timber.log.Timber

/**
 * Turns refused bets of a placement into the exception the slip shows. A bet refused because a
 * selection changed odds, was suspended or ended gets a re-offer (mode 4), unless the placement
 * was itself a re-offer. Otherwise the placement fails only when no bet at all was placed.
 */
object PlaceBetApiErrorChecker {

    private const val EXCEPTION_MODE_REOFFER = 4

    @JvmStatic
    fun checkApiResponse(summary: PlaceBetsResponseSummary, stakesKey: String, isReOffer: Boolean): SubmitBetException? {
        if (summary.errors.isEmpty()) {
            return null
        }
        Timber.d("%s: %d bet(s) refused", stakesKey, summary.errors.size)
        if (!isReOffer) {
            for (response in summary.errors) {
                val codes = response.betSelections.map { it.betSelectionErrorCode }
                val type = when {
                    BetSelectionErrorCodeApi.ODDS_CHANGED.code in codes -> ReOfferType.ODDS_CHANGED
                    BetSelectionErrorCodeApi.SUSPENDED.code in codes || BetSelectionErrorCodeApi.ENDED.code in codes ->
                        ReOfferType.SELECTION_UNAVAILABLE
                    else -> null
                } ?: continue
                return SubmitBetException(EXCEPTION_MODE_REOFFER, response.betError?.userMessage, response.betError?.code).apply {
                    reOfferResponseInError = response
                    reOfferType = type
                }
            }
        }
        return if (summary.hasSuccess()) null else SubmitBetException(summary, null)
    }
}
