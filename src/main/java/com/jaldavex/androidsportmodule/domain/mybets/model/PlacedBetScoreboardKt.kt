/*
 * Converts a scoreboard DTO into the domain PlacedBetScoreboard.
 */
@file:JvmName("PlacedBetScoreboardKt")

package com.jaldavex.androidsportmodule.domain.mybets.model

import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.jaldavex.androidsportmodule.domain.mybets.api.v2.PlacedBetScoreboardDto

/**
 * A missing isEnded becomes true, while the other missing fields fall to zero or a default
 * Scoreboard.
 */
fun PlacedBetScoreboardDto.toDomain() = PlacedBetScoreboard(
    refreshDelay ?: 0,
    isEnded ?: true,
    scoreboard ?: Scoreboard(),
    liveId ?: 0
)
