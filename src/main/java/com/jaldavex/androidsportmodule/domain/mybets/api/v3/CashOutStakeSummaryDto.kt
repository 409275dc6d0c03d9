package com.jaldavex.androidsportmodule.domain.mybets.api.v3

/**
 * Totals of the cash-outs already performed on a bet.
 */
data class CashOutStakeSummaryDto(
    val cashedOutStakeAmount: Double? = null,
    val isAnyCashOutDone: Boolean? = null,
    val isBetTotallyCashedOut: Boolean? = null
)
