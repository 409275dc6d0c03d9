/*
 * Converts a cash-out bet DTO into the domain CashoutBet. Each missing field gets a default of 0,
 * 0.0, false or an empty list, and the shared scoreboard map is passed down to each detail's
 * conversion.
 */
package com.jaldavex.androidsportmodule.domain.cashout.model

import com.jaldavex.androidsportmodule.domain.cashout.api.v3.CashOutBetDto
import com.jaldavex.androidsportmodule.domain.models.Scoreboard

/**
 * When maximumCashOutable is absent it falls back to the stake, then to 0.0. isSingleBet is true
 * for zero or one detail, so a bet with no details counts as single.
 */
fun CashOutBetDto.toDomain(scoreboardsMap: Map<Long, Scoreboard>): CashoutBet {
    return CashoutBet(
        cashoutBetId = id ?: 0,
        isSuspended = isSuspended ?: false,
        isPartialCashoutAllowed = isPartialCashoutAllowed ?: false,
        isPreliveOnLive = isPreliveOnLive ?: false,
        isCashback = isCashBack ?: false,
        minimumCashOutable = minimumCashOutable ?: 0.0,
        maximumCashOutable = maximumCashOutable ?: stake ?: 0.0,
        isLive = isLive ?: false,
        isEnded = endedBetInfo != null,
        stake = stake ?: 0.0,
        odds = odds ?: 0.0,
        potentialWinnings = potentialWinnings ?: 0.0,
        details = details?.map { it.toDomain(scoreboardsMap) }?.toMutableList() ?: mutableListOf(),
        simpleCashoutSuspendingReason = simpleCashOutSuspendingReason.toSimpleCashOutSuspendingReason(),
        isSingleBet = (details?.size ?: 0) <= 1,
        isMultiplusApplied = isMultiplusApplied ?: false
    )
}

/**
 * Returns the first reason whose dtoValue equals the code; a code that matches none yields
 * UNDEFINED.
 */
fun Int?.toSimpleCashOutSuspendingReason() = CashoutBet.SimpleCashOutSuspendingReason.values()?.find { it.dtoValue == this } ?: CashoutBet.SimpleCashOutSuspendingReason.UNDEFINED
