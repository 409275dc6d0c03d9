package com.jaldavex.androidsportmodule.domain.placebet.models

/** The answer for one placed bet, in the order of the requests. */
data class PlaceBetsResponse(
    val stakeId: Long,
    val reference: String?,
    val amount: Double,
    val odds: Double,
    val isFreebet: Boolean,
    val betSelections: List<PlaceBetsSelection>,
    val betError: BetError?
) {
    /** Placed when there is no error or its code is 0. */
    val isPlaced: Boolean
        get() = betError == null || betError.code == 0
}
