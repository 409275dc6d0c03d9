/*
 * The cash-out bet as the v3 API sends it, with its details, dates and the ongoing or ended bet
 * info. Every field is nullable and defaults to null, so any subset of values builds an instance.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3

import com.jaldavex.androidsportmodule.domain.mybets.api.v3.EndedBetInfoDto
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.OngoingBetInfoDto
import java.util.Date

/**
 * Both suspending reasons are raw integer codes; CashoutBet.SimpleCashOutSuspendingReason lists
 * codes 0 to 3 in its dtoValue.
 */
data class CashOutBetDto(
    val isPreliveOnLive: Boolean? = null,
    val isSuspended: Boolean? = null,
    val cashOutSuspendingReason: Int? = null,
    val simpleCashOutSuspendingReason: Int? = null,
    val isFixedMarginRuleApplied: Boolean? = null,
    val isCashOutAmountLimitedByStakeAmount: Boolean? = null,
    val isCashOutAmountLimitedByPotentialWinning: Boolean? = null,
    val maxCashOutCurrentOdds: Double? = null,
    val isPartialCashoutAllowed: Boolean? = null,
    val minimumCashOutable: Double? = null,
    val maximumCashOutable: Double? = null,
    val hasDonePartialCashout: Boolean? = null,
    val isCashBack: Boolean? = null,
    val details: List<CashOutBetDetailsDto>? = null,
    val ci: String? = null,
    val id: Long? = null,
    val isLive: Boolean? = null,
    val date: Date? = null,
    val dateUk: Date? = null,
    val reference: String? = null,
    val stake: Double? = null,
    val initialStake: Double? = null,
    val odds: Double? = null,
    val potentialWinnings: Double? = null,
    val endedBetInfo: EndedBetInfoDto? = null,
    val ongoingBetInfo: OngoingBetInfoDto? = null,
    val isMultiplusApplied: Boolean? = null
)
