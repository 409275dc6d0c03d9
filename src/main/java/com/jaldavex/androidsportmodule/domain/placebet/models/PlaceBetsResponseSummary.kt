package com.jaldavex.androidsportmodule.domain.placebet.models

import com.jaldavex.androidsportmodule.features.bettingslip.BetType

/**
 * The answers of one placement split into the placed bets (success) and the refused ones
 * (errors). The slip tags it with its bet type and the requests it sent.
 */
class PlaceBetsResponseSummary(responses: List<PlaceBetsResponse>) {

    val success: List<PlaceBetsResponse> = responses.filter { it.isPlaced }

    val errors: List<PlaceBetsResponse> = responses.filterNot { it.isPlaced }

    var bettingSlipType: BetType? = null

    var placedBetsSummary: List<PlaceBetsRequest>? = null

    fun hasSuccess(): Boolean = success.isNotEmpty()
}
