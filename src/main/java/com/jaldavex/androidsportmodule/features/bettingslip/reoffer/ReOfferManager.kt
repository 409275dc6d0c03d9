/*
 * Handles a bet submission that the server answered with a re-offer. It reads the selection in
 * error from the response and builds ReOfferData with the remaining odds, stake and potential
 * winnings. It then rewrites the first request, either keeping the changed selection with its new
 * odds or dropping it, and records the replaced selection in the data as oldSelection. Odds and
 * payout for the re-offer are read from the data's reOfferRequest, using MultiplusBonusManager for
 * the boost. Boosted odds are used only when regulation notifications are enabled. Only the first
 * request of any request list is ever read, so an empty list throws.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.reoffer

import app.ui.roundToCents
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BetSelectionErrorCodeApi
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequest
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponse
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelection
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferData
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferType
import com.jaldavex.androidsportmodule.features.bettingslip.MultiplusBonusManager
import com.jaldavex.androidsportmodule.features.bettingslip.SubmitBetException
import javax.inject.Inject

class ReOfferManager @Inject constructor(
    private val multiplusManager: MultiplusBonusManager,
    private val regulationBehavior: SportFeatures,
) {
    fun buildReOfferDataForRequests(
        submitBetException: SubmitBetException,
        placeBetsRequests: List<PlaceBetsRequest>,
    ): ReOfferData {
        // This takes the identifier of the first response selection whose error code is not NONE.
        // When no response exists, or no selection matches, the original odds become 0.0.
        val identifier = submitBetException.reOfferResponseInError?.let { findSelectionInError(it).identifier }
        val originalSelection = placeBetsRequests[0].betSelections.firstOrNull { it.identifier == identifier }
        return buildReOfferData(submitBetException, originalSelection?.odds ?: 0.0)
    }

    fun buildUpdatedRequest(
        reOfferData: ReOfferData,
        requestsList: List<PlaceBetsRequest>,
    ): PlaceBetsRequest {
        val firstRequest = requestsList[0]
        val selectionInError: PlaceBetsSelection = reOfferData.selectionInError
        val notInErrorSelections =
            firstRequest.betSelections.filter { it.identifier != selectionInError.identifier }
        // The selection in error must be present in the first request, or first throws.
        val previousSelectionWithError =
            firstRequest.betSelections.first { it.identifier == selectionInError.identifier }

        // This mutates the shared ReOfferData so that later code can compare against the replaced
        // selection.
        reOfferData.oldSelection = previousSelectionWithError

        val updatedSelections = notInErrorSelections
            .toMutableList()
            .apply {
                // For ODDS_CHANGED, the selection in error is appended last, with the re-offered
                // odds and the previous eligibility flag. For any other type, it is dropped from
                // the bet.
                if (reOfferData.type == ReOfferType.ODDS_CHANGED) {
                    add(
                        selectionInError.copy(
                            odds = reOfferData.selectionInError.odds,
                            isEligibleForMultiplus = reOfferData.oldSelection?.isEligibleForMultiplus ?: false,
                        ),
                    )
                }
            }
        // Without the odds-changed selection the request no longer carries its boost
        return if (reOfferData.type == ReOfferType.ODDS_CHANGED) {
            firstRequest.copy(betSelections = updatedSelections)
        } else {
            firstRequest.copy(betSelections = updatedSelections, multipleBoostId = null)
        }
    }

    fun buildReOfferRequest(
        reOfferData: ReOfferData,
        requestsList: List<PlaceBetsRequest>,
    ): PlaceBetsRequest {
        val firstRequest = requestsList[0]
        // Only the first selection of the first request is kept. It gets the re-offered odds, and
        // any other selections are left out of the result.
        val selection = firstRequest.betSelections[0]
        reOfferData.oldSelection = selection
        return firstRequest.copy(
            betSelections = listOf(
                selection.copy(
                    odds = reOfferData.odds,
                ),
            ),
        )
    }

    fun buildReOfferData(
        submitBetException: SubmitBetException,
        originalOdds: Double,
    ): ReOfferData {
        // Both the response and the type must be set on the exception, or these assertions throw.
        val reOfferResponse: PlaceBetsResponse = submitBetException.reOfferResponseInError!!
        val reOfferType: ReOfferType = submitBetException.reOfferType!!
        val selSelection = findSelectionInError(reOfferResponse)
        val amount = reOfferResponse.amount
        val odds = computeRemainingOdds(reOfferResponse.betSelections, selSelection)
        val freebet = reOfferResponse.isFreebet
        val potentialWinnings =
            if (reOfferResponse.isFreebet) {
                // For a freebet the stake is not paid back, so it is subtracted. For example, 10
                // at 3.0 gives 20.0 instead of 30.0.
                amount * odds - amount
            } else {
                amount * odds
            }
        // With changed odds the selection in error stays in the bet; otherwise it is left out.
        val originalMultipleSelectionCount =
            if (selSelection.betSelectionErrorCode == BetSelectionErrorCodeApi.ODDS_CHANGED.code) {
                // The count of the original multiple includes the selection in error only when its
                // odds changed.
                reOfferResponse.betSelections.size
            } else {
                reOfferResponse.betSelections.size - 1
            }
        return ReOfferData(
            reOfferType,
            amount,
            odds,
            originalOdds,
            potentialWinnings,
            originalMultipleSelectionCount,
            freebet,
            selSelection,
        )
    }

    fun computeRemainingOdds(
        betSelections: List<PlaceBetsSelection>,
        selectionInError: PlaceBetsSelection,
    ): Double {
        // Starting at 0.0 lets the first remaining selection's odds become the base by addition,
        // and later odds multiply it. For example, a changed selection at 1.8 followed by 2.0 and
        // 1.5 gives 5.4. An unchanged error followed by 2.0 and 1.5 gives 3.0, and no remaining
        // selections gives 0.0.
        var odds = 0.0
        if (selectionInError.betSelectionErrorCode == BetSelectionErrorCodeApi.ODDS_CHANGED.code) {
            odds += selectionInError.odds
        }
        betSelections
            .filter { it.identifier != selectionInError.identifier }
            .forEach { selection ->
                if (odds <= 0.0) {
                    odds += selection.odds
                } else {
                    odds *= selection.odds
                }
            }
        return odds.roundToCents()
    }

    /**
     * This throws NoSuchElementException when no slip selection has the identifier.
     */
    fun findSelectionById(
        selectionInErrorId: String,
        selectionsToBePlaced: List<BettingSlipSelection>,
    ): BettingSlipSelection = selectionsToBePlaced
        .first { it.selection.identifier == selectionInErrorId }

    fun computeReOfferOdds(reOfferData: ReOfferData): Double {
        // With notifications on and a bonus step reached, the boosted placed odds are shown. In
        // every other case, the plain re-offered odds are returned.
        if (regulationBehavior.isNotificationsEnabled()) {
            val updatedSelections = reOfferData.reOfferRequest?.betSelections
            val boostStep = multiplusManager.findBonusStepForBet(updatedSelections)
            return if (updatedSelections != null && boostStep != null) {
                multiplusManager.computeBoostedPlacedOdds(updatedSelections, boostStep)
            } else {
                reOfferData.odds
            }
        }
        return reOfferData.odds
    }

    fun computeReOfferPayout(reOfferData: ReOfferData): Double {
        val reOfferedSelections = reOfferData.reOfferRequest?.betSelections
        val bonusStep = multiplusManager.findBonusStepForBet(reOfferedSelections)
        val payout =
            if (bonusStep != null) {
                if (regulationBehavior.isNotificationsEnabled() && reOfferedSelections != null) {
                    val boostedOdds = multiplusManager.computeBoostedPlacedOdds(reOfferedSelections, bonusStep)
                    reOfferData.stake * boostedOdds
                } else {
                    // For example, with odds of 3.0, a stake of 10, a 10% step and gross winnings
                    // off, the gain is 2.00. Non-freebet winnings of 30 then give a payout of
                    // 32.00, before any cap.
                    val rawBoost = multiplusManager.computeBonusGain(reOfferData.odds, reOfferData.stake, bonusStep)
                    val boost = multiplusManager.capBoostAmount(rawBoost)
                    reOfferData.potentialWinnings + boost
                }
            } else {
                0.0
            }
        return payout
    }

    /**
     * This is the first selection with any error code other than NONE. It throws when the response
     * has none.
     */
    private fun findSelectionInError(reOfferResponse: PlaceBetsResponse): PlaceBetsSelection =
        reOfferResponse.betSelections.first { it.betSelectionErrorCode != BetSelectionErrorCodeApi.NONE.code }
}
