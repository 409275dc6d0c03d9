/*
 * Moshi model holding a games list and a categories list, both null by default.
 */
package com.jaldavex.androidcasinomodule.domain.api

import com.squareup.moshi.Json

data class GameCollectionDto(
    @Json(name = "Games") var games: List<GameDto>? = null,
    @Json(name = "Categories") var categories: List<CategoryDto>? = null,
)
