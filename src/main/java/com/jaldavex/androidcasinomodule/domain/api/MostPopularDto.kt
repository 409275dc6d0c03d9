/*
 * Moshi model of a labelled group listing integer ids under the GamesIds key; every field is
 * nullable and defaults to null.
 */
package com.jaldavex.androidcasinomodule.domain.api

import com.squareup.moshi.Json

data class MostPopularDto(
    @Json(name = "EnLabel") val enLabel: String? = null,
    @Json(name = "Label") val label: String? = null,
    @Json(name = "Id") val id: Int? = null,
    @Json(name = "GamesIds") var gameIds: List<Int>? = null,
)
