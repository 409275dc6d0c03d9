package com.jaldavex.androidsportmodule.domain.placebet.models

/** Why a bet was refused: a BetErrorCodeApi code (0 when placed) and the message for the user. */
data class BetError(
    val code: Int,
    val userMessage: String?
)
