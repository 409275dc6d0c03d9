/*
 * Converts a domain BettingSlipRecap into the UI model the recap fragment binds. The bet subtype
 * is picked from betType, while odds, stake, winnings and the free-bet flag are copied across
 * unchanged.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.recap

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.features.bettingslip.BetType
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import kotlin.math.roundToLong

fun BettingSlipRecap.toUiModel(): UiBettingSlipRecap {
    // Any bet type other than single, system and multiple maps to the singles model.
    val bet = when (betType) {
        // Only the first selection is used, and an empty selections list makes first() throw
        // NoSuchElementException.
        BetType.SINGLE -> UiSingleRecapBet(
            sportId = selections.first().sportId,
            eventName = selections.first().eventName,
            competitionName = selections.first().competitionName,
            marketName = selections.first().market.name,
            selectionName = selections.first().formatSelectionName()
        )
        BetType.SYSTEM -> UiSystemRecapBet(betCount = betCount)
        BetType.MULTIPLE -> UiMultipleRecapBet(
            betCount = betCount,
            multiplus = multipleplus?.let {
                // The percent is rounded to a whole number, so 12.5 becomes 13. A NaN percent
                // makes roundToLong throw.
                UiMultipleRecapMultiplus(
                    percent = it.percent.roundToLong(),
                    amount = it.amount
                )
            },
            boostedOdds = boostedOdds?.let {
                UiMultipleRecapBoostedOdds(
                    percent = it.percent.roundToLong(),
                    odds = it.odds
                )
            }
        )
        else -> UiSinglesRecapBet(betCount = betCount)
    }
    return UiBettingSlipRecap(
        odds = odds,
        stake = stake,
        potentialWinnings = potentialWinnings,
        isFreeBetApplied = isFreeBetApplied,
        unifiedBet = bet
    )
}

/**
 * Appends the handicap only when it is above zero, with one decimal in the current locale. A
 * handicap of 1.5 adds " 1.5", or " 1,5" in a comma-decimal locale; zero or a negative value adds
 * nothing.
 */
private fun BettingSlipSelection.formatSelectionName(): String {
    var selectionName = selection.name
    if (selection.handicap > 0) {
        selectionName +=
            String.format(LocalizationHelper.getCurrentLocale(), " %.1f", selection.handicap)
    }
    return selectionName
}
