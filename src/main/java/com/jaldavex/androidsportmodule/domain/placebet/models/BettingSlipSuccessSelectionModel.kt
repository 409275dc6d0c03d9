package com.jaldavex.androidsportmodule.domain.placebet.models

/** What a placed bet says about one of its selections: whether it was a freebet, and its odds. */
data class BettingSlipSuccessSelectionModel(
    val hasFreebet: Boolean,
    val odds: Double
)
