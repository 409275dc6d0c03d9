/*
 * Builds LastPlayed from a remote DTO or a stored codes entity, with the wrapper names delegating.
 */
package com.jaldavex.androidcasinomodule.domain.model

import casino.cache.GameCodesEntity
import com.jaldavex.androidcasinomodule.domain.api.LastPlayedDto

/**
 * Missing codes become an empty list.
 */
fun LastPlayedDto.toDomain(): LastPlayed {
    return LastPlayed(gameCodes ?: emptyList())
}

/**
 * The stored codes are copied into a new list.
 */
fun GameCodesEntity.toDomain(): LastPlayed {
    return LastPlayed(listOf(*gameCodes.toTypedArray()))
}

fun LastPlayedDto.toLastPlayed(): LastPlayed = toDomain()

object LastPlayedMapper {
    fun toLastPlayed(gameCodesEntity: GameCodesEntity): LastPlayed = gameCodesEntity.toDomain()
}
