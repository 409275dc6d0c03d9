/*
 * Nullable possibleWinnings and totalPossibleWinnings amounts for an ongoing bet.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3

data class OngoingBetInfoDto(
    val totalPossibleWinnings: Double? = null,
    val possibleWinnings: Double? = null
)
