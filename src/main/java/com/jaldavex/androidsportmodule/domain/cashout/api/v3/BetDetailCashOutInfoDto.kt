/*
 * Holds cashout bet-detail data for a match; each field is nullable and defaults to null.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3

data class BetDetailCashOutInfoDto(
    val matchId: Int? = null,
    val matchHasBeenStarted: Boolean? = null,
    val isPrelivePlayingLive: Boolean? = null,
    val preLivePlayingLiveMatchId: Int? = null,
    val eventResources: CashOutBetDetailEventResourcesDto? = null
)
