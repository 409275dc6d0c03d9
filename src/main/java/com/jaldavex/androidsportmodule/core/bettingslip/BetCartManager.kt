/*
 * Decides whether a selection may go into the betting slip, performs the toggle, and turns the
 * slip stream into a cart summary of count and combined odds. toggleSelection first checks whether
 * the selection is already in the slip. Only a new selection goes through canAddSelection, which
 * refuses self-excluded users, users who cannot place bets and a full slip, either publishing a
 * message or notifying the error manager. Accepted toggles go to BettingSlipManager and are
 * reported to analytics. observeCart recomputes the odds on every slip emission. The coin location
 * and pending flag are kept between calls for other readers.
 */
package com.jaldavex.androidsportmodule.core.bettingslip

import android.content.Context
import android.util.Pair
import app.res.dimen.StringIds
import com.jaldavex.androidsportmodule.core.error.AppErrorManager
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.core.ui.widget.cart.Cart
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BetStatus
import com.jaldavex.androidsportmodule.domain.models.Market
import com.jaldavex.androidsportmodule.domain.models.MarketSelection
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator
import com.jaldavex.androidsportmodule.features.bettingslip.MultiplusBonusManager
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.calculateCombinedOdds
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import com.jaldavex.sdk.message.TransientAppMessage
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BetCartManager @Inject constructor(
    private val bettingSlipManager: BettingSlipManager,
    private val betsSettingsManager: BetsSettingsManager,
    private val multiplusManager: MultiplusBonusManager,
    private val regulationBehavior: SportFeatures,
    private val errorChecker: BettingSlipValidator,
    private val analyticsManager: AppAnalyticsTracker,
    private val userManager: AppUserManager,
    private val appMessageHandler: TransientMessageHandler,
    private val appManager: AppErrorManager,
    private val appContext: Context
) {

    /**
     * Screen position passed with the last accepted toggle; set to null when an add is refused.
     */
    private var coinLocation: Pair<Int, Int>? = null

    /**
     * True when the last toggle targeted a selection already in the slip, that is a removal;
     * callers can also set it through setPending.
     */
    private var pending = false

    private fun showSelfExcludedError() {
        val title = appContext.getString(StringIds.account_selfexcluded_bet_title)
        val message = appContext.getString(StringIds.account_selfexcluded_bet_message)
        val confirm = appContext.getString(StringIds.informative_popup_iUnderstand)
        appMessageHandler.publish(
            TransientAppMessage.createSimple(title, message, confirm)
        )
    }

    private fun showBeyondMaxBetLimitError() {
        val title = appContext.getString(StringIds.oups)
        val message = appContext.getString(StringIds.bettingslip_error_beyondMaxBetLimit)
        val confirm = appContext.getString(StringIds.informative_popup_iUnderstand)
        appMessageHandler.publish(
            TransientAppMessage.createSimple(title, message, confirm)
        )
    }

    /**
     * The slip counts as full once the stake count reaches the settings limit: with a limit of 10
     * and 10 stakes present, the next add is refused.
     */
    private fun isSlipFull(): Boolean {
        val stakesCount = bettingSlipManager.getBettingSlipSnapshot().size
        val maximumNumberOfStakes = betsSettingsManager.getSettings().maximumNumberOfStakes
        return stakesCount >= maximumNumberOfStakes
    }

    /**
     * The checks run in order and stop at the first failure, so a self-excluded user sees only
     * that message even when the slip is also full; each refusal shows a message or notifies the
     * error manager.
     */
    fun canAddSelection(): Boolean {
        return when {
            userManager.isUserSelfExcluded() -> {
                showSelfExcludedError()
                false
            }
            !userManager.canUserPlaceBet() -> {
                appManager.notifyDocumentMandatory()
                false
            }
            isSlipFull() -> {
                showBeyondMaxBetLimitError()
                false
            }
            else -> {
                true
            }
        }
    }

    fun refreshBettingSlip() {
        bettingSlipManager.requestRefreshBettingSlip(true)
    }

    private fun isSelectedInSlip(selection: MarketSelection) = bettingSlipManager
        .isMarketSelectionSelected(selection.id)

    fun observeCart(): Observable<Cart> {
        return bettingSlipManager.bettingSlip.map { selections ->
            val allowedSlip = selections.filter { selection ->
                selection.status == BetStatus.NONE || selection.status == BetStatus.VALID
            }
            // Odds are 0.0 when no selection is allowed or when any allowed selection reports a
            // nonzero combination error.
            val combinedOdds = if (allowedSlip.isEmpty() || allowedSlip.any { selection ->
                    errorChecker.getCombinationError(selection, allowedSlip) != 0
                }) {
                0.0
            } else {
                val odds = allowedSlip.calculateCombinedOdds()
                // A boost is looked up only when isNotificationsEnabled is true; if no bonus step
                // is found it stays null and the plain odds are used.
                val boostedOdds = when {
                    regulationBehavior.isNotificationsEnabled() -> {
                        multiplusManager.findBonusStepForSelections(allowedSlip)?.let { nextStep ->
                            multiplusManager.computeBoostedOdds(allowedSlip, nextStep)
                        }
                    }
                    else -> null
                }

                // Odds at or above maximumOddsLimit show as 0.0, and below it a boost wins when
                // present: with a limit of 1000 and combined odds of 1200, the cart shows 0.0.
                if (compareValues(odds, betsSettingsManager.getSettings().maximumOddsLimit) < 0) {
                    boostedOdds ?: odds
                } else 0.0
            }

            // count uses the unfiltered list, so selections left out of the odds still count.
            Cart(
                count = selections.size,
                odds = combinedOdds
            )
        }
    }

    fun getCoinLocation(): Pair<Int, Int>? {
        return coinLocation
    }

    fun isPending(): Boolean {
        return pending
    }

    fun setPending(isPending: Boolean) {
        pending = isPending
    }

    @JvmOverloads
    fun toggleSelection(
        event: UiSportEvent,
        market: Market,
        marketSelection: MarketSelection,
        isFromLivesticker: Boolean = false,
        coinLocation: Pair<Int, Int>
    ) {
        // pending is set before the checks; when it is true the toggle is a removal and skips
        // canAddSelection, so removals are never refused by it.
        pending = isSelectedInSlip(marketSelection)
        if (!pending && !canAddSelection()) {
            this.coinLocation = null
        } else {
            this.coinLocation = coinLocation
            val toggledSelection = bettingSlipManager.toggleSelection(
                marketSelection,
                event,
                market
            )
            // The id is reported only when the toggle left the selection selected; on removal or a
            // null result it is null and isAdded is false.
            val toggledSelectionId: Long? = toggledSelection
                ?.takeIf { it.isSelected }
                ?.let { marketSelection.id }
            analyticsManager.trackBetAddedOrRemoved(
                isAdded = toggledSelection?.isSelected ?: false,
                user = userManager.user,
                isLive = event.isLive,
                isEligibleMultiplus = marketSelection.isEligibleForMultiplus,
                competitionName = event.competitionName,
                sportId = event.sportId,
                sportName = event.sportName,
                eventId = event.id,
                event = event.name,
                eventDate = event.date,
                marketName = market.name,
                odds = marketSelection.odds,
                selectionId = toggledSelectionId,
                isWatchingStreaming = isFromLivesticker
            )
        }
    }
}
