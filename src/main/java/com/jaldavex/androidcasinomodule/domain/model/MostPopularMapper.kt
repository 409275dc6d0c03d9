/*
 * Converts the remote DTO or the stored group entity into MostPopular, and the entity's ids are
 * copied into a new list.
 */
package com.jaldavex.androidcasinomodule.domain.model

import casino.cache.GameGroupEntity
import com.jaldavex.androidcasinomodule.domain.api.MostPopularDto

/**
 * Every null gets a default: id 0, empty labels, no ids; CasinoRepository relies on this when it
 * maps an empty DTO as its fallback.
 */
fun MostPopularDto.toDomain(): MostPopular {
    return MostPopular(
        id ?: 0,
        label ?: "",
        enLabel ?: "",
        gameIds ?: emptyList()
    )
}

fun GameGroupEntity.toDomain(): MostPopular {
    return MostPopular(
        id,
        label,
        enLabel,
        listOf(*gameIds.toTypedArray())
    )
}

fun MostPopularDto.toMostPopular(): MostPopular = toDomain()

object MostPopularMapper {
    fun toMostPopular(gameGroupEntity: GameGroupEntity): MostPopular = gameGroupEntity.toDomain()
}
