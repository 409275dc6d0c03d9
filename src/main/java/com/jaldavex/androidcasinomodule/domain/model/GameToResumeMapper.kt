package com.jaldavex.androidcasinomodule.domain.model

import com.jaldavex.androidcasinomodule.domain.api.GameToResumeDto

/**
 * The game is not mapped here; getGamesToResume fills it.
 */
fun GameToResumeDto.toDomain(): GameToResume {
    return GameToResume(gameId, playedAmount)
}

fun GameToResumeDto.toGameToResume(): GameToResume = toDomain()
