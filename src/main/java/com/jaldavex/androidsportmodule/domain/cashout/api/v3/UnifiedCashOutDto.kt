/*
 * Groups nullable lists of cash-out bets, scoreboards and states, and any of these lists may be
 * absent.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3

import com.jaldavex.androidsportmodule.domain.models.Scoreboard

data class UnifiedCashOutDto(
    val cashOutBets: List<CashOutBetDto>? = null,
    val scoreboards: List<Scoreboard>? = null,
    val cashOutStates: List<CashOutStateDto>? = null
)
