/*
 * Builds the Emarsys "accepted_sport_bet" event from a DataEvent whose data is a string-keyed map.
 * The selection list becomes placed-bet records: one per selection for singles, one combined
 * record for multiples and systems. Their list's text goes under "bets", beside bet type, stake
 * type, balances and currency as strings. Missing or wrongly typed bets, bet type or freebet flag
 * throw IllegalArgumentException instead of yielding a partial map.
 */
package com.jaldavex.androidsportmodule.core.analytics.tracker.emarsys

import app.analytics.DataEvent
import analytics.tracker.emarsys.EmarsysEvent
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.features.bettingslip.BetType
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.calculateCombinedOdds

object EmarsysEventFormatter {

    @Suppress("UNCHECKED_CAST")
    fun formatAcceptedEvent(dataEvent: DataEvent): EmarsysEvent {
        // If data is not a map, the let block is skipped and the event carries an empty map.
        val map = HashMap<String, String?>().apply {
            (dataEvent.data as? Map<String, Any?>)?.let {
                // Stores the Kotlin list toString text, e.g. "[SportEmarsysPlacedBet(odds=1.5,
                // ...)]", not JSON.
                put(
                    "bets",
                    formatEmarsysBets(
                        container = it["bets"],
                        betType = it["betType"],
                        systemType = it["systemType"],
                        isCombipulse = it["isEligibleMultiplus"],
                    ).toString(),
                )
                put("betType", formatBetType(it["betType"]))
                put("stake_type", formatStakeType(it["isFreebet"]))
                // Missing keys become the literal text "null" through string templates, unlike the
                // bets, bet type and stake type entries above, which throw.
                put("user_balance", "${it["userBalance"]}")
                put("freebet_balance", "${it["freebetBalance"]}")
                put("currency_code", "${it["currency"]}")
            }
        }
        return EmarsysEvent("accepted_sport_bet", map)
    }

    // Singles give one bet per selection; multiples and systems give one combined bet.
    @Suppress("UNCHECKED_CAST")
    private fun formatEmarsysBets(
        container: Any?,
        betType: Any?,
        systemType: Any?,
        isCombipulse: Any?,
    ): List<SportEmarsysPlacedBet> {
        // Non-selection items are silently dropped, so only a container that is not a list throws
        // here.
        val data = (container as? List<*>)?.filterIsInstance<BettingSlipSelection>()
            ?: throw IllegalArgumentException("Incompatible BettingSlipSelection while parsing formatEmarsysBets")

        return when (betType as? BetType ?: throw IllegalArgumentException("Incompatible BettingSlipType while parsing formatEmarsysBets")) {
            BetType.SINGLE -> formatSingleBets(data)
            BetType.SINGLES -> formatSingleBets(data)
            // A non-null systemType that is not a String, or a non-Boolean flag, throws
            // ClassCastException here.
            BetType.MULTIPLE -> formatMultipleBets(data, systemType as String?, isCombipulse as Boolean?)
            BetType.SYSTEM -> formatMultipleBets(data, systemType as String?, isCombipulse as Boolean?)
        }
    }

    /**
     * Example: three selections give three bets, each with its own odds and stake and a one-item
     * selection list.
     */
    private fun formatSingleBets(selections: List<BettingSlipSelection>): List<SportEmarsysPlacedBet> {
        return selections.map {
            SportEmarsysPlacedBet(
                odds = it.selection.odds,
                stake = it.stake,
                system_type = null,
                is_combipulse = false,
                selections = listOf(it.toEmarsysBetSelection()),
            )
        }
    }

    private fun formatMultipleBets(
        selections: List<BettingSlipSelection>,
        systemType: String?,
        isCombipulse: Boolean?,
    ): List<SportEmarsysPlacedBet> {
        val odds = selections.calculateCombinedOdds()
        // The combined bet's stake comes from the first selection only, and an empty list throws
        // NoSuchElementException here.
        val stake = selections.first().stake

        return listOf(
            SportEmarsysPlacedBet(
                odds = odds,
                stake = stake,
                system_type = systemType,
                is_combipulse = isCombipulse,
                selections = selections.map { it.toEmarsysBetSelection() },
            )
        )
    }

    private fun formatBetType(paramValue: Any?): String {
        return when (paramValue as? BetType) {
            BetType.SINGLE -> "single"
            BetType.SINGLES -> "single"
            BetType.MULTIPLE -> "multiple"
            BetType.SYSTEM -> "system"
            else -> throw IllegalArgumentException("Incompatible type while parsing formatBetType")
        }
    }

    /**
     * Only a real Boolean is accepted, so a missing isFreebet throws instead of defaulting to real
     * money.
     */
    private fun formatStakeType(paramValue: Any?): String {
        return when (paramValue as? Boolean) {
            true -> "freebet"
            false -> "realMoney"
            else -> throw IllegalArgumentException("Incompatible type while parsing formatMoneyType")
        }
    }
}
