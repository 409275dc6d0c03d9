package com.jaldavex.androidsportmodule.domain.mybets.api.v3

/**
 * Amounts of a settled bet.
 */
data class EndedBetInfoDto(
    val winnings: Double? = null,
    val totalWinnings: Double? = null
)
