/*
 * The four editable limits sent on update, built by Limits.toRequest.
 */
package com.jaldavex.androidsportmodule.domain.limits.api

data class LimitsRequest(
    val amountToKeep: Int? = null,
    val weeklyMaxBet: Int? = null,
    val weeklyMaxDeposit: Int? = null,
    val withdrawThreshold: Int? = null
)
