/*
 * Converts remote category DTOs and stored category entities into GameCategory. The DTO path takes
 * games the caller has already mapped, while the entity path maps its own stored games, and the
 * wrapper names simply delegate.
 */
package com.jaldavex.androidcasinomodule.domain.model

import casino.cache.CategoryEntity
import com.jaldavex.androidcasinomodule.domain.api.CategoryDto

/**
 * A null label or enLabel becomes an empty string.
 */
fun CategoryDto.toDomain(categoryGames: List<Game>): GameCategory {
    return GameCategory(
        id,
        label ?: "",
        enLabel ?: "",
        categoryGames
    )
}

fun CategoryEntity.toDomain(): GameCategory {
    return GameCategory(
        id,
        label,
        enLabel,
        listOf(*games.toTypedArray()).map { gameEntity -> gameEntity.toDomain() }
    )
}

fun CategoryDto.toGameCategory(categoryGames: List<Game>): GameCategory = toDomain(categoryGames)

object GameCategoryMapper {
    fun toGameCategory(categoryEntity: CategoryEntity): GameCategory = categoryEntity.toDomain()
}
