/*
 * Limits as the server returns them, with the weekly current amounts as Float; every field may be
 * null.
 */
package com.jaldavex.androidsportmodule.domain.limits.api

data class LimitsDto(
    val amountToKeep: Int? = null,
    val weeklyCurrentBet: Float? = null,
    val weeklyCurrentDeposit: Float? = null,
    val weeklyMaxBet: Int? = null,
    val weeklyMaxDeposit: Int? = null,
    val withdrawThreshold: Int? = null
)
