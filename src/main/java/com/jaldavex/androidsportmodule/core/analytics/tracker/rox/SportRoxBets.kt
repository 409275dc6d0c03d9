/*
 * Gson payloads of the Rox bet and re-offer events, where each bet nests a list of its selections.
 * @SerializedName fixes each JSON key, so renaming a Kotlin property leaves the sent payload
 * unchanged. @Keep keeps the classes and fields through shrinking, which Gson's reflection needs.
 */
package com.jaldavex.androidsportmodule.core.analytics.tracker.rox

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection

/**
 * The bets list of the Rox bet events (RoxEventFactory.formatBets); sent as the event's extras.
 */
@Keep
data class SportRoxPlacedBet(
    @SerializedName("id") val id: Long?,
    @SerializedName("odds") val odds: Double?,
    @SerializedName("stake") val stake: Double,
    @SerializedName("selection_count") val selectionCount: String?,
    @SerializedName("is_eligible_combipulse") val eligibleCombipulse: Boolean?,
    @SerializedName("bet_selections") val betSelection: List<SportRoxBetSelection>,
    @SerializedName("stake_selection") val stakeSelection: String?,
)

/**
 * One selection of a placed bet. All four fields are non-null here, unlike in the re-offer
 * selection.
 */
@Keep
data class SportRoxBetSelection(
    @SerializedName("odds") val odds: Double,
    @SerializedName("is_live") val isLive: Boolean,
    @SerializedName("event_id") val eventId: Long,
    @SerializedName("sport_id") val sportId: Long,
)

/**
 * The bets list of the Rox re-offer events (RoxEventFactory.formatReofferBets).
 */
@Keep
data class SportRoxReofferBet(
    @SerializedName("odds") val odds: Double,
    @SerializedName("old_odds") val oldOdds: Double,
    @SerializedName("stake") val stake: Double,
    @SerializedName("is_eligible_multiplus") val eligibleForMultiplus: Boolean,
    @SerializedName("bet_selections") val bets: List<SportRoxReofferBetSelection>,
)

/**
 * Both odds may be null here, so a re-offered selection can carry no current or previous odds.
 */
@Keep
data class SportRoxReofferBetSelection(
    @SerializedName("odds") val odds: Double?,
    @SerializedName("old_odds") val oldOdds: Double?,
    @SerializedName("event_id") val eventId: Long,
    @SerializedName("sport_id") val sportId: Long,
)

/**
 * Odds come from the nested selection, and sportId is converted with toLong() to fit the payload's
 * Long field.
 */
fun BettingSlipSelection.toRoxBetSelection() = SportRoxBetSelection(selection.odds, isLive, eventId, sportId.toLong())
