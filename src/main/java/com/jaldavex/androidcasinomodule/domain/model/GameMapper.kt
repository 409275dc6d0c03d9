package com.jaldavex.androidcasinomodule.domain.model

import casino.cache.GameEntity
import com.jaldavex.androidcasinomodule.domain.api.GameDto

/**
 * Null name becomes "", null rating 0, and null play-for-fun flag true.
 */
fun GameDto.toDomain(): Game {
    return Game(
        id,
        name ?: "",
        externalCode,
        rating ?: 0,
        isPlayForFunAvailable ?: true
    )
}

/**
 * The entity's position fills the slot the DTO fills with rating.
 */
fun GameEntity.toDomain(): Game {
    return Game(
        id,
        name,
        externalCode,
        position,
        isPlayForFunAvailable
    )
}

fun GameDto.toGame(): Game = toDomain()

object GameMapper {
    fun toGame(gameEntity: GameEntity): Game = gameEntity.toDomain()
}
