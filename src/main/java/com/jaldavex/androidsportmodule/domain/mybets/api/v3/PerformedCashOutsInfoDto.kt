/*
 * Cash-outs performed on a bet: a summary of totals plus the list of individual cash-outs.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3

data class PerformedCashOutsInfoDto(
    val cashOutStakeSummary: CashOutStakeSummaryDto? = null,
    val performedCashOutInfoList: List<PerformedCashOutInfoDto>? = null
)
