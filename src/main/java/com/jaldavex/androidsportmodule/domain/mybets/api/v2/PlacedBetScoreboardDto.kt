/*
 * Carries a placed bet's scoreboard details; every field is nullable and defaults to null, so any
 * of them may be absent.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v2

import com.jaldavex.androidsportmodule.domain.models.Scoreboard

data class PlacedBetScoreboardDto(
    val refreshDelay: Long? = null,
    val isEnded: Boolean? = null,
    val scoreboard: Scoreboard? = null,
    val liveId: Long? = null,
)
