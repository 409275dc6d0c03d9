/*
 * A placed bet as the API returns it: its selections, amounts, odds, identifiers and date.
 * Optional blocks cover the settled or ongoing state, regulator data, cash-outs, boosts and system
 * bets. Every field is nullable and defaults to null, so absent JSON keys leave the field null.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3

import java.util.Date

data class PlacedBetDto(
    val betSelections: List<PlacedBetSelectionDto>? = null,
    val amount: Double? = null,
    val initialAmount: Double? = null,
    val identifier: String? = null,
    val date: Date? = null,
    val odds: Double? = null,
    val reference: String? = null,
    val isAvailableForCashOut: Boolean? = null,
    val endedBetInfo: EndedBetInfoDto? = null,
    val ongoingBetInfo: OngoingBetInfoDto? = null,
    val betRegulatorInfo: BetRegulatorInfo? = null,
    val performedCashOutsInfo: PerformedCashOutsInfoDto? = null,
    val currentCashOutInfo: CurrentCashOutInfoDto? = null,
    val isMultipleBoostApplied: Boolean? = null,
    val multipleBoostInfo: MultipleBoostInfoDto? = null,
    val systemBetInfo: SystemBetInfoDto? = null,
    val isFreebet: Boolean? = null,
    val hasBoost: Boolean? = null
)
